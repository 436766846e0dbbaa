/*
 * A county option identified by its code string, with isSelect tracking whether it is chosen.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class CountyDO implements Serializable {
    public String county;
    public String county_code;
    public boolean isSelect;
}
