/*
 * Holds data-binding property ids; _all, value 0, means every bindable property.
 */
package com.valmevio.phonecleaner.bosster;

public class BR {
  public static final int _all = 0;
}
