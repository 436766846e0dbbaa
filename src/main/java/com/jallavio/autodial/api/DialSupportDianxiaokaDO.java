package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * One telemarketing SIM (电销卡) promotion page: the image DianxiaokaFragment shows.
 */
public class DialSupportDianxiaokaDO implements Serializable {
    public Integer id;
    public String name;
    public String image_url;
}
