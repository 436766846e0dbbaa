/*
 * Carries the result of a call binding: the cards and numbers involved, the call mode, a success
 * flag and the call detail record identifiers returned with it.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class FfhBindDO implements Serializable {

    public String default_call_card_id;
    public String forwarding_card_id;
    public String forwarding_phone_number;
    /**
     * A primitive int, so an absent call_mode reads as 0.
     */
    public int call_mode;
    public String tel_b;
    public String now_task_number_id;
    /**
     * A primitive boolean, so a missing success key reads as false.
     */
    public boolean success;
    public String cdr_date;
    public String cdr_id;
    public String bind_id;
    public String tel_x;
    public String provider;
    public String caller;

    /**
     * Prints every field in declaration order, with strings in single quotes and null ones as
     * null.
     */
    @Override
    public String toString() {
        return "FfhBindDO{" +
                "default_call_card_id='" + default_call_card_id + '\'' +
                ", forwarding_card_id='" + forwarding_card_id + '\'' +
                ", forwarding_phone_number='" + forwarding_phone_number + '\'' +
                ", call_mode=" + call_mode +
                ", tel_b='" + tel_b + '\'' +
                ", now_task_number_id='" + now_task_number_id + '\'' +
                ", success=" + success +
                ", cdr_date='" + cdr_date + '\'' +
                ", cdr_id='" + cdr_id + '\'' +
                ", bind_id='" + bind_id + '\'' +
                ", tel_x='" + tel_x + '\'' +
                ", provider='" + provider + '\'' +
                ", caller='" + caller + '\'' +
                '}';
    }
}
