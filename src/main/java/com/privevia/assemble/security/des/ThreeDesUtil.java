package com.privevia.assemble.security.des;

import com.privevia.assemble.jni.Native;
import com.privevia.assemble.security.aes.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * 3DES (DESede/ECB/PKCS5Padding, Base64 text) with the keys the native library hands out. When
 * the native library is not present no key is available: encryption then gives "" and decryption
 * null.
 */
public class ThreeDesUtil {
    private static final String ALGORITHM = "DESede";
    private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";

    /**
     * Signs and encrypts with the app's own (auto-dial) key.
     */
    public static String encryptText(String text) {
        return encrypt(text, autoDialKey());
    }

    public static String decryptText(String text) {
        return decrypt(text, autoDialKey());
    }

    /**
     * Same with the BluCloud key.
     */
    public static String encryptText4BluCloud(String text) {
        byte[] key = null;
        try {
            key = Native.getThreeDesKeyOfBluCloud();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return encrypt(text, key);
    }

    private static byte[] autoDialKey() {
        try {
            return Native.getThreeDesKeyOfAutoDial();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return null;
    }

    public static String encrypt(String text, byte[] key) {
        if (text == null || key == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key));
            byte[] out = cipher.doFinal(text.getBytes("UTF-8"));
            return Base64.encode(out).replaceAll("\\s", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decrypt(String text, byte[] key) {
        if (text == null || key == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key));
            byte[] out = cipher.doFinal(Base64.decode(text));
            return new String(out, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static SecretKey secretKey(byte[] key) throws Exception {
        return SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new DESedeKeySpec(key));
    }
}
