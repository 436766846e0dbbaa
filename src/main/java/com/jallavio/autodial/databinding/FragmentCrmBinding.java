/*
 * Binds the fragment_crm layout, whose root is a DrawerLayout, to twenty views found by id, plus
 * the root itself exposed a second time as layoutDrawer. The inflate overloads end in bind, which
 * resolves eight buttons, an EditText, two image views, layoutMenuRight, six llStar containers, a
 * TabLayout and a ViewPager. Construction happens only after every lookup has succeeded. The first
 * absent id aborts binding with a NullPointerException carrying its resource name.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallavio.autodial.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCrmBinding implements ViewBinding {
    /**
     * Holds the DrawerLayout root; both getRoot and layoutDrawer return this object.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final Button btnA;

    @NonNull
    public final Button btnAll;

    @NonNull
    public final Button btnB;

    @NonNull
    public final Button btnC;

    @NonNull
    public final Button btnDealed;

    @NonNull
    public final Button btnS;

    @NonNull
    public final Button btnUndeal;

    @NonNull
    public final Button btnUnknow;

    @NonNull
    public final EditText etSearchPhone;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivFilter;

    /**
     * Not searched by id: bind fills it with the root cast to DrawerLayout, so layoutDrawer ==
     * getRoot() holds for every bound instance.
     */
    @NonNull
    public final DrawerLayout layoutDrawer;

    @NonNull
    public final LinearLayout layoutMenuRight;

    /**
     * llStar0 through llStar5 are six independent fields with consecutive ids. Indexing them means
     * building an array or list from these fields.
     */
    @NonNull
    public final LinearLayout llStar0;

    @NonNull
    public final LinearLayout llStar1;

    @NonNull
    public final LinearLayout llStar2;

    @NonNull
    public final LinearLayout llStar3;

    @NonNull
    public final LinearLayout llStar4;

    @NonNull
    public final LinearLayout llStar5;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The argument order in bind's return must match this list. Fifteen of these parameters are
     * Button or LinearLayout, so a swap among them would compile silently.
     */
    private FragmentCrmBinding(@NonNull DrawerLayout rootView, @NonNull Button btnA, @NonNull Button btnAll,
            @NonNull Button btnB, @NonNull Button btnC, @NonNull Button btnDealed, @NonNull Button btnS,
            @NonNull Button btnUndeal, @NonNull Button btnUnknow, @NonNull EditText etSearchPhone,
            @NonNull ImageView ivAdd, @NonNull ImageView ivFilter, @NonNull DrawerLayout layoutDrawer,
            @NonNull LinearLayout layoutMenuRight, @NonNull LinearLayout llStar0, @NonNull LinearLayout llStar1,
            @NonNull LinearLayout llStar2, @NonNull LinearLayout llStar3, @NonNull LinearLayout llStar4,
            @NonNull LinearLayout llStar5, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnA = btnA;
        this.btnAll = btnAll;
        this.btnB = btnB;
        this.btnC = btnC;
        this.btnDealed = btnDealed;
        this.btnS = btnS;
        this.btnUndeal = btnUndeal;
        this.btnUnknow = btnUnknow;
        this.etSearchPhone = etSearchPhone;
        this.ivAdd = ivAdd;
        this.ivFilter = ivFilter;
        this.layoutDrawer = layoutDrawer;
        this.layoutMenuRight = layoutMenuRight;
        this.llStar0 = llStar0;
        this.llStar1 = llStar1;
        this.llStar2 = llStar2;
        this.llStar3 = llStar3;
        this.llStar4 = llStar4;
        this.llStar5 = llStar5;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCrmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and the root's layout_ attributes stay
        // unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the DrawerLayout root that bind
        // casts. With attachToParent true, parent is required and receives the root through
        // addView.
        View root = inflater.inflate(R.layout.fragment_crm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCrmBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // path, carrying the last assigned id.
        missingId: {
            id = R.id.btn_a;
            // findViewById searches the root and its descendants. If an id appears twice, only the
            // first match is bound.
            Button btnA = rootView.findViewById(id);
            if (btnA == null) {
                break missingId;
            }
            id = R.id.btn_all;
            Button btnAll = rootView.findViewById(id);
            if (btnAll == null) {
                break missingId;
            }
            id = R.id.btn_b;
            Button btnB = rootView.findViewById(id);
            if (btnB == null) {
                break missingId;
            }
            id = R.id.btn_c;
            Button btnC = rootView.findViewById(id);
            if (btnC == null) {
                break missingId;
            }
            id = R.id.btn_dealed;
            Button btnDealed = rootView.findViewById(id);
            if (btnDealed == null) {
                break missingId;
            }
            id = R.id.btn_s;
            Button btnS = rootView.findViewById(id);
            if (btnS == null) {
                break missingId;
            }
            id = R.id.btn_undeal;
            Button btnUndeal = rootView.findViewById(id);
            if (btnUndeal == null) {
                break missingId;
            }
            id = R.id.btn_unknow;
            Button btnUnknow = rootView.findViewById(id);
            if (btnUnknow == null) {
                break missingId;
            }
            id = R.id.et_search_phone;
            EditText etSearchPhone = rootView.findViewById(id);
            if (etSearchPhone == null) {
                break missingId;
            }
            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }
            id = R.id.iv_filter;
            ImageView ivFilter = rootView.findViewById(id);
            if (ivFilter == null) {
                break missingId;
            }
            // The root is cast here, between two lookups. If it is not a DrawerLayout,
            // ClassCastException is thrown before layout_menu_right and the later ids are checked,
            // even if one of them is missing.
            DrawerLayout layoutDrawer = (DrawerLayout) rootView;
            id = R.id.layout_menu_right;
            LinearLayout layoutMenuRight = rootView.findViewById(id);
            if (layoutMenuRight == null) {
                break missingId;
            }
            id = R.id.ll_star_0;
            LinearLayout llStar0 = rootView.findViewById(id);
            if (llStar0 == null) {
                break missingId;
            }
            id = R.id.ll_star_1;
            LinearLayout llStar1 = rootView.findViewById(id);
            if (llStar1 == null) {
                break missingId;
            }
            id = R.id.ll_star_2;
            LinearLayout llStar2 = rootView.findViewById(id);
            if (llStar2 == null) {
                break missingId;
            }
            id = R.id.ll_star_3;
            LinearLayout llStar3 = rootView.findViewById(id);
            if (llStar3 == null) {
                break missingId;
            }
            id = R.id.ll_star_4;
            LinearLayout llStar4 = rootView.findViewById(id);
            if (llStar4 == null) {
                break missingId;
            }
            id = R.id.ll_star_5;
            LinearLayout llStar5 = rootView.findViewById(id);
            if (llStar5 == null) {
                break missingId;
            }
            // tabLayout and viewPager are ids written in camelCase. Their lookups are the last
            // two, so they are reported only when all earlier views exist.
            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field; both casts yield the same
            // object.
            return new FragmentCrmBinding((DrawerLayout) rootView, btnA, btnAll, btnB, btnC, btnDealed, btnS, btnUndeal,
                    btnUnknow, etSearchPhone, ivAdd, ivFilter, layoutDrawer, layoutMenuRight, llStar0, llStar1,
                    llStar2, llStar3, llStar4, llStar5, tabLayout, viewPager);
        }
        // Example: if ll_star_3 is missing, id was last set to R.id.ll_star_3 and the message
        // names package:id/ll_star_3. ll_star_4 and the later ids are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
