package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * Province row of the number-segment pickers; the picker shows getPickerViewText().
 */
public class ProvinceBean implements Serializable {
    private String province_code;
    private String province;

    public ProvinceBean(String province_code, String province) {
        this.province_code = province_code;
        this.province = province;
    }

    public String getProvince_code() {
        return province_code;
    }

    public String getProvince() {
        return province;
    }

    public String getPickerViewText() {
        return province;
    }
}
