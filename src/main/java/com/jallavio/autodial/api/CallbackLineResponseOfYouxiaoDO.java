/*
 * Serializable response envelope of code and msg, with a static nested Data holding bindNbr and
 * sessionId.
 */
package com.jallavio.autodial.api;

import java.io.Serializable;

public class CallbackLineResponseOfYouxiaoDO implements Serializable {

    public int code;
    public String msg;
    public Data data;
    public static class Data implements Serializable {
        public String bindNbr;
        public String sessionId;
    }
}
