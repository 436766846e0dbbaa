/*
 * Shows one stock freeze record passed in the launching Intent, and finishes at once if the record
 * is missing. Plain string fields go straight into text views. Four fields hold JSON text. Three
 * of them, the freeze, unfreeze and continue-freeze details, each fill a block of labelled views
 * when they parse, and fall back to one text view showing the raw string when parsing or reading
 * fails. The fourth fills a fail reason and time with no fallback view, so a failure there is only
 * logged.
 */
package com.jallavio.autodial.ui.company_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.PageCompanyChildDetailDO;

public class StockFreezeDetailActivity extends AppCompatActivity {
    /**
     * Key for the record. It is read back with getSerializableExtra, so the record type must be
     * Serializable.
     */
    public static final String EXTRA_STOCKFREEZE = "extra_stockfreeze";
    private StockFreezeDetailActivity context;

    /**
     * Package-private and set once in onCreate. initView dereferences it without a null check.
     */
    PageCompanyChildDetailDO.StockFreeze mStockFreeze;
    private LoadingDialog mLoadingDialog;

    /**
     * The only entry point. There is no lookup path, so the caller must already hold the full
     * record.
     */
    public static void start(Context context, PageCompanyChildDetailDO.StockFreeze stockFreeze) {
        Intent intent=new Intent(context,StockFreezeDetailActivity.class);
        intent.putExtra(EXTRA_STOCKFREEZE,stockFreeze);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_freeze_detail);
        StatusBarUtil.setTranslucentStatus2(this);
        this.context = this;
        mStockFreeze=(PageCompanyChildDetailDO.StockFreeze)getIntent().getSerializableExtra(EXTRA_STOCKFREEZE);
        // Without a record there is nothing to show, so the screen closes instead of leaving the
        // views unfilled.
        if (mStockFreeze!=null) {
            // Debug log of the record's toString output, written before the views are filled.
            LogUtil.d("mPatent:"+mStockFreeze.toString());
            initView();
        }else{
            finish();
        }
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_bexe_person)).setText(mStockFreeze.bexe_person);
        ((TextView) findViewById(R.id.tv_amount)).setText(mStockFreeze.amount);
        ((TextView) findViewById(R.id.tv_exe_no)).setText(mStockFreeze.exe_no);
        ((TextView) findViewById(R.id.tv_type)).setText(mStockFreeze.type);
        ((TextView) findViewById(R.id.tv_status)).setText(mStockFreeze.status);
        // JSON text whose keys carry the con1_ prefix. It is parsed into the block below.
        String freezeInfoStr=mStockFreeze.freeze_info;
        
        TextView tvFreezeInfo=(TextView)findViewById(R.id.tv_freeze_info);
        View llFreezeInfo=findViewById(R.id.ll_freeze_info);
        
        // The block is made visible inside the try, before its fields are set. If parsing or any
        // read throws, the catch hides it again and shows the raw text instead.
        try{
            // fastjson's JSON.parseObject turns the text into a JSONObject, and malformed JSON
            // throws into the catch. A key missing from valid JSON gives null from getString,
            // which leaves that view empty rather than triggering the fallback.
            JSONObject freezeInfo= JSON.parseObject(freezeInfoStr);
            llFreezeInfo.setVisibility(View.VISIBLE);
            tvFreezeInfo.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_con1_caiding_wenshuId)).setText(freezeInfo.getString("con1_caiding_wenshuId"));
            ((TextView) findViewById(R.id.tv_con1_tongzhi_wenshuId)).setText(freezeInfo.getString("con1_tongzhi_wenshuId"));
            ((TextView) findViewById(R.id.tv_con1_exe_court)).setText(freezeInfo.getString("con1_exe_court"));
            ((TextView) findViewById(R.id.tv_con1_exe_item)).setText(freezeInfo.getString("con1_exe_item"));
            ((TextView) findViewById(R.id.tv_con1_bexe_person)).setText(freezeInfo.getString("con1_bexe_person"));
            ((TextView) findViewById(R.id.tv_con1_bexe_stock)).setText(freezeInfo.getString("con1_bexe_stock"));
            ((TextView) findViewById(R.id.tv_con1_bexe_card_type)).setText(freezeInfo.getString("con1_bexe_card_type"));
            ((TextView) findViewById(R.id.tv_con1_bexe_card_No)).setText(freezeInfo.getString("con1_bexe_card_No"));
            ((TextView) findViewById(R.id.tv_con1_limit_start)).setText(freezeInfo.getString("con1_limit_start"));
            ((TextView) findViewById(R.id.tv_con1_limit_end)).setText(freezeInfo.getString("con1_limit_end"));
            ((TextView) findViewById(R.id.tv_con1_limit_time)).setText(freezeInfo.getString("con1_limit_time"));
            ((TextView) findViewById(R.id.tv_con1_publish_date)).setText(freezeInfo.getString("con1_publish_date"));
        }catch (Exception e){
            // Fallback: the structured block is hidden and the raw string is shown.
            e.printStackTrace();
            llFreezeInfo.setVisibility(View.GONE);
            tvFreezeInfo.setVisibility(View.VISIBLE);
            // TextUtils.isEmpty is true for both null and "", so in either case the text view
            // keeps its layout text.
            if (!TextUtils.isEmpty(freezeInfoStr)) {
                tvFreezeInfo.setText(freezeInfoStr);
            }
        }


        // Same pattern as the freeze block, with con2_ keys. This block has an unfreeze date in
        // place of the limit range and time.
        String unFreezeInfoStr=mStockFreeze.unfreeze_info;

        TextView tvUnFreezeInfo=(TextView)findViewById(R.id.tv_unfreeze_info);
        View llUnFreezeInfo=findViewById(R.id.ll_unfreeze_info);
        // Visibility is switched inside the try for the same reason as in the freeze block: the
        // catch undoes it after any later exception.
        try{
            JSONObject unfreezeInfo= JSON.parseObject(unFreezeInfoStr);
            llUnFreezeInfo.setVisibility(View.VISIBLE);
            tvUnFreezeInfo.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_con2_caiding_wenshuId)).setText(unfreezeInfo.getString("con2_caiding_wenshuId"));
            ((TextView) findViewById(R.id.tv_con2_tongzhi_wenshuId)).setText(unfreezeInfo.getString("con2_tongzhi_wenshuId"));
            ((TextView) findViewById(R.id.tv_con2_exe_court)).setText(unfreezeInfo.getString("con2_exe_court"));
            ((TextView) findViewById(R.id.tv_con2_exe_item)).setText(unfreezeInfo.getString("con2_exe_item"));
            ((TextView) findViewById(R.id.tv_con2_bexe_person)).setText(unfreezeInfo.getString("con2_bexe_person"));
            ((TextView) findViewById(R.id.tv_con2_bexe_stock)).setText(unfreezeInfo.getString("con2_bexe_stock"));
            ((TextView) findViewById(R.id.tv_con2_bexe_card_type)).setText(unfreezeInfo.getString("con2_bexe_card_type"));
            ((TextView) findViewById(R.id.tv_con2_bexe_card_No)).setText(unfreezeInfo.getString("con2_bexe_card_No"));
            ((TextView) findViewById(R.id.tv_con2_unfreeze_date)).setText(unfreezeInfo.getString("con2_unfreeze_date"));
            ((TextView) findViewById(R.id.tv_con2_publish_date)).setText(unfreezeInfo.getString("con2_publish_date"));
        }catch (Exception e){
            e.printStackTrace();
            llUnFreezeInfo.setVisibility(View.GONE);
            tvUnFreezeInfo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(unFreezeInfoStr)) {
                tvUnFreezeInfo.setText(unFreezeInfoStr);
            }
        }
        

        // Same pattern again with con3_ keys. This block has a continue-limit field in place of
        // the limit time.
        String continueFreezeInfoStr=mStockFreeze.continue_freeze;
        TextView tvcontinueFreezeInfo=(TextView)findViewById(R.id.tv_continue_freeze_info);
        View llcontinueFreezeInfo=findViewById(R.id.ll_continue_freeze_info);
        try{


            JSONObject coneinueFreezeInfo= JSON.parseObject(continueFreezeInfoStr);
            llcontinueFreezeInfo.setVisibility(View.VISIBLE);
            tvcontinueFreezeInfo.setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_con3_caiding_wenshuId)).setText(coneinueFreezeInfo.getString("con3_caiding_wenshuId"));
            ((TextView) findViewById(R.id.tv_con3_tongzhi_wenshuId)).setText(coneinueFreezeInfo.getString("con3_tongzhi_wenshuId"));
            ((TextView) findViewById(R.id.tv_con3_exe_court)).setText(coneinueFreezeInfo.getString("con3_exe_court"));
            ((TextView) findViewById(R.id.tv_con3_exe_item)).setText(coneinueFreezeInfo.getString("con3_exe_item"));
            ((TextView) findViewById(R.id.tv_con3_bexe_person)).setText(coneinueFreezeInfo.getString("con3_bexe_person"));
            ((TextView) findViewById(R.id.tv_con3_bexe_stock)).setText(coneinueFreezeInfo.getString("con3_bexe_stock"));
            ((TextView) findViewById(R.id.tv_con3_bexe_card_type)).setText(coneinueFreezeInfo.getString("con3_bexe_card_type"));
            ((TextView) findViewById(R.id.tv_con3_bexe_card_No)).setText(coneinueFreezeInfo.getString("con3_bexe_card_No"));
            ((TextView) findViewById(R.id.tv_con3_limit_start)).setText(coneinueFreezeInfo.getString("con3_limit_start"));
            ((TextView) findViewById(R.id.tv_con3_limit_end)).setText(coneinueFreezeInfo.getString("con3_limit_end"));
            ((TextView) findViewById(R.id.tv_con3_continue_limit)).setText(coneinueFreezeInfo.getString("con3_continue_limit"));
            ((TextView) findViewById(R.id.tv_con3_publish_date)).setText(coneinueFreezeInfo.getString("con3_publish_date"));
        }catch (Exception e){
            e.printStackTrace();
            // The fallback matches the other two blocks: hide the structured views and show the
            // raw string if it is not empty.
            llcontinueFreezeInfo.setVisibility(View.GONE);
            tvcontinueFreezeInfo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(continueFreezeInfoStr)) {
                tvcontinueFreezeInfo.setText(continueFreezeInfoStr);
            }
        }

        
        // Read from JSON like the three blocks above, but there is no raw-text view or container
        // to switch.
        String failInfoStr=mStockFreeze.fail_info;
        
        try{

            // Only two keys are read. If parsing throws, both views keep their layout text.
            JSONObject failInfo= JSON.parseObject(failInfoStr);
            ((TextView) findViewById(R.id.tv_fail_reason)).setText(failInfo.getString("fail_reason"));
            ((TextView) findViewById(R.id.tv_fail_time)).setText(failInfo.getString("fail_time"));
        }catch (Exception e){
            // Only the stack trace is printed. Unlike the three blocks above, nothing is shown in
            // place of the fail details.
            e.printStackTrace();
        }


    }
}
