package com.jallavio.dialer.ui.action;

import android.content.Intent;
import android.net.Uri;

import com.jallavio.autodial.ui.activity.OutCallActivity;
import com.kit.common.TimeUtil;
import com.kit.common.permission.CallPermissionCallback;
import com.kit.user.UserSession;

/**
 * Places the call of the out-call task once the phone permissions are granted, and counts it in
 * call_total_count (the count the daily limit is compared with).
 */
public class DialPermissionCallback implements CallPermissionCallback {
    private final OutCallActivity out;
    private final String phone;

    public DialPermissionCallback(OutCallActivity out, String phone) {
        this.out = out;
        this.phone = phone;
    }

    @Override
    public void onPermissionGranted() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        out.startActivity(intent);
        UserSession.putInt(out, "call_total_count", UserSession.getInt(out, "call_total_count", 0) + 1);
    }

    @Override
    public void onPermissionDenied() {
        TimeUtil.showToast("权限拒绝无法打电话");
        OutCallActivity.stopCalling(out);
    }
}
