/*
 * Shows the result screen after a cash request, handing this activity to the back-arrow and
 * confirm-button listeners.
 */
package com.privevia.user.cash.ui;

import kit.user.cash.CashResultBackClickListener;
import kit.user.cash.CashResultConfirmClickListener;

import android.os.Bundle;
import android.view.View;

import com.privevia.assemble.base.BaseActivity;
import com.jallavio.autodial.R;

public class CashResultActivity extends BaseActivity {
  public static final int defaultCode = 0;
  public View backView;
  public View confirmButton;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_cash_result);
    this.backView = findViewById(R.id.iv_back);
    this.backView.setOnClickListener(new CashResultBackClickListener(this));
    this.confirmButton = findViewById(R.id.btn_confirm);
    this.confirmButton.setOnClickListener(new CashResultConfirmClickListener(this));
  }
}
