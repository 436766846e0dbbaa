/*
 * Shows the fields of one BusinessDO in a centered popup and lets the user start a call by tapping
 * the phone label. setBusinessDO must come before the first show, because onCreate reads the
 * object once to fill the labels. With no object set, the dialog dismisses itself during that
 * first show.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.BusinessDO;
import com.jallavio.autodial.util.CallJumpUtil;

import java.util.Objects;

public class BusinessDetailDialog extends Dialog {
    public BusinessDetailDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public BusinessDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private BusinessDO mBusinessDO;

    /**
     * Returns this so it can be chained with show().
     */
    public BusinessDetailDialog setBusinessDO(BusinessDO businessDO) {
        this.mBusinessDO = businessDO;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_detail_business_layout);
        TextView tv_trade = findViewById(R.id.tv_trade);
        TextView tv_province = findViewById(R.id.tv_province);
        TextView tv_city = findViewById(R.id.tv_city);
        TextView tv_county = findViewById(R.id.tv_county);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_phone = findViewById(R.id.tv_phone);
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the label texts, which onCreate filled with the phone and name from
                // mBusinessDO.
                CallJumpUtil.start(getContext(),tv_phone.getText().toString(),tv_name.getText().toString());
            }
        });
        TextView tv_address = findViewById(R.id.tv_address);
        if (mBusinessDO != null) {
            tv_trade.setText(mBusinessDO.trade);
            tv_province.setText(mBusinessDO.province);
            tv_city.setText(mBusinessDO.city);
            tv_county.setText(mBusinessDO.county);
            tv_name.setText(mBusinessDO.name);
            tv_phone.setText(mBusinessDO.phone);
            tv_address.setText(mBusinessDO.adress);
        } else {
            dismiss();
        }
    }

    @Override
    public void show() {
        // Same window layout as the auto-dial dialog: it is applied after super.show() and gives
        // full width, wrapped height, centered placement and 24dp side padding.
        super.show();
        WindowManager.LayoutParams lp = Objects.requireNonNull(getWindow()).getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(lp);
    }
}
