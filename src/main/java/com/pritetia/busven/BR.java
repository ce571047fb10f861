/*
 * Holds the data-binding property id table; _all, with id 0, is its only entry.
 */
package com.pritetia.busven;

public class BR {
  public static final int _all = 0;
}
