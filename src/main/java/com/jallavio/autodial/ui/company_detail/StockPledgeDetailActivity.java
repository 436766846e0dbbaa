/*
 * Shows every field of one StockPledge record handed over by start. The record travels as an
 * Intent extra. onCreate reads it back with getSerializableExtra and closes the screen when it is
 * missing; otherwise it copies the record's fields into the layout's TextViews.
 */
package com.jallavio.autodial.ui.company_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.PageCompanyChildDetailDO;

/**
 * 股权出质详情页
 */
public class StockPledgeDetailActivity extends AppCompatActivity {
    private StockPledgeDetailActivity context;
    PageCompanyChildDetailDO.StockPledge mStockPledge;
    private LoadingDialog mLoadingDialog;
    /**
     * Key shared by start and onCreate for the record extra.
     */
    public static final String EXTRA_STOCKPLEDGE = "EXTRA_STOCKPLEDGE";

    /**
     * Puts the whole record into the Intent. onCreate reads it with getSerializableExtra, so the
     * object must come back through that path for the screen to stay open.
     */
    public static void start(Context context, PageCompanyChildDetailDO.StockPledge mStockPledge) {
        Intent intent = new Intent(context, StockPledgeDetailActivity.class);
        intent.putExtra(EXTRA_STOCKPLEDGE, mStockPledge);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_pledge_detail);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;

        // The cast assumes the extra under this key is a StockPledge. A missing extra yields null,
        // which the check below handles.
        mStockPledge = (PageCompanyChildDetailDO.StockPledge) getIntent().getSerializableExtra(EXTRA_STOCKPLEDGE);
        // With no record the screen finishes at once and returns, so initView never reads fields
        // from a null record.
        if (null == mStockPledge){
            finish();
            return;
        }else {
            LogUtil.d("mPatent:"+mStockPledge.toString());
            initView();
        }
    }

    /**
     * Runs only after the null check in onCreate. Each TextView gets one record field exactly as
     * stored, with no formatting.
     */
    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView)findViewById(R.id.tv_publish_date)).setText(mStockPledge.publish_date);
        ((TextView)findViewById(R.id.tv_reg_date)).setText(mStockPledge.reg_date);
        ((TextView)findViewById(R.id.tv_reg_no)).setText(mStockPledge.reg_no);
        ((TextView)findViewById(R.id.tv_status)).setText(mStockPledge.status);
        ((TextView)findViewById(R.id.tv_amount)).setText(mStockPledge.amount);
        ((TextView)findViewById(R.id.tv_pledge_name)).setText(mStockPledge.pledge_name);
        ((TextView)findViewById(R.id.tv_pledje_idnumber)).setText(mStockPledge.pledje_idnumber);
        ((TextView)findViewById(R.id.tv_ent_name)).setText(mStockPledge.ent_name);
        ((TextView)findViewById(R.id.tv_equality_pawnee)).setText(mStockPledge.equality_pawnee);
        ((TextView)findViewById(R.id.tv_equality_pawnee_idnumber)).setText(mStockPledge.equality_pawnee_idnumber);
        ((TextView)findViewById(R.id.tv_remarks)).setText(mStockPledge.remarks);
    }
}
