/*
 * Serializable holder for one phone string kept in a public field.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class AliOcrPhoneDO implements Serializable {
    public String phone;
}
