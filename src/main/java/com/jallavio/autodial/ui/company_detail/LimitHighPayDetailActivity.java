/*
 * Shows every field of one LimitHighPay record on a detail screen. It accepts either the whole
 * record in the Intent, which is shown at once, or the company name, case number and set date,
 * which are sent to Api.searchLimitHighPayDetail before the screen is filled. initView takes its
 * data only from mLimitHighPay, so on both paths it runs only after that field is set.
 */
package com.jallavio.autodial.ui.company_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.PageCompanyChildDetailDO;

public class LimitHighPayDetailActivity extends AppCompatActivity {
    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_CASE_NO = "extra_case_no";
    public static final String EXTRA_SET_DATE = "extra_set_date";
    public static final String EXTRA_LIMIT_HIGH_PAY = "extra_limit_high_pay";
    private LimitHighPayDetailActivity context;
    private PageCompanyChildDetailDO.LimitHighPay mLimitHighPay;
    private LoadingDialog mLoadingDialog;
    private String companyName;
    private String caseNo;
    private String setDate;

    /**
     * Entry point for a record already in hand; it travels as a Serializable extra and is read
     * back with getSerializableExtra.
     */
    public static void start(Context context, PageCompanyChildDetailDO.LimitHighPay limitHighPay) {
        Intent intent = new Intent(context, LimitHighPayDetailActivity.class);
        intent.putExtra(EXTRA_LIMIT_HIGH_PAY, limitHighPay);
        context.startActivity(intent);
    }

    /**
     * Entry point with only the three keys; onCreate falls through to a network lookup because
     * EXTRA_LIMIT_HIGH_PAY is absent.
     */
    public static void start(Context context, String companyName, String caseNo, String setDate) {
        Intent intent = new Intent(context, LimitHighPayDetailActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_CASE_NO, caseNo);
        intent.putExtra(EXTRA_SET_DATE, setDate);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limit_high_pay_detail);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;
        mLimitHighPay = (PageCompanyChildDetailDO.LimitHighPay) getIntent().getSerializableExtra(EXTRA_LIMIT_HIGH_PAY);
        // The record extra takes precedence; the key extras are read only when it is missing.
        if (mLimitHighPay != null) {
            initView();
        } else {
            // The loading dialog is created only on this fetch path, since the other path never
            // waits.
            mLoadingDialog = new LoadingDialog(this);
            companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
            caseNo = getIntent().getStringExtra(EXTRA_CASE_NO);
            setDate = getIntent().getStringExtra(EXTRA_SET_DATE);
            mLoadingDialog.show();
            new Api().searchLimitHighPayDetail(companyName, caseNo, setDate, new Api.Callback<PageCompanyChildDetailDO.LimitHighPay>() {
                // initView is called here rather than in onCreate because the record exists only
                // once the response arrives.
                @Override
                public void onSuccess(PageCompanyChildDetailDO.LimitHighPay limitHighPay) {
                    mLoadingDialog.dismiss();
                    mLimitHighPay = limitHighPay;
                    initView();
                }

                @Override
                public void onFial(int code, String msg) {
                    mLoadingDialog.dismiss();
                    ToastUtil.showCenter(msg);
                    finish();
                }
            });
        }

    }

    /**
     * Fills each TextView from the matching field; mLimitHighPay must be non-null when this runs.
     */
    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        ((TextView) findViewById(R.id.tv_case_no)).setText(mLimitHighPay.case_no);
        ((TextView) findViewById(R.id.tv_company_name)).setText(mLimitHighPay.company_name);
        ((TextView) findViewById(R.id.tv_about_company)).setText(mLimitHighPay.about_company);
        ((TextView) findViewById(R.id.tv_apply_exe)).setText(mLimitHighPay.apply_exe);
        ((TextView) findViewById(R.id.tv_content)).setText(mLimitHighPay.content);
        ((TextView) findViewById(R.id.tv_exe_court)).setText(mLimitHighPay.exe_court);
        ((TextView) findViewById(R.id.tv_limit_name)).setText(mLimitHighPay.limit_name);
        ((TextView) findViewById(R.id.tv_publish_date)).setText(mLimitHighPay.publish_date);
        ((TextView) findViewById(R.id.tv_reason)).setText(mLimitHighPay.reason);
        ((TextView) findViewById(R.id.tv_set_date)).setText(mLimitHighPay.set_date);
    }
}
