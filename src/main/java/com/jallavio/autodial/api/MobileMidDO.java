/*
 * Wraps a list of middle number segments, as strings, under the single key mobileMiddles.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;
import java.util.List;

public class MobileMidDO implements Serializable {
    public List<String> mobileMiddles;
}
