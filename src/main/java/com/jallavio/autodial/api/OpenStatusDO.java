/*
 * An opening status option with its status text, creation time and a selection flag that starts
 * false.
 */
package com.jallavio.autodial.api;

public class OpenStatusDO {
    public int id;
    public String open_status;
    public String create_time;
    public boolean isSelect;
}
