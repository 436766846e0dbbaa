/*
 * Carries one boolean risk flag through a getter and setter; a new instance reads false until set.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class PhoneBlackSaikaerDO implements Serializable {

    /**
     * 是否风险号
     */
    private boolean riskNumber;

    public boolean isRiskNumber() {
        return riskNumber;
    }

    public void setRiskNumber(boolean riskNumber) {
        this.riskNumber = riskNumber;
    }
}
