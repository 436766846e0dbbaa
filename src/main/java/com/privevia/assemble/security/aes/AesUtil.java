/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. Both directions use the
 * same fixed initialization vector, and the key is either a built-in default or one passed in by
 * the caller. Encryption turns the text into bytes, encrypts them and returns Base64 text without
 * line separators; decryption reverses those steps. The two methods only round-trip when given the
 * same key. Each public method catches every exception, prints its stack trace and returns null
 * instead of throwing.
 */
package com.privevia.assemble.security.aes;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密解密 需要自定义KEY，和偏移量
 */
public class AesUtil {

    /**
     * Each call gets a new Cipher with this transformation. Because the mode is CBC, encryption
     * and decryption must use the same IV, and both build it from mstrIvParameter.
     */
    private static final String CBC_PKCS5_PADDING = "AES/CBC/PKCS5Padding";
    private static final String AES = "AES";
    //偏移量，16个ascii字符
    private final static String mstrIvParameter = "!@#$^&*)(*^$@!!!";
    //密钥
    private static final String mstrKey = "4324242342432420";

    /**
     * The one-argument forms pass mstrKey to the two-argument forms. Text encrypted here can
     * therefore only be read by decrypt_AES(String), or by passing that same key explicitly.
     */
    public static String encrypt_AES(String content) {
        return encrypt_AES(content, mstrKey);
    }

    /**
     * AES加密 ,密钥可自定义
     *
     * @param content 需要加密的内容
     * @return 返回Base64转码后的加密数据
     */
    public static String encrypt_AES(String content, String myKey) {
        // The key string's bytes are used directly as the AES key, so there must be 16, 24 or 32
        // of them. Any other length makes cipher.init throw, which lands in the catch and yields
        // null. The key is read here in the platform default charset but read as ASCII in decrypt;
        // the two give the same bytes for ASCII keys.
        try {
            //自定义密钥
            byte[] raw = myKey.getBytes();
            //转化成AES专用密钥
            SecretKeySpec key = new SecretKeySpec(raw, AES);
            //"算法/模式/补码方式"
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            // AES in CBC needs a 16-byte IV, and the 16 ASCII characters give 16 bytes in any
            // charset that stores ASCII as one byte each.
            IvParameterSpec iv = new IvParameterSpec(mstrIvParameter.getBytes());
            //加密模式
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);

            // PKCS5 padding always adds 1 to 16 bytes, so the output is the input byte count
            // rounded up to the next multiple of 16. For example, 5 bytes give 16 and exactly 16
            // bytes give 32. A null content throws here, and the method returns null.
            byte[] byteEncode = cipher.doFinal(content.getBytes());
            //将加密后的数据转换为Base64编码的字符串
            String AES_encode = Base64.encode(byteEncode).replaceAll(System.getProperty("line.separator"), "");
            // The encoder's output has every line separator removed, so callers get a single line.
            // replaceAll treats the separator as a regex, and both \n and \r\n match themselves
            // literally.
            return AES_encode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decrypt_AES(String content) {
        return decrypt_AES(content, mstrKey);
    }

    /**
     * 解密  按照encrypt_AES 能解密对应的encrypt_AES
     *
     * @param content 通过encrypt_AES获得加密数据
     * @return 返回解密后的字符串
     */
    public static String decrypt_AES(String content, String myKey) {
        // Here the key bytes are taken as ASCII. A key with non-ASCII characters can therefore
        // give different bytes than in encrypt, and decryption then fails.
        try {
            //密钥，按ASCII编码
            byte[] raw = myKey.getBytes("ASCII");
            SecretKeySpec key = new SecretKeySpec(raw, AES);
            //"算法/模式/补码方式"
            Cipher cipher = Cipher.getInstance(CBC_PKCS5_PADDING);
            IvParameterSpec iv = new IvParameterSpec(mstrIvParameter.getBytes());
            //解密模式
            cipher.init(Cipher.DECRYPT_MODE, key, iv);

            // content must be the Base64 text that encrypt_AES produced. A bad key length already
            // fails at cipher.init above, before this decode is reached.
            byte[] bytes = Base64.decode(content);
            // doFinal checks and strips the PKCS5 padding. A wrong key or altered ciphertext
            // usually fails that check and throws, so the method returns null.
            byte[] original = cipher.doFinal(bytes);
            // The bytes become text again using the platform default charset. This matches
            // content.getBytes() in encrypt only when both sides run with the same default.
            String originalString = new String(original);
            return originalString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Demo of a round trip: it encrypts a long string of mixed Chinese and ASCII text with an
     * explicit key, prints the Base64 result, then decrypts that result and prints the text.
     */
    public static void main(String[] args) throws UnsupportedEncodingException {
        String str = "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨" +
                "321321fsda我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda" +
                "我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨我的林小雨321321fsda";
        // The key is 16 ASCII characters, so it gives 16 bytes, a valid AES-128 key length.
        String key = "!@#$%^&*ZZZZZZZZ";
        // 加密
        String encryptStr = encrypt_AES(str, key);
        System.out.println("encryptStr:" + encryptStr);
        // 解密
        String decryptStr = decrypt_AES(encryptStr, key);
        // If this output matches str, the round trip kept every character, multi-byte ones
        // included, under the current default charset.
        System.out.println("decryptStr:" + decryptStr);
    }

}
