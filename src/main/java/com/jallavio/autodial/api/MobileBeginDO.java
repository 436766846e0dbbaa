/*
 * Wraps a list of number prefixes, as strings, under the single key mobileBegins.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

public class MobileBeginDO implements Serializable {
    public List<String> mobileBegins;
}
