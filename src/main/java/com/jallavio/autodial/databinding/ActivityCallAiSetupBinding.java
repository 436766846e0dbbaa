/*
 * Holds typed references to the views of the activity_call_ai_setup layout, so callers reach each
 * one through a final field instead of repeated lookups. Both inflate overloads create the root
 * without attaching it during inflation, optionally add it to a parent, and then hand it to bind.
 * bind also accepts a root inflated elsewhere. It looks up every required id under that root,
 * throws on the first one that is absent, and otherwise passes all ten views to the private
 * constructor. The root must be a LinearLayout.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityCallAiSetupBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, kept as a LinearLayout; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnWuzhangai;

    @NonNull
    public final EditText etCallAiLimitSeconds;

    @NonNull
    public final EditText etCallConnectAiLimitSeconds;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivKefu;

    @NonNull
    public final RelativeLayout rlSetIp;

    @NonNull
    public final RelativeLayout rlSetPort;

    @NonNull
    public final ToggleButton toggleButtonOutvoice;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvPort;

    /**
     * Only bind calls this, so every instance holds ten views that were all found non-null, and
     * none of the final fields changes afterwards.
     */
    private ActivityCallAiSetupBinding(@NonNull LinearLayout rootView, @NonNull Button btnWuzhangai,
            @NonNull EditText etCallAiLimitSeconds, @NonNull EditText etCallConnectAiLimitSeconds,
            @NonNull ImageView ivBack, @NonNull ImageView ivKefu, @NonNull RelativeLayout rlSetIp,
            @NonNull RelativeLayout rlSetPort, @NonNull ToggleButton toggleButtonOutvoice,
            @NonNull TextView tvIp, @NonNull TextView tvPort) {
        this.rootView = rootView;
        this.btnWuzhangai = btnWuzhangai;
        this.etCallAiLimitSeconds = etCallAiLimitSeconds;
        this.etCallConnectAiLimitSeconds = etCallConnectAiLimitSeconds;
        this.ivBack = ivBack;
        this.ivKefu = ivKefu;
        this.rlSetIp = rlSetIp;
        this.rlSetPort = rlSetPort;
        this.toggleButtonOutvoice = toggleButtonOutvoice;
        this.tvIp = tvIp;
        this.tvPort = tvPort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallAiSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout parameters are not resolved against any
        // container and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallAiSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build layout params for the root. Attaching is left to
        // the next step because inflating with attach set to true would return the parent, and
        // bind needs the inflated root itself.
        View root = inflater.inflate(R.layout.activity_call_ai_setup, parent, false);
        // When attachToParent is true the parent must be non-null, or addView is called on null
        // and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallAiSetupBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that was
        // not found, which the throw below relies on.
        int id;
        // Any lookup that returns null breaks out of this block, skipping the constructor and
        // reaching the throw. The lookups run in this fixed order, so only the first absent id is
        // reported.
        missingId: {
            id = R.id.btn_wuzhangai;
            Button btnWuzhangai = rootView.findViewById(id);
            if (btnWuzhangai == null) {
                break missingId;
            }

            id = R.id.et_call_ai_limit_seconds;
            EditText etCallAiLimitSeconds = rootView.findViewById(id);
            if (etCallAiLimitSeconds == null) {
                break missingId;
            }

            id = R.id.et_call_connect_ai_limit_seconds;
            EditText etCallConnectAiLimitSeconds = rootView.findViewById(id);
            if (etCallConnectAiLimitSeconds == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_kefu;
            ImageView ivKefu = rootView.findViewById(id);
            if (ivKefu == null) {
                break missingId;
            }

            id = R.id.rl_set_ip;
            RelativeLayout rlSetIp = rootView.findViewById(id);
            if (rlSetIp == null) {
                break missingId;
            }

            id = R.id.rl_set_port;
            RelativeLayout rlSetPort = rootView.findViewById(id);
            if (rlSetPort == null) {
                break missingId;
            }

            id = R.id.toggle_button_outvoice;
            ToggleButton toggleButtonOutvoice = rootView.findViewById(id);
            if (toggleButtonOutvoice == null) {
                break missingId;
            }

            id = R.id.tv_ip;
            TextView tvIp = rootView.findViewById(id);
            if (tvIp == null) {
                break missingId;
            }

            id = R.id.tv_port;
            TextView tvPort = rootView.findViewById(id);
            if (tvPort == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new ActivityCallAiSetupBinding((LinearLayout) rootView, btnWuzhangai,
                    etCallAiLimitSeconds, etCallConnectAiLimitSeconds, ivBack, ivKefu, rlSetIp,
                    rlSetPort, toggleButtonOutvoice, tvIp, tvPort);
        }
        // This turns the numeric id into its resource name. For example, a root that holds every
        // earlier view but lacks tv_port yields a name ending in id/tv_port.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
