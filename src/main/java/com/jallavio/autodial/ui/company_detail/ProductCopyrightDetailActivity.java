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

public class ProductCopyrightDetailActivity extends AppCompatActivity {

	private ProductCopyrightDetailActivity context;

	/**
	 * Two alternative extras: onCreate tries the record first and falls back to the registration
	 * number only when the record is absent.
	 */
	public static final String EXTRA_PRODUCT_COPYRIGHT = "extra_product_copyright";
	public static final String EXTRA_REG_NO = "extra_reg_no";

	private PageCompanyChildDetailDO.ProductCopyright mProductRight;
	private String regNo;
	private LoadingDialog mLoadingDialog;

	public static void start(Context context, PageCompanyChildDetailDO.ProductCopyright productCopyright) {
		Intent intent = new Intent(context, ProductCopyrightDetailActivity.class);
		intent.putExtra(EXTRA_PRODUCT_COPYRIGHT, productCopyright);
		context.startActivity(intent);
	}

	/**
	 * For callers that know only the registration number; the record is then loaded in onCreate.
	 */
	public static void start(Context context, String regNo) {
		Intent intent = new Intent(context, ProductCopyrightDetailActivity.class);
		intent.putExtra(ProductCopyrightDetailActivity.EXTRA_REG_NO, regNo);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_copyright_detail);
		StatusBarUtil.setTranslucentStatus2(this);

		context = this;

		// Read back with getSerializableExtra and cast; null means the caller used the
		// registration-number entry point.
		mProductRight = (PageCompanyChildDetailDO.ProductCopyright) getIntent().getSerializableExtra(EXTRA_PRODUCT_COPYRIGHT);
		if (mProductRight != null) {
			initView();
		} else {
			// The dialog is created only on this path, since the record-in-intent path never waits
			// on the network.
			mLoadingDialog = new LoadingDialog(this);

			regNo = getIntent().getStringExtra(EXTRA_REG_NO);

			mLoadingDialog.show();
			new Api().searchProductDetail(regNo, new Api.Callback<PageCompanyChildDetailDO.ProductCopyright>() {
				@Override
				public void onSuccess(PageCompanyChildDetailDO.ProductCopyright data) {
					mLoadingDialog.dismiss();

					mProductRight = data;

					initView();
				}

				@Override
				public void onFial(int code, String msg) {
					mLoadingDialog.dismiss();
					ToastUtil.showCenter(msg);
					// Without a record there is nothing to show: initView has not run, so neither
					// the fields nor the back button were set up.
					finish();
				}
			});
		}
	}

	/**
	 * Wires the back button and copies six fields of mProductRight into their text views; it runs
	 * once, either straight from onCreate or from the fetch callback.
	 */
	private void initView() {
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextView tvWorkName = findViewById(R.id.tv_work_name);
		TextView tvWorkType = findViewById(R.id.tv_work_type);
		TextView tvRegNo = findViewById(R.id.tv_reg_no);
		TextView tvFinshDate = findViewById(R.id.tv_finsh_date);
		TextView tvFirstDate = findViewById(R.id.tv_first_date);
		TextView tvRegDate = findViewById(R.id.tv_reg_date);
		tvWorkName.setText(mProductRight.work_name);
		tvWorkType.setText(mProductRight.work_type);
		tvRegNo.setText(mProductRight.reg_no);
		tvFinshDate.setText(mProductRight.finsh_date);
		tvFirstDate.setText(mProductRight.first_date);
		tvRegDate.setText(mProductRight.reg_date);
	}
}
