package com.jallavio.dialer.ui.action;

import android.Manifest;

import com.jallavio.autodial.ui.activity.OutCallActivity;
import com.jallavio.autodial.ui.adapt.ContactAdapt;
import app.dial.core.data.DatabaseHelper;
import common.app.autodial.data.entity.ContactEntity;
import com.kit.common.TimeUtil;

/**
 * Rows of the out-call list: delete removes the contact from the task, a tap dials it (not while
 * the auto call runs).
 */
public class ContactItemListener implements ContactAdapt.ContactListener {
    private final OutCallActivity out;

    public ContactItemListener(OutCallActivity out) {
        this.out = out;
    }

    @Override
    public void onDeleteContact(ContactEntity contact) {
        DatabaseHelper.getInstance().taskContactBeanDao.delete(contact);
        out.sfOutCallList.autoRefresh();
    }

    @Override
    public void onContactListener(ContactEntity contact) {
        if (out.calling) {
            TimeUtil.showToast("正在自动拨号中");
            return;
        }
        out.currentContact = contact;
        TimeUtil.requestPermissions(out, new DialPermissionCallback(out, contact.phone),
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG);
    }
}
