/*
 * Screen with two pool entries and a back button. onCreate binds the three views and gives each
 * its own listener object built with this activity, so the click behaviour lives in those listener
 * classes rather than here.
 */
package com.jallavio.autodial.ui.activity;

import app.main.core.ui.listener.BackButtonListener;
import app.main.core.ui.listener.PoolItemOneListener;
import app.main.core.ui.listener.PoolItemTwoListener;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jallavio.autodial.R;
import com.jallavio.autodial.base.BaseActivity;

public class CuePoolActivity extends BaseActivity {
  public RelativeLayout poolItemOne;
  public RelativeLayout poolItemTwo;
  public ImageView backButton;
  public static final int DEFAULT_TYPE = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cue_pool);

    poolItemOne = findViewById(R.id.rl_qysj);
    poolItemTwo = findViewById(R.id.rl_dttk);
    backButton = findViewById(R.id.iv_cue_pool_back);

    // Each view gets a fresh listener instance, and none is shared between views.
    poolItemOne.setOnClickListener(new PoolItemOneListener(this));
    poolItemTwo.setOnClickListener(new PoolItemTwoListener(this));
    backButton.setOnClickListener(new BackButtonListener(this));
  }
}
