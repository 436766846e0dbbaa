package com.jallavio.dialer.ui.action;

import com.jallavio.autodial.ui.activity.OutCallActivity;

/**
 * UI part of stopping the auto call: resets the elapsed time and reloads the contact list.
 */
public class StopCallRunnable implements Runnable {
    private final OutCallActivity out;

    public StopCallRunnable(OutCallActivity out) {
        this.out = out;
    }

    @Override
    public void run() {
        out.tv_phone_call_time.setText("00:00:00");
        out.sfOutCallList.autoRefresh();
    }
}
