/*
 * Holds shared constants: result strings, the list type codes 1 to 4, login provider names, the
 * GPS request code, a timestamp pattern, the Authorization header name and the menu endpoint URL,
 * which, unlike every other field here, is not final and can be reassigned.
 */
package com.zaldavel.derefter.utils;

public final class AppConstants {
    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";
    public static final int Latest_Ads = 1;
    public static final int MOST_View = 2;
    public static final int Recommended = 3;
    public static final int CATEGORY = 4;
    public static final String GOOGLE = "google";
    public static final String FACEBOOK = "facebook";


    public static final int GPS_REQUEST = 57;

    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";

    //For requestheader
    public static final String AUTHORIZATION="Authorization";

    /**
     * The shop's menu, read by ResturantFragment and the data manager.
     */
    public static String MENU_URL = "https://api.example/be/menu.php";


}
