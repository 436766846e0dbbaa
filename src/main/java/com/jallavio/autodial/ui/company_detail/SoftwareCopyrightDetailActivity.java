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

public class SoftwareCopyrightDetailActivity extends AppCompatActivity {
    /**
     * Key for a whole record. It is read back with getSerializableExtra, so the record type must
     * be Serializable for this path to work.
     */
    public static final String EXTRA_PRODUCT_COPYRIGHT = "extra_product_copyright";
    public static final String EXTRA_REG_NO="extra_reg_no";
    public static final String EXTRA_COMPANY_NAME="extra_company_name";
    private Context context;

    /**
     * Set either from the Intent or from the lookup's success callback. It stays null while the
     * lookup is pending.
     */
    private PageCompanyChildDetailDO.SoftwareCopyright mSoftwareCopyright;
    /**
     * Created only on the lookup path; the direct path never touches it.
     */
    private LoadingDialog mLoadingDialog;
    private String regNo;
    private String companyName;

    /**
     * Direct entry: the screen renders at once with no network call. The list screen uses it when
     * a row is tapped.
     */
    public static void start(Context context, PageCompanyChildDetailDO.SoftwareCopyright productCopyright) {
        Intent intent = new Intent(context, SoftwareCopyrightDetailActivity.class);
        intent.putExtra(EXTRA_PRODUCT_COPYRIGHT, productCopyright);
        context.startActivity(intent);
    }

    /**
     * Lookup entry: only the two search keys travel in the Intent, and onCreate fetches the record
     * with them.
     */
    public static void start(Context context,String company,String reg_no){
        Intent intent = new Intent(context, SoftwareCopyrightDetailActivity.class);
        intent.putExtra(EXTRA_COMPANY_NAME,company);
        intent.putExtra(EXTRA_REG_NO,reg_no);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_software_copyright_detail);
        StatusBarUtil.setTranslucentStatus2(this);
        this.context = this;
        mSoftwareCopyright = (PageCompanyChildDetailDO.SoftwareCopyright) getIntent().getSerializableExtra(EXTRA_PRODUCT_COPYRIGHT);
       
        // Whether the whole record is present decides the path. Without it the screen stays
        // unfilled until the lookup returns.
        if (mSoftwareCopyright != null) {
            initView();
        } else {
            mLoadingDialog=new LoadingDialog(this);
            regNo=getIntent().getStringExtra(EXTRA_REG_NO);
            companyName=getIntent().getStringExtra(EXTRA_COMPANY_NAME);
            // Shown before the request so it covers the wait. Both callbacks dismiss it.
            mLoadingDialog.show();
            new Api().searchSoftwareDetail(companyName, regNo, new Api.Callback<PageCompanyChildDetailDO.SoftwareCopyright>() {
                @Override
                public void onSuccess(PageCompanyChildDetailDO.SoftwareCopyright softwareCopyright) {
                    mLoadingDialog.dismiss();
                    mSoftwareCopyright=softwareCopyright;
                    // On the lookup path initView runs only here, after the field is set, because
                    // it dereferences mSoftwareCopyright.
                    initView();
                }

                @Override
                public void onFial(int code, String msg) {
                    mLoadingDialog.dismiss();
                    ToastUtil.showCenter(msg);
                    // There is no record to display after a failure, so the server's message is
                    // toasted and the screen closes.
                    finish();
                }
            });
        }
    }

    /**
     * Wires the back button and fills ten text views, one record field per view with no
     * formatting. Field values are passed straight to setText.
     */
    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_software_name)).setText(mSoftwareCopyright.software_name);
        ((TextView) findViewById(R.id.tv_short_name)).setText(mSoftwareCopyright.short_name);
        ((TextView) findViewById(R.id.tv_batch_num)).setText(mSoftwareCopyright.batch_num);
        ((TextView) findViewById(R.id.tv_software_type)).setText(mSoftwareCopyright.software_type);
        ((TextView) findViewById(R.id.tv_type_code)).setText(mSoftwareCopyright.type_code);
        ((TextView) findViewById(R.id.tv_reg_date)).setText(mSoftwareCopyright.reg_date);
        ((TextView) findViewById(R.id.tv_reg_no)).setText(mSoftwareCopyright.reg_no);
        ((TextView) findViewById(R.id.tv_first_date)).setText(mSoftwareCopyright.first_date);
        ((TextView) findViewById(R.id.tv_nationality)).setText(mSoftwareCopyright.nationality);
        ((TextView) findViewById(R.id.tv_software_worker)).setText(mSoftwareCopyright.software_worker);
    }

}
