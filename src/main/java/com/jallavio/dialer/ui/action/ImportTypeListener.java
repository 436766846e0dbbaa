package com.jallavio.dialer.ui.action;

import android.content.Intent;

import com.jallavio.autodial.ui.activity.ChooseContactActivity;
import com.jallavio.autodial.ui.activity.OutCallActivity;
import com.jallavio.dialer.ui.dialog.ConfirmDialog;

/**
 * Confirming the import dialog opens the contact picker; its result (request and result code 2,
 * extra "Contacts") is handled by OutCallActivity.onActivityResult.
 */
public class ImportTypeListener implements ConfirmDialog.Listener {
    private final OutCallActivity out;

    public ImportTypeListener(OutCallActivity out) {
        this.out = out;
    }

    @Override
    public void onConfirm() {
        out.startActivityForResult(new Intent(out, ChooseContactActivity.class), 2);
    }
}
