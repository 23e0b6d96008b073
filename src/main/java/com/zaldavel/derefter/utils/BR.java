/*
 * Integer identifiers: _all is zero and viewModel is one.
 */
package com.zaldavel.derefter.utils;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
