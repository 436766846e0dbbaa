package com.jallavio.dialer.calllog;

import com.privevia.assemble.utils.ThreadUtil;
import com.jallavio.autodial.ui.activity.OutCallActivity;
import com.jallavio.autodial.util.CallLogManager;
import app.dial.core.data.DatabaseHelper;
import common.app.autodial.data.entity.ContactEntity;
import com.kit.common.TimeUtil;
import com.kit.common.permission.CallPermissionCallback;

/**
 * After a call of the out-call task: reads the number's last call log entry, stores it on the
 * current contact (called, call type, duration), hands the entry to the callback and,
 * while auto-calling, schedules the next call.
 */
public class CallLogPermissionCallback implements CallPermissionCallback {
    private final CallLogManager callLogManager;
    private final OutCallActivity out;
    private final String phone;
    private final CallLogManager.Callback callback;

    public CallLogPermissionCallback(CallLogManager callLogManager, OutCallActivity out, String phone, CallLogManager.Callback callback) {
        this.callLogManager = callLogManager;
        this.out = out;
        this.phone = phone;
        this.callback = callback;
    }

    @Override
    public void onPermissionGranted() {
        final ContactEntity contact = out.currentContact;
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                final CallLogManager.CallLogEntity entity = callLogManager.realReadLastCallLogByPhone(out, phone);
                if (contact != null) {
                    contact.haveCall = 1;
                    if (entity != null) {
                        contact.type = entity.type;
                        contact.duration = entity.duration;
                    }
                    DatabaseHelper.getInstance().taskContactBeanDao.update(contact);
                }
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onCallLogResult(entity);
                        }
                        if (out.calling) {
                            OutCallActivity.scheduleNextCall(out);
                        } else {
                            out.sfOutCallList.autoRefresh();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onPermissionDenied() {
        TimeUtil.showToast("权限拒绝无法读取通话记录");
    }
}
