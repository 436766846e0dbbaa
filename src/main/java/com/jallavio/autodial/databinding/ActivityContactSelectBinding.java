/*
 * Wraps the activity_contact_select layout as a holder for its root ConstraintLayout and seven
 * children. These include a plain RecyclerView and two app widgets, ContactFastScrollerHint and
 * SlideBarIconFontView. inflate creates the view, attaches it to a parent only if asked, and
 * passes it to bind. bind resolves each child by id in a fixed order and returns a holder only
 * when all seven exist. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.widget.ContactFastScrollerHint;
import com.jallavio.autodial.ui.widget.SlideBarIconFontView;

public final class ActivityContactSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView csContactConfirmTv;
    @NonNull
    public final ContactFastScrollerHint csContactFastScroller;
    @NonNull
    public final RecyclerView csContactRv;
    @NonNull
    public final RelativeLayout layoutTitleBar;
    @NonNull
    public final LinearLayout llSelectAll;
    @NonNull
    public final SlideBarIconFontView slideBar;
    @NonNull
    public final ToggleButton toggleButtonSelectAll;

    /**
     * Private and called only from bind, so every argument has already been checked for null. The
     * final fields keep these views for the holder's whole life.
     */
    private ActivityContactSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView csContactConfirmTv, @NonNull ContactFastScrollerHint csContactFastScroller, @NonNull RecyclerView csContactRv, @NonNull RelativeLayout layoutTitleBar, @NonNull LinearLayout llSelectAll, @NonNull SlideBarIconFontView slideBar, @NonNull ToggleButton toggleButtonSelectAll) {
        this.rootView = rootView;
        this.csContactConfirmTv = csContactConfirmTv;
        this.csContactFastScroller = csContactFastScroller;
        this.csContactRv = csContactRv;
        this.layoutTitleBar = layoutTitleBar;
        this.llSelectAll = llSelectAll;
        this.slideBar = slideBar;
        this.toggleButtonSelectAll = toggleButtonSelectAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's LayoutParams here. attachToParent is handled
        // by the addView step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_contact_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactSelectBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Each nested check depends on the previous lookup succeeding. The code after this
        // labelled block runs only when some findViewById returned null, and id names that view.
        missingId:
        {
            id = R.id.cs_contact_confirm_tv;
            TextView csContactConfirmTv = rootView.findViewById(id);
            if (csContactConfirmTv != null) {
                id = R.id.cs_contact_fast_scroller;
                // findViewById returns its result typed to the local variable. If the view with
                // this id is not a ContactFastScrollerHint, the assignment throws
                // ClassCastException rather than returning null.
                ContactFastScrollerHint csContactFastScroller = rootView.findViewById(id);
                if (csContactFastScroller != null) {
                    id = R.id.cs_contact_rv;
                    RecyclerView csContactRv = rootView.findViewById(id);
                    if (csContactRv != null) {
                        id = R.id.layout_title_bar;
                        RelativeLayout layoutTitleBar = rootView.findViewById(id);
                        if (layoutTitleBar != null) {
                            id = R.id.ll_select_all;
                            LinearLayout llSelectAll = rootView.findViewById(id);
                            if (llSelectAll != null) {
                                id = R.id.slide_bar;
                                // Same typed lookup for the app's SlideBarIconFontView: a view of
                                // another class under slide_bar fails with ClassCastException, not
                                // with the missing-view error.
                                SlideBarIconFontView slideBar = rootView.findViewById(id);
                                if (slideBar != null) {
                                    id = R.id.toggle_button_select_all;
                                    ToggleButton toggleButtonSelectAll = rootView.findViewById(id);
                                    if (toggleButtonSelectAll != null) {
                                        // All seven views are present here. The cast requires the
                                        // layout's root to be a ConstraintLayout and throws
                                        // ClassCastException otherwise.
                                        return new ActivityContactSelectBinding((ConstraintLayout) rootView, csContactConfirmTv, csContactFastScroller, csContactRv, layoutTitleBar, llSelectAll, slideBar, toggleButtonSelectAll);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Suppose everything up to ll_select_all is found but slide_bar is missing. Then id holds
        // R.id.slide_bar, and the message ends with its full name in package:id/slide_bar form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
