/*
 * Shows the page that confirms a successful payment. Leaving it with the go_main button or with
 * back reports onPayFinish through PayActivity's static callback, if one is set.
 */
package com.privevia.user.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.user.R;

public class PayResultActivity extends BaseActivity implements View.OnClickListener {

	private View go_main;
	public static void start(Context context) {
		Intent i = new Intent();
		i.setClass(context, PayResultActivity.class);
		context.startActivity(i);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);
		StatusBarUtil.setTranslucentStatus(this);
		go_main = findViewById(R.id.go_main);
		go_main.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only go_main has this listener, so this runs only for that button.
		if(PayActivity.mCallback != null) {
			PayActivity.mCallback.onPayFinish();
		}
		finish();
	}
	
	@Override
	public void onBackPressed() {
		// The screen closes first and the callback is told after; back and the button each report
		// onPayFinish once.
		super.onBackPressed();
		if(PayActivity.mCallback != null) {
			PayActivity.mCallback.onPayFinish();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
