/*
 * Shows a consent dialog that cannot be cancelled, with tips text holding two tappable bracketed
 * titles. Tapping the first opens H5WebviewActivity with the user agreement URL, and tapping the
 * second opens it with the privacy policy URL. Both URLs are given at construction. The cancel and
 * confirm buttons each dismiss the dialog and then call the matching CallBack method, so the
 * caller decides what follows. The static isAgree/setAgree pair stores that choice as a boolean in
 * a named preference file.
 */
package com.privevia.user.privacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.privevia.assemble.base.H5WebviewActivity;
import com.privevia.assemble.utils.PrefUtil;
import com.privevia.user.R;
import com.privevia.assemble.utils.DisplayUtil;

import java.util.Objects;

/**
 * 隐私政策dialog
 */
public class PrivacyPolicyDialog extends Dialog {

    private CallBack callBack;
    private String content;
    /**
     * Replaces the cancel button's label only when non-empty; only the five-argument constructor
     * sets it.
     */
    private String disAgreeText;
    private String userAgreementUrl;
    private String privacyPolicyUrl;

    public PrivacyPolicyDialog(Context context, String userAgreementUrl, String privacyPolicyUrl, CallBack callBack) {
        super(context, R.style.ExitDialog);
        this.callBack = callBack;
        this.userAgreementUrl = userAgreementUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    public PrivacyPolicyDialog(Context context, String disAgreeText, String userAgreementUrl, String privacyPolicyUrl, CallBack callBack) {
        super(context, R.style.ExitDialog);
        this.callBack = callBack;
        this.disAgreeText = disAgreeText;
        this.userAgreementUrl = userAgreementUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_policy);
        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // the two buttons.
        setCancelable(false);
        TextView tvContent = findViewById(R.id.tv_content);
        // When content is null or empty, the layout's own text stays in place.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        TextView tvTips = findViewById(R.id.tv_tips);
        String tips = getContext().getString(R.string.dialog_privacy_policy_content_3);
        SpannableString ss = new SpannableString(tips);
        // The span runs from the first 《 through the first 》 inclusive; end is exclusive, hence
        // the +1 (《 at 3 and 》 at 8 give 3..9). The string resource must contain the brackets,
        // because indexOf returns -1 otherwise and setSpan rejects a negative start.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue)), tips.indexOf("《"), tips.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                H5WebviewActivity.start(getContext(), userAgreementUrl);
            }
        }, tips.indexOf("《"), tips.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // lastIndexOf targets the last bracket pair, so with two pairs the second link is the
        // second title.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.blue)), tips.lastIndexOf("《"), tips.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                H5WebviewActivity.start(getContext(), privacyPolicyUrl);
            }
        }, tips.lastIndexOf("《"), tips.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.setText(ss);
        // Without LinkMovementMethod the TextView delivers no taps to the ClickableSpans.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        TextView tvCancel = findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(disAgreeText)) {
            tvCancel.setText(disAgreeText);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so a callback that opens
                // another screen or dialog does so with this one already closed.
                dismiss();
                callBack.disagree();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callBack.agree();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show() so that it changes the window created for this show;
        // requireNonNull throws if there is no window.
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With MATCH_PARENT width, this 24dp padding on each side is what leaves a margin around
        // the content.
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(lp);
    }

    public interface CallBack {
        void disagree();

        void agree();
    }

    /**
     * Preference file and key under which the consent flag is stored.
     */
    private static final String SP_KEY_IS_AGREE = "is_agree";
    private static final String SP_NAME_PRIVACY_POLICY = "privacy_policy";

    /**
     * Returns false until setAgree has stored a value.
     */
    public static boolean isAgree() {
        return PrefUtil.read(SP_NAME_PRIVACY_POLICY, SP_KEY_IS_AGREE, false);
    }

    public static void setAgree(boolean isAgree) {
        PrefUtil.write(SP_NAME_PRIVACY_POLICY, SP_KEY_IS_AGREE, isAgree);
    }
}
