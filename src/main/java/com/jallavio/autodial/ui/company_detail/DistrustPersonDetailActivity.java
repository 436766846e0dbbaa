/*
 * Shows one DistrustPerson record, which arrives by one of two routes. The first start overload
 * puts the whole record in the Intent, and onCreate renders it at once. The second passes only a
 * company name and verdict case number, and onCreate fetches the record from the Api behind a
 * loading dialog before rendering. initView is the only place the record's fields reach the
 * layout, so it runs only once mDistrustPerson is set. A failed fetch shows the server message and
 * closes the screen.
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

public class DistrustPersonDetailActivity extends AppCompatActivity {

    public static final String EXTRA_DISTRUSTPERSON = "extra_distrustperson";

    public static final String EXTRA_COMPANY_NAME = "extra_company_name";
    public static final String EXTRA_VERDICT_CASE_NUMBER = "extra_verdict_case_number";

    private DistrustPersonDetailActivity context;
    /**
     * Set either from the Intent or from the fetch result; null until one of them supplies it.
     */
    private PageCompanyChildDetailDO.DistrustPerson mDistrustPerson;
    private String companyName;
    private String verdictCaseNumber;
    /**
     * Created only on the fetch path, so it stays null when the record came with the Intent.
     */
    private LoadingDialog mLoadingDialog;

    public static void start(Context context, PageCompanyChildDetailDO.DistrustPerson distrustPerson) {
        Intent intent = new Intent(context, DistrustPersonDetailActivity.class);
        intent.putExtra(EXTRA_DISTRUSTPERSON, distrustPerson);
        context.startActivity(intent);
    }

    public static void start(Context context, String companyName, String verdictCaseNumber) {
        Intent intent = new Intent(context, DistrustPersonDetailActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME, companyName);
        intent.putExtra(EXTRA_VERDICT_CASE_NUMBER, verdictCaseNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distrust_person_detail);
        StatusBarUtil.setTranslucentStatus2(this);
        context = this;

        // The record extra decides the path: present means the first start overload was used,
        // absent means the lookup keys are read instead.
        mDistrustPerson = (PageCompanyChildDetailDO.DistrustPerson) getIntent().getSerializableExtra(EXTRA_DISTRUSTPERSON);

        if (mDistrustPerson != null) {
            initView();
        } else {
            mLoadingDialog = new LoadingDialog(this);

            companyName = getIntent().getStringExtra(EXTRA_COMPANY_NAME);
            verdictCaseNumber = getIntent().getStringExtra(EXTRA_VERDICT_CASE_NUMBER);

            mLoadingDialog.show();
            new Api().searchDistrustPersonDetail(companyName, verdictCaseNumber, new Api.Callback<PageCompanyChildDetailDO.DistrustPerson>() {
                @Override
                public void onSuccess(PageCompanyChildDetailDO.DistrustPerson bean) {
                    mLoadingDialog.dismiss();
                    // The fetched record is stored before initView, which dereferences it.
                    mDistrustPerson = bean;
                    initView();
                }

                @Override
                public void onFial(int errorCode, String msg) {
                    mLoadingDialog.dismiss();
                    ToastUtil.showCenter(msg);
                    // Closing on failure keeps the screen from staying open with no record to
                    // show.
                    finish();
                }
            });
        }

    }

    /**
     * Wires the back button and fills eight TextViews from mDistrustPerson; it dereferences the
     * record, so it must not run before the record is set.
     */
    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ((TextView) findViewById(R.id.tv_implement_case_number)).setText(mDistrustPerson.implement_case_number);
        ((TextView) findViewById(R.id.tv_verdict_case_number)).setText(mDistrustPerson.verdict_case_number);
        ((TextView) findViewById(R.id.tv_implement_court_name)).setText(mDistrustPerson.implement_court_name);
        ((TextView) findViewById(R.id.tv_implement_duty)).setText(mDistrustPerson.implement_duty);
        ((TextView) findViewById(R.id.tv_perform_detail)).setText(mDistrustPerson.perform_detail);
        ((TextView) findViewById(R.id.tv_perform_status)).setText(mDistrustPerson.perform_status);
        ((TextView) findViewById(R.id.tv_publish_date)).setText(mDistrustPerson.publish_date);
        ((TextView) findViewById(R.id.tv_verdict_date)).setText(mDistrustPerson.verdict_date);

    }
}
