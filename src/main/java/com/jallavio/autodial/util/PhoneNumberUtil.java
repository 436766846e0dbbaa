package com.jallavio.autodial.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Recognises Chinese phone numbers: mobile numbers (11 digits, 1 then 3-9) and landlines (a 0-led
 * area code of 3 or 4 digits, with or without a dash, then 7 or 8 digits).
 */
public class PhoneNumberUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PLANE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");
    private static final Pattern IN_TEXT = Pattern.compile("(1[3-9]\\d{9})|(0\\d{2,3}-\\d{7,8})|(0\\d{2,3}\\d{7,8})");

    public static boolean isMobilePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isPlanePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return PLANE.matcher(phone.trim()).matches();
    }

    /**
     * Every number found in the text, in the order it appears.
     */
    public static List<String> getPhoneFromText(String text) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return list;
        }
        Matcher matcher = IN_TEXT.matcher(text);
        while (matcher.find()) {
            list.add(matcher.group());
        }
        return list;
    }
}
