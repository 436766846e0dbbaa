package com.jallavio.autodial.api;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Arrays;

/**
 * One map place (AMap POI) of the map search, copied from MapInfoPageDO.MapInfoDO. tel may hold
 * several numbers separated by ';'. isSelect is the list's checkbox state.
 */
public class GaodeDO implements Serializable {
    public String id;
    public String name;
    public String tel;
    public String type;
    public String location;
    public String address;
    public String adname;
    public String cityname;
    public String pname;
    public String urls;
    public boolean isSelect;

    public String getTel() {
        return tel;
    }

    // masks digits 3..6 of each ';'-separated number, for users who are not VIP
    public String getTelHide() {
        if (TextUtils.isEmpty(tel)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (String s : tel.split(";")) {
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
