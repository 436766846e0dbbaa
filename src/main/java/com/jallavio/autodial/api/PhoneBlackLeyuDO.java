package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * Result of the Leyu risk-number check of one number.
 */
public class PhoneBlackLeyuDO implements Serializable {

    /**
     * 是否风险号
     */
    private boolean risk;

    public boolean isRisk() {
        return risk;
    }

    public void setRisk(boolean risk) {
        this.risk = risk;
    }
}
