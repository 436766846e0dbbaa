/*
 * An option pairing a display name with its value, both strings, with no id or selection flag.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class InsuredDO implements Serializable {
    public String name;
    public String value;
}
