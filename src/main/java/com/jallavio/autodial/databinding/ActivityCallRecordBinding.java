/*
 * Wraps the activity_call_record layout's LinearLayout root and three of its views in one object
 * with typed final fields. Both inflate overloads build the root unattached, optionally add it to
 * a parent, and call bind. bind looks up iv_back, refreshNewRecyclerView and tv_title under the
 * root and throws on the first one that is absent.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class ActivityCallRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RefreshNewRecyclerView refreshNewRecyclerView;

    @NonNull
    public final TextView tvTitle;

    private ActivityCallRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RefreshNewRecyclerView refreshNewRecyclerView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.refreshNewRecyclerView = refreshNewRecyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no container is used to resolve the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately with addView so that bind always receives the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_call_record, parent, false);
        // A true flag with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCallRecordBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup leaves this block early, and id then holds that lookup's id for
        // the message.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.refreshNewRecyclerView;
            // The assignment casts to RefreshNewRecyclerView, so a view of another class under
            // this id throws ClassCastException here.
            RefreshNewRecyclerView refreshNewRecyclerView = rootView.findViewById(id);
            if (refreshNewRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast succeeds only when the root is a LinearLayout.
            return new ActivityCallRecordBinding((LinearLayout) rootView, ivBack,
                    refreshNewRecyclerView, tvTitle);
        }
        // If only tv_title is missing, id was last set to R.id.tv_title, so the message ends with
        // id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
