package com.privevia.assemble.security;

import java.security.MessageDigest;

public class Md5Util {

    /**
     * Lower-case hex MD5 of the UTF-8 text, 32 characters.
     */
    private static String encrypt32(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The middle 16 characters of the 32-character MD5.
     */
    public static String encrypt16(String text) {
        String md5 = encrypt32(text);
        return md5.length() == 32 ? md5.substring(8, 24) : md5;
    }
}
