/*
 * Shows the full record of one patent, reached in one of two ways. The start overload taking a
 * Patent passes the object as a Serializable extra, and the screen fills at once. The overload
 * taking an application number and a patent number leaves that extra out, so onCreate asks
 * Api.searchPatentDetail for the record and shows a loading dialog meanwhile. initView then copies
 * each field into its TextView and loads the summary image, which opens PhotoBigShowActivity when
 * tapped. If the lookup fails, a toast shows the message and the screen closes.
 */
package com.jallavio.autodial.ui.company_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.image.ImageUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.PageCompanyChildDetailDO;
import com.jallavio.autodial.ui.PhotoBigShowActivity;

/**
 * describe ：专利详情
 */
public class PatentDetailActivity extends AppCompatActivity {

    private PatentDetailActivity context;

    public static final String EXTRA_PATENT = "extra_patent";
    public static final String EXTRA_APPLY_NO = "extra_apply_no";
    public static final String EXTRA_PATENT_NO = "extra_patent_no";

    /**
     * Must be non-null before initView runs, since every line there reads from it.
     */
    PageCompanyChildDetailDO.Patent mPatent;
    private LoadingDialog mLoadingDialog;
    String mApplyNo = "";
    String mPatentNo = "";

    /**
     * Used by PatentListActivity rows, so no network call is needed; the Patent goes in as a
     * Serializable extra.
     */
    public static void start(Context context, PageCompanyChildDetailDO.Patent patent) {
        Intent intent = new Intent(context, PatentDetailActivity.class);
        intent.putExtra(EXTRA_PATENT, patent);
        context.startActivity(intent);
    }

    /**
     * Leaves EXTRA_PATENT unset, which makes onCreate take the lookup branch.
     */
    public static void start(Context context, String applyNo, String patentNo) {
        Intent intent = new Intent(context, PatentDetailActivity.class);
        intent.putExtra(EXTRA_APPLY_NO, applyNo);
        intent.putExtra(EXTRA_PATENT_NO, patentNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patent_detail);
        StatusBarUtil.setTranslucentStatus2(this);

        context = this;

        // Null when the activity was opened through the number-based start, which selects the
        // branch below.
        mPatent = (PageCompanyChildDetailDO.Patent) getIntent().getSerializableExtra(EXTRA_PATENT);
        if (mPatent != null) {
            LogUtil.d("mPatent:" + mPatent.toString());
            initView();
        } else {

            // The dialog is created only on this path; the direct path never shows one.
            mLoadingDialog = new LoadingDialog(this);
            mApplyNo = getIntent().getStringExtra(EXTRA_APPLY_NO);
            mPatentNo = getIntent().getStringExtra(EXTRA_PATENT_NO);
            mLoadingDialog.show();
            Api api = new Api();
            api.searchPatentDetail(mApplyNo, mPatentNo, new Api.Callback<PageCompanyChildDetailDO.Patent>() {
                @Override
                public void onSuccess(PageCompanyChildDetailDO.Patent patent) {
                    // Stored before initView so that method reads the fetched record.
                    mPatent = patent;
                    mLoadingDialog.dismiss();
                    initView();
                }

                @Override
                public void onFial(int code, String message) {
                    ToastUtil.showCenter(message);
                    mLoadingDialog.dismiss();
                    // Closes the screen, as there is no record to show.
                    finish();
                }
            });
        }

    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_patent_name)).setText(mPatent.patent_name);
        ((TextView) findViewById(R.id.tv_patent_no)).setText(mPatent.patent_no);
        ((TextView) findViewById(R.id.tv_patent_type)).setText(mPatent.patent_type);
        ((TextView) findViewById(R.id.tv_public_date)).setText(mPatent.public_date);
        ((TextView) findViewById(R.id.tv_apply_no)).setText(mPatent.apply_no);
        ((TextView) findViewById(R.id.tv_apply_date)).setText(mPatent.apply_date);
        ((TextView) findViewById(R.id.tv_creater)).setText(mPatent.creater);
        ((TextView) findViewById(R.id.tv_apply_person)).setText(mPatent.apply_person);
        ((TextView) findViewById(R.id.tv_proxy_person)).setText(mPatent.proxy_person);
        ((TextView) findViewById(R.id.tv_proxy_reg)).setText(mPatent.proxy_reg);
        ((TextView) findViewById(R.id.tv_main_no)).setText(mPatent.main_no);
        ((TextView) findViewById(R.id.tv_law_status)).setText(mPatent.law_status);
        ((TextView) findViewById(R.id.tv_summary)).setText(mPatent.summary);
        ImageView iv_summary_image = (ImageView) findViewById(R.id.iv_summary_imge);
        // Loads the image from mPatent.summary_imge into the view; the click below passes the same
        // value to the full-size viewer.
        ImageUtil.getInst().loadImage(this, mPatent.summary_imge, iv_summary_image);
        iv_summary_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mPatent when tapped; it is already set, because this listener is attached
                // inside initView.
                PhotoBigShowActivity.start(context, mPatent.summary_imge);
            }
        });
    }
}
