/*
 * Wraps the activity_contact_manager layout as a holder for its root LinearLayout and five
 * children, among them an EditText and a RefreshNewSwipeRecyclerView. The inflate overloads
 * inflate the layout, optionally add it to a parent, and call bind. bind looks up each child by id
 * in order and builds the holder only when none is null. A missing child ends in a
 * NullPointerException that names the id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewSwipeRecyclerView;
import com.jallavio.autodial.R;

public final class ActivityContactManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox checkboxSelectAll;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final RefreshNewSwipeRecyclerView refreshNewSwipeRecyclerView;

    private ActivityContactManagerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxSelectAll, @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull RefreshNewSwipeRecyclerView refreshNewSwipeRecyclerView) {
        this.rootView = rootView;
        this.checkboxSelectAll = checkboxSelectAll;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.refreshNewSwipeRecyclerView = refreshNewSwipeRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the parent's LayoutParams are used during inflation. The manual addView afterwards
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_contact_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactManagerBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Leaving this labelled block without the return below means one lookup gave null, and id
        // still holds that lookup's id.
        missingId:
        {
            id = R.id.checkbox_select_all;
            CheckBox checkboxSelectAll = rootView.findViewById(id);
            if (checkboxSelectAll != null) {
                id = R.id.et_search;
                EditText etSearch = rootView.findViewById(id);
                if (etSearch != null) {
                    id = R.id.iv_back;
                    ImageView ivBack = rootView.findViewById(id);
                    if (ivBack != null) {
                        id = R.id.iv_menu;
                        ImageView ivMenu = rootView.findViewById(id);
                        if (ivMenu != null) {
                            // This id is written in camel case, unlike the underscore ids above,
                            // so a missing view would appear as id/refreshNewSwipeRecyclerView in
                            // the error.
                            id = R.id.refreshNewSwipeRecyclerView;
                            RefreshNewSwipeRecyclerView refreshNewSwipeRecyclerView = rootView.findViewById(id);
                            if (refreshNewSwipeRecyclerView != null) {
                                // Reached only with all five views found. The cast needs the
                                // layout's root to be a LinearLayout, or ClassCastException is
                                // thrown.
                                return new ActivityContactManagerBinding((LinearLayout) rootView, checkboxSelectAll, etSearch, ivBack, ivMenu, refreshNewSwipeRecyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if checkbox_select_all is found but et_search is not, id equals R.id.et_search
        // here, and the message ends with its name in package:id/et_search form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
