/*
 * A contact option pairing a value with a description; the boxed Integer id stays null when
 * absent.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class ContactDO implements Serializable {
    public Integer id;
    public String value;
    public String desc;
}
