/*
 * Creates the three page fragments once, when the class is first used, and keeps them in static
 * fields, so every reader gets the same instances for the life of the process.
 */
package com.zaldavel.derefter.helper;

import com.zaldavel.derefter.ui.main.fragments.HomeFragment;
import com.zaldavel.derefter.ui.main.fragments.PayFragment;
import com.zaldavel.derefter.ui.main.fragments.ResturantFragment;

/**
 * The three pages of MainActivity, in page order.
 */
public class Constant {
    public static HomeFragment homeFragment = new HomeFragment();
    public static ResturantFragment resturantFragment = new ResturantFragment();
    public static PayFragment payFragment = new PayFragment();
}
