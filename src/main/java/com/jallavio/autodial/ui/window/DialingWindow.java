/*
 * Shows a customer's name and phone in a window. For records with a positive pool id, it adds
 * company, address, target product and extra rows fetched through Api. onGetView inflates the
 * layout and caches its views, and refreshData fills them; refreshData does nothing until the view
 * exists. Each refreshData call takes a new sequence number, and a pool reply only touches the
 * rows if no later call has started. Tapping a field copies it to the clipboard, and the copy
 * button gathers every non-empty field.
 */
package com.jallavio.autodial.ui.window;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.biz_base.window.BaseWindow;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.PoolDO;
import com.jallavio.autodial.app.MyApp;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.util.SharePrefUtil;

/**
 * 拨打电话过程中，客户信息窗口
 */
public class DialingWindow extends BaseWindow {
    private View view;
    private TextView tv_name;
    private TextView tv_phone;


    private TextView tv_company;
    private TextView tv_address;
    private TextView tv_target_product;
    private TextView tv_extra;

    private View btn_copy;

    private View ll_company;
    private View ll_address;
    private View ll_target_product;
    private View ll_extra;

    /**
     * Incremented by each refreshData call and read by the pool callbacks; only the latest call's
     * number matches.
     */
    private int requestSeq;

    /**
     * Shows the window only when canDrawOverLays allows it. Otherwise it calls
     * goSettingsOfOverlayPermission and does not show the window.
     */
    public void showAndJudgePermission(Context context) {
        if (canDrawOverLays(context)) {
            show();
        } else {
            goSettingsOfOverlayPermission(context);
        }
    }

    @Override
    protected void onShown() {

    }

    @Override
    protected void onDismiss() {

    }

    @Override
    public void show() {
        // The customer-info preference gates every show call, including the one made from
        // showAndJudgePermission.
        boolean isOpen = SharePrefUtil.isDialingShowCustomer();
        if(isOpen){
            super.show();
        }else{
            LogUtil.d("开关没打开");
        }
    }

