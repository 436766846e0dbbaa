/*
 * Turns the dialog_yanghao layout into an object holding typed references to its root and six
 * child views. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * each child by id, checks it for null and only then calls the private constructor, so a returned
 * binding never holds a null view. The first id that cannot be found ends binding with a
 * NullPointerException naming that resource.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class DialogYanghaoBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind fills it by casting the passed view, so a root that is not a
     * RelativeLayout fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final View lineBottomMilldle;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private DialogYanghaoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNegative,
            @NonNull Button btnPositive, @NonNull EditText etPhone, @NonNull View lineBottomMilldle,
            @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.etPhone = etPhone;
        this.lineBottomMilldle = lineBottomMilldle;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYanghaoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater does not apply the root's layout_ attributes, so the
        // caller supplies layout params when it adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYanghaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root rather than the parent,
        // which is what bind needs. Attaching is then done by hand, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_yanghao, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYanghaoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first id, in this fixed
        // order, whose view was not found. Views after that one are not searched.
        missingId: {
            id = R.id.btn_negative;
            Button btnNegative = rootView.findViewById(id);
            if (btnNegative == null) {
                break missingId;
            }
            id = R.id.btn_positive;
            Button btnPositive = rootView.findViewById(id);
            if (btnPositive == null) {
                break missingId;
            }
            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }
            id = R.id.line_bottom_milldle;
            View lineBottomMilldle = rootView.findViewById(id);
            if (lineBottomMilldle == null) {
                break missingId;
            }
            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogYanghaoBinding((RelativeLayout) rootView, btnNegative, btnPositive, etPhone,
                    lineBottomMilldle, tvMessage, tvTitle);
        }
        // Example: with btn_positive absent, id still equals R.id.btn_positive, and
        // getResourceName gives its package:id/btn_positive name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
