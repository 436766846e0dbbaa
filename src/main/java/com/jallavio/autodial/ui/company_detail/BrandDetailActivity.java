/*
 * Shows one brand record: its logo, registration and applicant fields, and a numbered list of
 * process steps. The record arrives in one of two ways. The start overload that takes a Brand puts
 * the record in the intent, while the one that takes a company name, type and registration number
 * makes onCreate fetch it through Api.searchBrandDetail behind a loading dialog. initView runs
 * only once mBrand is set and fills every view from it, and a failed fetch shows the server
 * message and closes the screen. The step list is parsed from the record's logo_flow JSON into
 * Flow objects and shown by FlowAdapter with the highest number first.
 */
package com.jallavio.autodial.ui.company_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.PageCompanyChildDetailDO;
import com.jallavio.autodial.ui.PhotoBigShowActivity;

import java.io.Serializable;
import java.util.List;

public class BrandDetailActivity extends AppCompatActivity {
    public static final String EXTRA_BRAND = "extra_brand";
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_GLOBAL_TYPE = "extra_global_type";
    public static final String EXTRA_REG_NO = "extra_reg_no";
    private PageCompanyChildDetailDO.Brand mBrand;
    private LoadingDialog mLoadingDialog;
    private ImageView iv_logo_icon;
    private TextView tv_logo_name;
    private TextView tv_global_type;
    private TextView tv_global_reg_date;
    private TextView tv_apply_date;
    private TextView tv_apply_name_zh;
    private TextView tv_apply_name_en;
    private TextView tv_apply_address_zh;
    private TextView tv_apply_address_en;
    private TextView tv_is_shared;
    private TextView tv_time_limit;
    private TextView tv_hqzdrq_date;
    private TextView tv_first_date;
    private TextView tv_proxy_reg;
    private TextView tv_first_pub_no;
    private TextView tv_first_pub_date;
    private TextView tv_reg_pub_no;
    private TextView tv_service;
    private BrandDetailActivity context;
    private FlowAdapter mFlowAdapter;
    private RecyclerView recyclerview_flow;
    private TextView tv_apply_date_2;
    /**
     * These lookup keys are filled only on the fetch path, when no Brand extra was passed.
     */
    private String companyName;
    private String globalType;
    private String regNo;

    /**
     * Opens the screen with a record already in hand, so onCreate makes no request.
     */
    public static void start(Context context, PageCompanyChildDetailDO.Brand brand) {
        Intent intent = new Intent(context, BrandDetailActivity.class);
        intent.putExtra(EXTRA_BRAND, brand);
        context.startActivity(intent);
    }

    /**
     * Opens the screen with lookup keys only, and onCreate uses them to fetch the record.
     */
    public static void start(Context context, String companyName, String global_type, String global_reg_no) {
        Intent intent = new Intent(context, BrandDetailActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_GLOBAL_TYPE, global_type);
        intent.putExtra(EXTRA_REG_NO, global_reg_no);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_detail);
        StatusBarUtil.setTranslucentStatus2(this);
        this.context = this;
        mBrand = (PageCompanyChildDetailDO.Brand) getIntent().getSerializableExtra(EXTRA_BRAND);
        // A Brand extra takes precedence, and the lookup keys are read only when it is absent.
        if (mBrand != null) {
            initView();
        } else {
            // The dialog is created only on the fetch path, so mLoadingDialog stays null when a
            // Brand was passed in.
            mLoadingDialog = new LoadingDialog(this);
            companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
            globalType = getIntent().getStringExtra(EXTRA_GLOBAL_TYPE);
            regNo = getIntent().getStringExtra(EXTRA_REG_NO);
            mLoadingDialog.show();
            new Api().searchBrandDetail(companyName, globalType, regNo, new Api.Callback<PageCompanyChildDetailDO.Brand>() {
                @Override
                public void onSuccess(PageCompanyChildDetailDO.Brand brand) {
                    mLoadingDialog.dismiss();
                    mBrand = brand;
                    // initView is deferred to this point because it reads fields of mBrand, which
                    // stays unset until the fetch returns.
                    initView();
                }

                @Override
                public void onFial(int code, String msg) {
                    mLoadingDialog.dismiss();
                    ToastUtil.showCenter(msg);
                    // With no record there is nothing to show, so the screen closes after the
                    // message.
                    finish();
                }
            });
        }
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerview_flow = findViewById(R.id.recyclerview_flow);
        recyclerview_flow.setLayoutManager(new LinearLayoutManager(this));
        mFlowAdapter = new FlowAdapter(this);
        recyclerview_flow.setAdapter(mFlowAdapter);
        // fastjson fills each Flow by matching the JSON keys to its public field names, so each
        // element's stepname and liuchengdate keys become those fields.
        List<Flow> brandList = JSONArray.parseArray(mBrand.logo_flow, Flow.class);
        mFlowAdapter.setDataList(brandList);

