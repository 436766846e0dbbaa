/*
 * Binds the fragment_business layout: inflation produces a LinearLayout root, and bind resolves
 * thirteen child views by id into public final fields. Callers reach the views through these
 * fields instead of calling findViewById themselves. Binding is all or nothing. Either every view
 * is found and an instance is returned, or a NullPointerException reports the first absent id.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;

public final class FragmentBusinessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSelectLabel;

    @NonNull
    public final CheckBox checkboxSelectAll;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClearLabel;

    @NonNull
    public final LinearLayout llLabel;

    @NonNull
    public final RefreshNewRecyclerView refreshRecyclerview;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCounty;

    @NonNull
    public final TextView tvLoadMore;

    /**
     * Although the name starts with tv, the view under tv_menu is held as an ImageView. If the
     * layout held a view of another class there, bind would throw ClassCastException.
     */
    @NonNull
    public final ImageView tvMenu;

    @NonNull
    public final TextView tvProvince;

    @NonNull
    public final TextView tvTotalSize;

    @NonNull
    public final TextView tvTrade;

    /**
     * Private, so bind is the only way in. Its null checks guarantee that every argument here is
     * non-null.
     */
    private FragmentBusinessBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelectLabel,
            @NonNull CheckBox checkboxSelectAll, @NonNull ImageView ivBack, @NonNull ImageView ivClearLabel,
            @NonNull LinearLayout llLabel, @NonNull RefreshNewRecyclerView refreshRecyclerview,
            @NonNull TextView tvCity, @NonNull TextView tvCounty, @NonNull TextView tvLoadMore,
            @NonNull ImageView tvMenu, @NonNull TextView tvProvince, @NonNull TextView tvTotalSize,
            @NonNull TextView tvTrade) {
        this.rootView = rootView;
        this.btnSelectLabel = btnSelectLabel;
        this.checkboxSelectAll = checkboxSelectAll;
        this.ivBack = ivBack;
        this.ivClearLabel = ivClearLabel;
        this.llLabel = llLabel;
        this.refreshRecyclerview = refreshRecyclerview;
        this.tvCity = tvCity;
        this.tvCounty = tvCounty;
        this.tvLoadMore = tvLoadMore;
        this.tvMenu = tvMenu;
        this.tvProvince = tvProvince;
        this.tvTotalSize = tvTotalSize;
        this.tvTrade = tvTrade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, not a copy, so a caller that adds it
        // to a container moves that exact view.
        return rootView;
    }

    @NonNull
    public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates a detached root; nothing is added to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached even when attaching is requested, so the inflater returns the
        // LinearLayout itself, which bind casts, and addView attaches it afterwards. parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_business, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusinessBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the failing resource,
        // which skips the constructor. The thirteen lookups run in this order, so btn_select_label
        // is reported before any later id.
        missingId: {
            id = R.id.btn_select_label;
            // findViewById also matches the root itself and, if an id is duplicated, returns the
            // first match. A view of another class under this id throws ClassCastException at this
            // assignment instead of the missing-view error.
            Button btnSelectLabel = rootView.findViewById(id);
            if (btnSelectLabel == null) {
                break missingId;
            }
            id = R.id.checkbox_select_all;
            CheckBox checkboxSelectAll = rootView.findViewById(id);
            if (checkboxSelectAll == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_clear_label;
            ImageView ivClearLabel = rootView.findViewById(id);
            if (ivClearLabel == null) {
                break missingId;
            }
            id = R.id.ll_label;
            LinearLayout llLabel = rootView.findViewById(id);
            if (llLabel == null) {
                break missingId;
            }
            id = R.id.refresh_recyclerview;
            RefreshNewRecyclerView refreshRecyclerview = rootView.findViewById(id);
            if (refreshRecyclerview == null) {
                break missingId;
            }
            id = R.id.tv_city;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }
            id = R.id.tv_county;
            TextView tvCounty = rootView.findViewById(id);
            if (tvCounty == null) {
                break missingId;
            }
            id = R.id.tv_load_more;
            TextView tvLoadMore = rootView.findViewById(id);
            if (tvLoadMore == null) {
                break missingId;
            }
            id = R.id.tv_menu;
            ImageView tvMenu = rootView.findViewById(id);
            if (tvMenu == null) {
                break missingId;
            }
            id = R.id.tv_province;
            TextView tvProvince = rootView.findViewById(id);
            if (tvProvince == null) {
                break missingId;
            }
            id = R.id.tv_total_size;
            TextView tvTotalSize = rootView.findViewById(id);
            if (tvTotalSize == null) {
                break missingId;
            }
            id = R.id.tv_trade;
            TextView tvTrade = rootView.findViewById(id);
            if (tvTrade == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast assumes the layout's root
            // is a LinearLayout.
            return new FragmentBusinessBinding((LinearLayout) rootView, btnSelectLabel, checkboxSelectAll, ivBack,
                    ivClearLabel, llLabel, refreshRecyclerview, tvCity, tvCounty, tvLoadMore, tvMenu, tvProvince,
                    tvTotalSize, tvTrade);
        }
        // Only reached through a break. Example: if tv_trade alone is missing, the message ends
        // with its full name in package:id/tv_trade form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
