/*
 * Turns the activity_company_search_result layout into a holder for its root LinearLayout and five
 * child views, so callers use fields instead of repeated lookups. Both inflate overloads inflate
 * the layout and pass the new view to bind. bind can also take a view that was inflated elsewhere.
 * bind looks up each child by id in a fixed order and builds the holder only if all five are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class ActivityCompanySearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox checkboxSelectAll;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final RefreshNewRecyclerView refreshRecyclerview;
    @NonNull
    public final TextView tvTotalSize;

    private ActivityCompanySearchResultBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxSelectAll, @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull RefreshNewRecyclerView refreshRecyclerview, @NonNull TextView tvTotalSize) {
        this.rootView = rootView;
        this.checkboxSelectAll = checkboxSelectAll;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.refreshRecyclerview = refreshRecyclerview;
        this.tvTotalSize = tvTotalSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflater cannot turn the root's layout_ attributes into
        // LayoutParams, and the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's LayoutParams, and attaching is done by hand
        // below. attachToParent must therefore not be true when parent is null.
        View root = inflater.inflate(R.layout.activity_company_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanySearchResultBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each lookup runs only if the one before it succeeded. Control leaves this labelled block
        // without returning only when a findViewById gave null, and id then names that view.
        missingId:
        {
            id = R.id.checkbox_select_all;
            CheckBox checkboxSelectAll = rootView.findViewById(id);
            if (checkboxSelectAll != null) {
                id = R.id.iv_back;
                ImageView ivBack = rootView.findViewById(id);
                if (ivBack != null) {
                    id = R.id.iv_menu;
                    ImageView ivMenu = rootView.findViewById(id);
                    if (ivMenu != null) {
                        id = R.id.refresh_recyclerview;
                        RefreshNewRecyclerView refreshRecyclerview = rootView.findViewById(id);
                        if (refreshRecyclerview != null) {
                            id = R.id.tv_total_size;
                            TextView tvTotalSize = rootView.findViewById(id);
                            if (tvTotalSize != null) {
                                // Reached only when all five views were found. The cast requires
                                // the layout's root to be a LinearLayout and throws
                                // ClassCastException otherwise.
                                return new ActivityCompanySearchResultBinding((LinearLayout) rootView, checkboxSelectAll, ivBack, ivMenu, refreshRecyclerview, tvTotalSize);
                            }
                        }
                    }
                }
            }
        }
        // Suppose checkbox_select_all and iv_back are present but iv_menu is absent. Then id still
        // holds R.id.iv_menu here, and the message ends with its full name in package:id/iv_menu
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
