package com.jallavio.autodial.api;

import java.io.Serializable;

/**
 * Opener (auto opening line) call status of a user, as set by setOpenerCallStatus: call_status 1
 * while the AI opener is calling, 0 when it has stopped.
 */
public class CallStatusDO implements Serializable {
    public Integer user_id;
    public String user_phone;
    public int call_status;
}
