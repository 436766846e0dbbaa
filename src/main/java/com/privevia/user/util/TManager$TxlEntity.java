/*
 * Serializable pair of a contact name and a phone number.
 */
package com.privevia.user.util;

import java.io.Serializable;

/**
 * 通讯录实体
 */
public class TManager$TxlEntity implements Serializable {
    public String name;
    public String phone;

    public TManager$TxlEntity() {
    }

    public TManager$TxlEntity(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

}
