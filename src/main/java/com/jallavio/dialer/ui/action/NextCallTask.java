package com.jallavio.dialer.ui.action;

import android.Manifest;

import com.jallavio.autodial.ui.activity.OutCallActivity;
import app.dial.core.data.DatabaseHelper;
import com.kit.common.TimeUtil;
import com.kit.user.UserSession;

import java.util.TimerTask;

/**
 * Runs after the call interval: stops at the daily limit (call_one_day_count, 0 = none) or when the
 * task has no uncalled contact left, otherwise dials the next contact.
 */
public class NextCallTask extends TimerTask {
    private final OutCallActivity out;
    private final int totalCount;

    public NextCallTask(OutCallActivity out, int totalCount) {
        this.out = out;
        this.totalCount = totalCount;
    }

    @Override
    public void run() {
        if (!out.calling) {
            return;
        }
        int limit = UserSession.getInt(out, "call_one_day_count", 0);
        if (limit > 0 && totalCount >= limit) {
            TimeUtil.showToast("已达到每日拨打上限");
            OutCallActivity.stopCalling(out);
            return;
        }
        out.currentContact = DatabaseHelper.getInstance().getNextContact(out.taskId);
        if (out.currentContact == null) {
            OutCallActivity.stopCalling(out);
            return;
        }
        TimeUtil.requestPermissions(out, new DialPermissionCallback(out, out.currentContact.phone),
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG);
    }
}
