/*
 * Holds the shared base address that API classes prefix to request paths.
 */
package com.privevia.user.api;

public class ApiConstant {
    public static String BASE_URL = "https://api.example";

}
