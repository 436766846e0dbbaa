package com.jallavio.autodial.api;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

/**
 * One number of the operator (mobile number segment) search. telephone may hold several numbers
 * separated by ';'. isChecked is the list's checkbox state.
 */
public class OperatorsDO implements Serializable {
    public String name;
    public String telephone;
    public boolean isChecked;

    public String getTelephone() {
        return telephone;
    }

    // masks digits 3..6 of each ';'-separated number, for users who are not VIP
    public String getTelephoneHide() {
        if (TextUtils.isEmpty(telephone)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String s : telephone.split(";")) {
            if (builder.length() > 0) {
                builder.append(";");
            }
            if (!TextUtils.isEmpty(s) && s.length() > 7) {
                char[] cs = s.toCharArray();
                Arrays.fill(cs, 3, 7, '*');
                builder.append(new String(cs));
            } else {
                builder.append(s);
            }
        }
        return builder.toString();
    }
}
