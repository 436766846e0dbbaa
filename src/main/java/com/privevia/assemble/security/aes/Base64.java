package com.privevia.assemble.security.aes;

/**
 * Standard Base64 (RFC 2045 line breaks on encode, which AesUtil strips).
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.DEFAULT);
    }

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
