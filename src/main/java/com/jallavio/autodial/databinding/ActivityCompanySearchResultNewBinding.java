/*
 * Wraps the activity_company_search_result_new layout as a holder for its root LinearLayout and
 * seven child views. These are the same five children as the plain search result layout, plus
 * ivShujudingzhi and tvLoadMore. The inflate overloads inflate the layout, attach it to a parent
 * only on request, and then hand it to bind. bind checks each child by id before building the
 * holder, so a holder that exists always has every field filled. A layout without one of the seven
 * ids fails with a NullPointerException at bind time, not later when a field is used.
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

public final class ActivityCompanySearchResultNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox checkboxSelectAll;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivShujudingzhi;
    @NonNull
    public final RefreshNewRecyclerView refreshRecyclerview;
    @NonNull
    public final TextView tvLoadMore;
    @NonNull
    public final TextView tvTotalSize;

    /**
     * Private, so an instance can come only from bind, after bind has checked every argument for
     * null. The fields are final and never change afterwards.
     */
    private ActivityCompanySearchResultNewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxSelectAll, @NonNull ImageView ivBack, @NonNull ImageView ivMenu, @NonNull ImageView ivShujudingzhi, @NonNull RefreshNewRecyclerView refreshRecyclerview, @NonNull TextView tvLoadMore, @NonNull TextView tvTotalSize) {
        this.rootView = rootView;
        this.checkboxSelectAll = checkboxSelectAll;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.ivShujudingzhi = ivShujudingzhi;
        this.refreshRecyclerview = refreshRecyclerview;
        this.tvLoadMore = tvLoadMore;
        this.tvTotalSize = tvTotalSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanySearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanySearchResultNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root can get LayoutParams from it, but attaching is always
        // deferred to addView below. Because of that order, if bind throws, the root has already
        // been added to the parent.
        View root = inflater.inflate(R.layout.activity_company_search_result_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanySearchResultNewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The lookup order decides which id is reported when several are missing. If tv_load_more
        // and tv_total_size are both absent, the check stops at tv_load_more, and that is the id
        // the error names.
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
                        // Same pattern as the lookups above: id is overwritten before each
                        // findViewById, so at any point it names the view most recently looked up.
                        id = R.id.iv_shujudingzhi;
                        ImageView ivShujudingzhi = rootView.findViewById(id);
                        if (ivShujudingzhi != null) {
                            id = R.id.refresh_recyclerview;
                            RefreshNewRecyclerView refreshRecyclerview = rootView.findViewById(id);
                            if (refreshRecyclerview != null) {
                                id = R.id.tv_load_more;
                                TextView tvLoadMore = rootView.findViewById(id);
                                if (tvLoadMore != null) {
                                    id = R.id.tv_total_size;
                                    TextView tvTotalSize = rootView.findViewById(id);
                                    if (tvTotalSize != null) {
                                        // All seven views are non-null here. The cast assumes the
                                        // layout's root is a LinearLayout and would throw
                                        // ClassCastException for any other root type.
                                        return new ActivityCompanySearchResultNewBinding((LinearLayout) rootView, checkboxSelectAll, ivBack, ivMenu, ivShujudingzhi, refreshRecyclerview, tvLoadMore, tvTotalSize);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into its package:id/name form, so the message
        // shows a readable name such as the one for iv_shujudingzhi, not a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
