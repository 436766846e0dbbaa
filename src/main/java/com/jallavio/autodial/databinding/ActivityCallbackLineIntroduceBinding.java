/*
 * Binds the activity_callback_line_introduce layout: btn_phone, btn_wechat, iv_back and two tip
 * TextViews, held in final fields over a RelativeLayout root. The inflate overloads create the
 * root unattached, optionally add it to a parent, and pass it to bind. bind checks the five ids in
 * order and throws on the first one absent.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityCallbackLineIntroduceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnPhone;

    @NonNull
    public final Button btnWechat;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCallbackTips1;

    @NonNull
    public final TextView tvCallbackTips2;

    /**
     * Only bind calls this, after all five lookups have returned non-null views.
     */
    private ActivityCallbackLineIntroduceBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnPhone, @NonNull Button btnWechat, @NonNull ImageView ivBack,
            @NonNull TextView tvCallbackTips1, @NonNull TextView tvCallbackTips2) {
        this.rootView = rootView;
        this.btnPhone = btnPhone;
        this.btnWechat = btnWechat;
        this.ivBack = ivBack;
        this.tvCallbackTips1 = tvCallbackTips1;
        this.tvCallbackTips2 = tvCallbackTips2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallbackLineIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root's layout params are not taken from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallbackLineIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result as the inflated root, because attaching here would return
        // the parent instead.
        View root = inflater.inflate(R.layout.activity_callback_line_introduce, parent, false);
        // A parent is required when attaching, otherwise addView throws on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallbackLineIntroduceBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still set to that lookup's id, so the
        // code falls through to the throw.
        missingId: {
            id = R.id.btn_phone;
            Button btnPhone = rootView.findViewById(id);
            if (btnPhone == null) {
                break missingId;
            }

            id = R.id.btn_wechat;
            Button btnWechat = rootView.findViewById(id);
            if (btnWechat == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_callback_tips1;
            TextView tvCallbackTips1 = rootView.findViewById(id);
            if (tvCallbackTips1 == null) {
                break missingId;
            }

            id = R.id.tv_callback_tips2;
            TextView tvCallbackTips2 = rootView.findViewById(id);
            if (tvCallbackTips2 == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new ActivityCallbackLineIntroduceBinding((RelativeLayout) rootView, btnPhone,
                    btnWechat, ivBack, tvCallbackTips1, tvCallbackTips2);
        }
        // For example, a root that holds btn_phone but not btn_wechat stops at the second lookup
        // and reports a name ending in id/btn_wechat.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
