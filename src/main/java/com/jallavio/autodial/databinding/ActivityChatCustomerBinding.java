/*
 * Collects the activity_chat_customer layout's LineChart, its RadioGroup and four RadioButtons
 * into one object over a LinearLayout root. The inflate overloads build the root without attaching
 * it during inflation, add it to a parent when asked, and then hand it to bind. bind also serves
 * roots inflated elsewhere: it looks up the six ids in a fixed order, throws on the first one
 * missing, and otherwise calls the private constructor.
 */
package com.jallavio.autodial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallavio.autodial.R;
import com.github.mikephil.charting.charts.LineChart;

public final class ActivityChatCustomerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the MPAndroidChart line chart view. bind only checks that a view with id chart
     * exists and has this class; it sets nothing on it.
     */
    @NonNull
    public final LineChart chart;

    @NonNull
    public final RadioButton radioButtonCustomerCount;

    @NonNull
    public final RadioButton radioButtonCustomerDealDoneCount;

    @NonNull
    public final RadioButton radioButtonCustomerDemo;

    @NonNull
    public final RadioButton radioButtonCustomerLevelCount;

    /**
     * The group is looked up by its own id. bind requires each id to exist somewhere under the
     * root, not that the four RadioButtons are children of this group.
     */
    @NonNull
    public final RadioGroup radioGroupCustomer;

    /**
     * Only bind calls this, and only with six views that were all found non-null.
     */
    private ActivityChatCustomerBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
            @NonNull RadioButton radioButtonCustomerCount,
            @NonNull RadioButton radioButtonCustomerDealDoneCount,
            @NonNull RadioButton radioButtonCustomerDemo,
            @NonNull RadioButton radioButtonCustomerLevelCount,
            @NonNull RadioGroup radioGroupCustomer) {
        this.rootView = rootView;
        this.chart = chart;
        this.radioButtonCustomerCount = radioButtonCustomerCount;
        this.radioButtonCustomerDealDoneCount = radioButtonCustomerDealDoneCount;
        this.radioButtonCustomerDemo = radioButtonCustomerDemo;
        this.radioButtonCustomerLevelCount = radioButtonCustomerLevelCount;
        this.radioGroupCustomer = radioGroupCustomer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the inflated root, because attaching here would
        // return the parent and bind would cast that instead.
        View root = inflater.inflate(R.layout.activity_chat_customer, parent, false);
        // A true flag needs a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatCustomerBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block with id still holding the failed lookup's id,
        // skipping the return.
        missingId: {
            id = R.id.chart;
            LineChart chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.radio_button_customer_count;
            RadioButton radioButtonCustomerCount = rootView.findViewById(id);
            if (radioButtonCustomerCount == null) {
                break missingId;
            }

            id = R.id.radio_button_customer_deal_done_count;
            RadioButton radioButtonCustomerDealDoneCount = rootView.findViewById(id);
            if (radioButtonCustomerDealDoneCount == null) {
                break missingId;
            }

            id = R.id.radio_button_customer_demo;
            RadioButton radioButtonCustomerDemo = rootView.findViewById(id);
            if (radioButtonCustomerDemo == null) {
                break missingId;
            }

            id = R.id.radio_button_customer_level_count;
            RadioButton radioButtonCustomerLevelCount = rootView.findViewById(id);
            if (radioButtonCustomerLevelCount == null) {
                break missingId;
            }

            // The group is checked last, so a layout missing both a button and the group reports
            // the button.
            id = R.id.radio_group_customer;
            RadioGroup radioGroupCustomer = rootView.findViewById(id);
            if (radioGroupCustomer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityChatCustomerBinding((LinearLayout) rootView, chart,
                    radioButtonCustomerCount, radioButtonCustomerDealDoneCount,
                    radioButtonCustomerDemo, radioButtonCustomerLevelCount, radioGroupCustomer);
        }
        // For example, if radio_button_customer_demo is the first id absent, the message ends with
        // id/radio_button_customer_demo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
