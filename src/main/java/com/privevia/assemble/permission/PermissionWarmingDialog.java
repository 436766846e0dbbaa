/*
 * Shows a non-cancelable explanation dialog before a permission request and reports the outcome
 * through a two-method Callback. Setters store the permissions, message and callback and return
 * the dialog for chaining. show skips the dialog and reports granted when every given permission
 * is already held. The negative button dismisses and reports a denial. The positive button
 * dismisses and hands the request to PermissionUtil, mapping its listener results onto the
 * Callback.
 */
package com.privevia.assemble.permission;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.privevia.assemble.R;

public class PermissionWarmingDialog extends Dialog {
    private String[] permissions;
    private String message;
    private Callback mCallback;

    public PermissionWarmingDialog(Context context) {
        this(context, R.style.BmCustomDialog);
    }

    public PermissionWarmingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm_permission_warming_dialog_layout);
        // Back press and outside touches cannot close it, so only the two buttons end the dialog.
        setCancelable(false);
        TextView tv_message = findViewById(R.id.tv_message);
        // message is read only here, when the dialog is first created, so setMessage must come
        // before the first show.
        tv_message.setText(message);
        Button btn_negative = findViewById(R.id.btn_negative);
        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mCallback != null)
                    mCallback.onDeny();
            }
        });
        Button btn_positive = findViewById(R.id.btn_positive);
        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // A null permissions array becomes an empty one, which PermissionUtil treats as
                // granted, so onGranted fires without any system prompt.
                PermissionUtil.requestPermission(getContext(), new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        if (mCallback != null)
                            mCallback.onGranted();
                    }

                    @Override
                    public void onPermissionDenyed() {
                        if (mCallback != null)
                            mCallback.onDeny();
                    }
                }, permissions != null ? permissions : new String[0]);
            }
        });
    }

    @Override
    public void show() {
        // A null or empty array always shows the dialog, even though confirming it then reports
        // granted at once.
        if (permissions != null && permissions.length > 0
                && PermissionUtil.isPermissionGranted(getContext(), permissions)) {
            if (mCallback != null) {
                mCallback.onGranted();
            }
        } else {
            super.show();
        }
    }

    public PermissionWarmingDialog setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionWarmingDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public PermissionWarmingDialog setCallback(Callback mCallback) {
        this.mCallback = mCallback;
        return this;
    }

    public interface Callback {
        void onGranted();

        void onDeny();
    }
}
