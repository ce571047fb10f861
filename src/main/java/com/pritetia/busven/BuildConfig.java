package com.pritetia.busven;

/**
 * Build constants, for the debug build made here.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
}
