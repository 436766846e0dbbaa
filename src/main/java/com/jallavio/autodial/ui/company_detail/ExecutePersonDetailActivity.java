/*
 * Shows one ExecutePerson record, either passed whole in the Intent or fetched by company name and
 * case number. onCreate checks for the record extra first; if it is present, initView renders it
 * straight away. Otherwise a loading dialog covers a single Api lookup whose result is stored and
 * rendered, and a failure shows the message and finishes the activity. The two start overloads
 * match these two paths.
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

public class ExecutePersonDetailActivity extends AppCompatActivity {
    public static final String EXTRA_EXECUTEPERSON = "extra_executeperson";

    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_CASE_NO = "extra_case_no";

    private ExecutePersonDetailActivity context;
    /**
     * Null until supplied by the Intent or the lookup; initView reads its fields.
     */
    private PageCompanyChildDetailDO.ExecutePerson mExecutePerson;
    private String companyName;
    private String caseNo;
    /**
     * Only created on the lookup path.
     */
    private LoadingDialog mLoadingDialog;

    public static void start(Context context, PageCompanyChildDetailDO.ExecutePerson executePerson) {
        Intent intent = new Intent(context, ExecutePersonDetailActivity.class);
        intent.putExtra(EXTRA_EXECUTEPERSON, executePerson);
        context.startActivity(intent);
    }

    public static void start(Context context, String companyName, String caseNo) {
        Intent intent = new Intent(context, ExecutePersonDetailActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_CASE_NO, caseNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_execute_person_detail);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;

        // A missing record extra sends the screen down the lookup path, which reads
        // EXTRA_COMPANY_NAME and EXTRA_CASE_NO instead.
        mExecutePerson = (PageCompanyChildDetailDO.ExecutePerson) getIntent().getSerializableExtra(EXTRA_EXECUTEPERSON);

        if (mExecutePerson != null) {
            initView();
        } else {
            mLoadingDialog = new LoadingDialog(this);

            companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
            caseNo = getIntent().getStringExtra(EXTRA_CASE_NO);

            mLoadingDialog.show();
            new Api().searchExecutePersonDetail(companyName, caseNo, new Api.Callback<PageCompanyChildDetailDO.ExecutePerson>() {
                @Override
                public void onSuccess(PageCompanyChildDetailDO.ExecutePerson bean) {
                    mLoadingDialog.dismiss();
                    // The result replaces the null record before initView, which reads it.
                    mExecutePerson = bean;
                    initView();
                }

                @Override
                public void onFial(int errorCode, String msg) {
                    mLoadingDialog.dismiss();
                    ToastUtil.showCenter(msg);
                    // Finishing avoids leaving a screen whose fields were never filled.
                    finish();
                }
            });
        }

    }

    /**
     * Fills seven TextViews from mExecutePerson and wires the back button; callers reach it only
     * after the record is non-null.
     */
    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ((TextView) findViewById(R.id.tv_case_no)).setText(mExecutePerson.case_no);
        ((TextView) findViewById(R.id.tv_company_name)).setText(mExecutePerson.company_name);
        ((TextView) findViewById(R.id.tv_court)).setText(mExecutePerson.court);
        ((TextView) findViewById(R.id.tv_exe_status)).setText(mExecutePerson.exe_status);
        ((TextView) findViewById(R.id.tv_exed_name)).setText(mExecutePerson.exed_name);
        ((TextView) findViewById(R.id.tv_set_date)).setText(mExecutePerson.set_date);
        ((TextView) findViewById(R.id.tv_subject_matter)).setText(mExecutePerson.subject_matter);

    }
}
