/*
 * A process-wide singleton that connects two parties through two replaceable callbacks. A provider
 * registers a DoSelectCallback; a consumer registers an OnSelectCallback and calls
 * selectFromRecource. The provider then passes the chosen numbers to onSelect, which forwards them
 * to the consumer. Each setter replaces the previous callback, and a call made while its callback
 * is unset does nothing.
 */
package com.jallavio.autodial.util;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 用于传递号码选择结果
 */
public class ResourceBridge {

    private static ResourceBridge instance;
    private OnSelectCallback mOnSelectCallback;

    private ResourceBridge() {
    }

    ;

    public static ResourceBridge getInstance() {
        if (instance == null) {
            synchronized (ResourceBridge.class) {
                if (instance == null) {
                    instance = new ResourceBridge();
                }
            }
        }

        return instance;
    }

    public ResourceBridge setCallback(OnSelectCallback callback) {
        mOnSelectCallback = callback;
        return this;
    }

    public void selectFromRecource() {
        if (mDoSelectCallback != null) {
            mDoSelectCallback.doSelect();
        }
    }

    private DoSelectCallback mDoSelectCallback;

    public ResourceBridge doSelectFromRecource(DoSelectCallback callback) {
        mDoSelectCallback = callback;
        return this;
    }


    public void onSelect(List<String> phones) {
        if (mOnSelectCallback != null) {
            mOnSelectCallback.onSelect(phones);
        }
    }

    /**
     * The provider is registered before the consumer calls selectFromRecource, so its two numbers
     * reach the consumer, which prints a count of 2.
     */
    public static void main(String[] args) {
        getInstance().doSelectFromRecource(new DoSelectCallback() {
            @Override
            public void doSelect() {
                List<String> phones = new ArrayList<>();
                phones.add("13800000000");
                phones.add("13900000000");
                getInstance().onSelect(phones);
            }
        });

        getInstance().setCallback(new OnSelectCallback() {
            @Override
            public void onSelect(List<String> phones) {
                System.out.println("选择了手机号数量：" + phones.size());
            }
        }).selectFromRecource();
    }

    public interface OnSelectCallback {
        void onSelect(List<String> phones);
    }

    public interface DoSelectCallback {
        void doSelect();
    }
}
