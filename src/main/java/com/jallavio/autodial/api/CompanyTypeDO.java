/*
 * A selectable company type option, where isSelect records whether this option is currently
 * chosen.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class CompanyTypeDO implements Serializable {
    public int id;
    public String company_type;
    public boolean isSelect; // 是否选中
}
