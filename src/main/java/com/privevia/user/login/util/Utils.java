/*
 * Formats a colour int as "#" plus lowercase hex, so 0xFF112233 gives "#ff112233", and leading
 * zero digits are dropped.
 */
package com.privevia.user.login.util;

public class Utils {

	  public static String getHexString(int color) {
	        int a = ~0xFFFFFF & color;
	        int r = 0xFF0000 & color;
	        int g = 0xFF00 & color;
	        int b = 0xFF & color;
	        return "#" + Integer.toHexString(b | (a | r | g));
	    }
	
}
