package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * The user's share (invite) code; share_percent is the discount it gives (0.2 = 20% off).
 */
public class ShareCodeDO implements Serializable {
    public String share_code;
    public double share_percent;

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    public double getShare_percent() {
        return share_percent;
    }

    public void setShare_percent(double share_percent) {
        this.share_percent = share_percent;
    }
}
