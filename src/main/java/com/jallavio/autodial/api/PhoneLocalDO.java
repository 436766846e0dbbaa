/*
 * Holds two public Strings, local and yys, with no behavior.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class PhoneLocalDO implements Serializable {

    public String local;
    public String yys;


}
