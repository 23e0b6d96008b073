package com.zaldavel.derefter.utils;

import java.util.Locale;

public class Utils {
    /**
     * The price with two decimals, for example 7.5 gives "7.50".
     */
    public static String displayDoubleValue(double value) {
        return String.format(Locale.getDefault(), "%.2f", value);
    }
}
