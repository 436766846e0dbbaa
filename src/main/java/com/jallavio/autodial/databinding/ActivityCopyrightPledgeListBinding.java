/*
 * Wraps the activity_copyright_pledge_list layout as a holder for its root LinearLayout, a back
 * ImageView, a RefreshRecyclerView and a title TextView. The inflate overloads inflate the layout
 * and call bind. bind looks up the three children by id and returns a holder only when all are
 * found, and otherwise throws a NullPointerException naming the missing id.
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

import com.privevia.assemble.widget.RefreshRecyclerView;
import com.jallavio.autodial.R;

public final class ActivityCopyrightPledgeListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RefreshRecyclerView refreshRecyclerview;
    @NonNull
    public final TextView tvTitle;

    private ActivityCopyrightPledgeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull RefreshRecyclerView refreshRecyclerview, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.refreshRecyclerview = refreshRecyclerview;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCopyrightPledgeListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams derived from one and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCopyrightPledgeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_copyright_pledge_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCopyrightPledgeListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack != null) {
                id = R.id.refresh_recyclerview;
                // The lookup is typed as RefreshRecyclerView. If the view under this id is of
                // another class, the assignment throws ClassCastException instead of yielding
                // null.
                RefreshRecyclerView refreshRecyclerview = rootView.findViewById(id);
                if (refreshRecyclerview != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = rootView.findViewById(id);
                    if (tvTitle != null) {
                        return new ActivityCopyrightPledgeListBinding((LinearLayout) rootView, ivBack, refreshRecyclerview, tvTitle);
                    }
                }
            }
        }
        // If iv_back is found but refresh_recyclerview is not, id holds R.id.refresh_recyclerview
        // here. The message then ends with package:id/refresh_recyclerview.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
