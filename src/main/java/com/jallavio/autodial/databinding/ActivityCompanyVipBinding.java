/*
 * Wraps the activity_company_vip layout as a holder for its root RelativeLayout, a FrameLayout
 * container and a back ImageView. inflate creates the view and passes it to bind. bind returns a
 * holder only if both children are found by id, and otherwise throws a NullPointerException naming
 * the missing one.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;

public final class ActivityCompanyVipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView ivBack;

    private ActivityCompanyVipBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. With attachToParent true, parent must be
        // non-null, or the addView below fails.
        View root = inflater.inflate(R.layout.activity_company_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyVipBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            // fragment_container is checked first, so if both ids are missing the error names
            // fragment_container, not iv_back.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer != null) {
                id = R.id.iv_back;
                ImageView ivBack = rootView.findViewById(id);
                if (ivBack != null) {
                    // The cast requires the layout's root to be a RelativeLayout and throws
                    // ClassCastException for any other type.
                    return new ActivityCompanyVipBinding((RelativeLayout) rootView, fragmentContainer, ivBack);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
