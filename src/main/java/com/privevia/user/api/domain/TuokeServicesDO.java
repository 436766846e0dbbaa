package com.privevia.user.api.domain;

import java.io.Serializable;

/**
 * 拓客支持服务
 */
public class TuokeServicesDO implements Serializable {
    public Integer id;
    public String title;
    public String desc;
    public String img;
    public String contact_phone;
}
