/*
 * Stand-in for the mapper of the data binding adapters library (3.x), which the app's generated
 * mapper lists as a dependency. That library has no layouts and no variables of its own, so every
 * lookup answers "not found".
 */
package com.android.databinding.library.baseAdapters;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
