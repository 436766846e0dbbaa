package com.privevia.user.shop;

import java.io.Serializable;

/**
 * User fields handed to the shop page, serialized as JSON.
 */
public class ShopUserInfo implements Serializable {
    public String userid;
    public String headimg;
    public String nickname;
    public String pkg;
}
