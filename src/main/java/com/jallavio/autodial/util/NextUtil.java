/*
 * Runs each given callback at once and returns the same instance, so calls can chain.
 */
package com.jallavio.autodial.util;

/**
 * 流式操作api
 */
public class NextUtil {

    public NextUtil next(Callback callback) {
        callback.doSomeThing();
        return this;
    }

    public interface Callback {
        void doSomeThing();
    }

    private int next = 0;

}
