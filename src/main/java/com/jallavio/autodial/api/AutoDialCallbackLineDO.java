/*
 * Serializable record with public fields: app_id and app_secret, bind_phone and middle_phone,
 * manager_id, user_id, id and create_time.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class AutoDialCallbackLineDO implements Serializable {
    public String app_id;
    public String app_secret;
    public String create_time;
    public Integer id;
    public String bind_phone;
    public String middle_phone;
    public Integer manager_id;
    public Integer user_id;
}
