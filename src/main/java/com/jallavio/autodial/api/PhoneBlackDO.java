package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * Result of the company blacklist check of one number.
 */
public class PhoneBlackDO implements Serializable {

    /**
     * 是否黑名单号码
     */
    private boolean black;

    public boolean isBlack() {
        return black;
    }

    public void setBlack(boolean black) {
        this.black = black;
    }
}
