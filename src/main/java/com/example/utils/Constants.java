/*
 * Public static strings that are not final, so any code can reassign them.
 */
package com.example.utils;

public class Constants {
    public static String PREFS_NAME = "FAM";
    public static String USER = "YOUR_API_USER";
    public static String PASS = "YOUR_API_PASSWORD";
    /**
     * The value ends with a slash.
     */
    public static String BASEURL = "https://service.example/api/funapp/";
}