    @Override
    protected View onGetView() {
        // Inflated with the application context and no parent. The fields cached below are the
        // ones refreshData later writes to.
        view = LayoutInflater.from(MyApp.getContext())
                .inflate(R.layout.window_dialing_show, null);

        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                DialingWindow.this.dismiss();
            }
        });
        this.tv_phone = view.findViewById(R.id.tv_phone);
        this.tv_name = view.findViewById(R.id.tv_name);
        this.tv_company = view.findViewById(R.id.tv_company);
        this.tv_address = view.findViewById(R.id.tv_address);
        this.tv_target_product = view.findViewById(R.id.tv_target_product);
        this.tv_extra = view.findViewById(R.id.tv_extra);

        this.ll_company = view.findViewById(R.id.ll_company);
        this.ll_address = view.findViewById(R.id.ll_address);
        this.ll_target_product = view.findViewById(R.id.ll_target_product);
        this.ll_extra = view.findViewById(R.id.ll_extra);

        this.btn_copy = view.findViewById(R.id.btn_copy);
        return view;
    }

    public void refreshData(RecordEntity entity) {
        // Before onGetView has run there are no views to fill, so the call is dropped and the
        // sequence number does not advance.
        if (!(view != null)) {
            return;
        }
        final int seq = ++requestSeq;
        // The listener is replaced on each call and reads the text views at tap time, so it copies
        // whatever the rows show at that moment.
        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = tv_name.getText().toString();
                String phone = tv_phone.getText().toString();
                String company = tv_company.getText().toString();
                String target = tv_target_product.getText().toString();
                String address = tv_address.getText().toString();
                String extra = tv_extra.getText().toString();
                StringBuilder sb = new StringBuilder();
                // Fields are joined in the order name, phone, company, target product, address,
                // extra, skipping empty ones, and each is followed by a newline. Name A and phone
                // 123 with the rest empty give A\n123\n.
                if(!TextUtils.isEmpty(name)){
                    sb.append(name).append("\n");
                }
                if(!TextUtils.isEmpty(phone)){
                    sb.append(phone).append("\n");
                }
                if(!TextUtils.isEmpty(company)){
                    sb.append(company).append("\n");
                }
                if(!TextUtils.isEmpty(target)){
                    sb.append(target).append("\n");
                }
                if(!TextUtils.isEmpty(address)){
                    sb.append(address).append("\n");
                }
                if(!TextUtils.isEmpty(extra)){
                    sb.append(extra).append("\n");
                }

                CopyUtil.copy(MyApp.getContext(), sb.toString());
                ToastUtil.showCenter("已复制");
            }
        });
        // A null entity leaves the name and phone empty; the extra rows are hidden below.
        this.tv_name.setText(entity == null ? null : entity.getName());
        // Tapping the name or phone copies just that field, read at tap time.
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = tv_name.getText().toString();
                CopyUtil.copy(MyApp.getContext(), name);
                ToastUtil.showCenter("已复制");
            }
        });

        this.tv_phone.setText(entity == null ? null : entity.getPhone());
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = tv_phone.getText().toString();
                CopyUtil.copy(MyApp.getContext(), phone);
                ToastUtil.showCenter("已复制");
            }
        });

        // Relayout right after setting the name and phone, so the window shows them before any
        // pool request returns.
        view.requestLayout();

        // A missing entity, or a pool id that is null, zero or negative, needs no request: the
        // extra rows are hidden and nothing is fetched.
        if (entity == null || entity.getPool_id() == null || entity.getPool_id() <= 0) {
            //公海没有记录。也没有属性。
            this.ll_company.setVisibility(View.GONE);
            this.ll_address.setVisibility(View.GONE);
            this.ll_target_product.setVisibility(View.GONE);
            this.ll_extra.setVisibility(View.GONE);
            view.requestLayout();
            return;
        }

        // A new Api instance is made on every call, and the callback keeps the seq captured by
        // this call.
        Api api = new Api();
        // Replies that belong to an earlier refreshData call are ignored, so they cannot
        // overwrite the rows for the current record.
        api.fetchPoolById(entity.getPool_id(), new Api.Callback<PoolDO>() {
            @Override
            public void onSuccess(PoolDO data) {
                if (seq != requestSeq) {
                    return;
                }

                // A null result is treated as a record with no attributes and hides the rows, the
                // same as a failure below.
                if(data != null){
                    // Rows are made visible again because an earlier record may have hidden them.
                    DialingWindow.this.ll_company.setVisibility(View.VISIBLE);
                    DialingWindow.this.ll_address.setVisibility(View.VISIBLE);
                    DialingWindow.this.ll_target_product.setVisibility(View.VISIBLE);
                    DialingWindow.this.ll_extra.setVisibility(View.VISIBLE);
                    tv_company.setText(data.company);
                    // Each row copies its current text when tapped, like the name and phone rows.
                    tv_company.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CopyUtil.copy(MyApp.getContext(), tv_company.getText().toString());
                            ToastUtil.showCenter("已复制");
                        }
                    });
                    tv_target_product.setText(data.target_product);
                    tv_target_product.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CopyUtil.copy(MyApp.getContext(), tv_target_product.getText().toString());
                            ToastUtil.showCenter("已复制");
                        }
                    });
                    tv_address.setText(data.address);
                    tv_address.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CopyUtil.copy(MyApp.getContext(), tv_address.getText().toString());
                            ToastUtil.showCenter("已复制");
                        }
                    });

                    tv_extra.setText(data.extra);
                    tv_extra.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CopyUtil.copy(MyApp.getContext(), tv_extra.getText().toString());
                            ToastUtil.showCenter("已复制");
                        }
                    });
                }else{
                    DialingWindow.this.ll_company.setVisibility(View.GONE);
                    DialingWindow.this.ll_address.setVisibility(View.GONE);
                    DialingWindow.this.ll_target_product.setVisibility(View.GONE);
                    DialingWindow.this.ll_extra.setVisibility(View.GONE);
                }

                // Relayout after the visibility changes so the window resizes to the rows now
                // shown.
                view.requestLayout();
            }

            @Override
            public void onFial(int code, String msg) {
                // A failure for a superseded request is ignored too, so it cannot hide rows
                // already filled for the current record.
                if (seq != requestSeq) {
                    return;
                }
                DialingWindow.this.ll_company.setVisibility(View.GONE);
                DialingWindow.this.ll_address.setVisibility(View.GONE);
                DialingWindow.this.ll_target_product.setVisibility(View.GONE);
                DialingWindow.this.ll_extra.setVisibility(View.GONE);
                view.requestLayout();
            }
        });
    }
}