        iv_logo_icon = findViewById(R.id.iv_logo_icon);
        // The listener reads mBrand.logo_url at tap time, so a tap opens the same URL that was
        // loaded into the icon below.
        iv_logo_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoBigShowActivity.start(context, mBrand.logo_url);
            }
        });
        ImageUtil.getInst().loadImage(this, mBrand.logo_url, iv_logo_icon);
        tv_logo_name = findViewById(R.id.tv_logo_name);
        tv_logo_name.setText(mBrand.logo_name);
        tv_global_type = findViewById(R.id.tv_global_type);
        tv_global_type.setText(mBrand.global_type);
        tv_global_reg_date = findViewById(R.id.tv_global_reg_date);
        tv_global_reg_date.setText(mBrand.global_reg_date);
        tv_apply_date = findViewById(R.id.tv_apply_date);
        tv_apply_date.setText(mBrand.apply_date);
        // The apply date appears in two views, and both are filled from the same field.
        tv_apply_date_2 = findViewById(R.id.tv_apply_date_2);
        tv_apply_date_2.setText(mBrand.apply_date);
        tv_apply_name_zh = findViewById(R.id.tv_apply_name_zh);
        tv_apply_name_zh.setText(mBrand.apply_name_zh);
        tv_apply_name_en = findViewById(R.id.tv_apply_name_en);
        tv_apply_name_en.setText(mBrand.apply_name_en);
        tv_apply_address_zh = findViewById(R.id.tv_apply_address_zh);
        tv_apply_address_zh.setText(mBrand.apply_addr_zh);
        tv_apply_address_en = findViewById(R.id.tv_apply_address_en);
        tv_apply_address_en.setText(mBrand.apply_addr_en);
        tv_is_shared = findViewById(R.id.tv_is_shared);
        tv_is_shared.setText(mBrand.is_shared);
        tv_time_limit = findViewById(R.id.tv_time_limit);
        tv_time_limit.setText(mBrand.time_limit);
        tv_hqzdrq_date = findViewById(R.id.tv_hqzdrq_date);
        tv_hqzdrq_date.setText(mBrand.hqzdrq_date);
        tv_first_date = findViewById(R.id.tv_first_date);
        tv_first_date.setText(mBrand.first_date);
        tv_proxy_reg = findViewById(R.id.tv_proxy_reg);
        tv_proxy_reg.setText(mBrand.proxy_reg);
        tv_first_pub_no = findViewById(R.id.tv_first_pub_no);
        tv_first_pub_no.setText(mBrand.first_pub_no);
        tv_first_pub_date = findViewById(R.id.tv_first_pub_date);
        tv_first_pub_date.setText(mBrand.first_pub_date);
        tv_reg_pub_no = findViewById(R.id.tv_reg_pub_no);
        tv_reg_pub_no.setText(mBrand.reg_pub_no);
        tv_service = findViewById(R.id.tv_service);
        tv_service.setText(mBrand.service);
    }

    /**
     * One process step parsed from logo_flow; its field names double as the JSON keys, so renaming
     * a field stops that value from being filled.
     */
    public static class Flow implements Serializable {

        public String stepname;
        public String liuchengdate;

    }

    /**
     * Binds the parsed steps to R.layout.item_brand_flow and numbers them from the total count
     * down to 1.
     */
    public class FlowAdapter extends ListBaseAdapter<Flow> {

        public FlowAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_brand_flow;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            View line = holder.getView(R.id.line);
            TextView tv_num = holder.getView(R.id.tv_num);
            TextView tv_stepname = holder.getView(R.id.tv_stepname);
            TextView tv_liuchengdate = holder.getView(R.id.tv_liuchengdate);

            Flow flow = getDataList().get(position);

            // steps are numbered in reverse; the last one hides its connector line
            int num = getItemCount() - position;
            // Example: with three steps, positions 0, 1 and 2 show 3, 2 and 1, and only position
            // 2, whose num is 1, hides its line.
            line.setVisibility(num == 1 ? View.GONE : View.VISIBLE);
            tv_num.setText(String.valueOf(num));
            tv_stepname.setText(flow.stepname);
            tv_liuchengdate.setText(flow.liuchengdate);
        }
    }
}
