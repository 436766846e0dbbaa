/*
 * Main screen with a five-tab bottom bar that swaps five fragments in one container. onCreate
 * binds the tab views and, after recreation, restores fragments by their class-name tag; otherwise
 * it creates them, and on a fresh start it shows the home fragment. onClick filters rapid taps
 * through a timestamp shared on BaseActivity, resets every tab to its unselected look and
 * highlights the tapped one. switchFragment then hides the current fragment and adds or shows the
 * target. currentFragment is the state these steps share, and it must point at the fragment
 * visible in the container.
 */
package com.jallavio.autodial.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.jallavio.autodial.R;
import com.jallavio.autodial.base.BaseActivity;
import com.jallavio.autodial.ui.fragment.CuePoolFragment;
import com.jallavio.autodial.ui.fragment.HomeFragment;
import com.jallavio.autodial.ui.fragment.MailListFragment;
import com.jallavio.autodial.ui.fragment.PhoneCallFragment;
import com.jallavio.autodial.ui.fragment.UserFragment;

public class MainActivity extends BaseActivity implements View.OnClickListener {
  public ImageView homeIcon;
  public ImageView mailListIcon;
  public ImageView phoneCallIcon;
  public ImageView cuePoolIcon;
  public ImageView userIcon;
  public TextView homeLabel;
  public TextView mailListLabel;
  public TextView phoneCallLabel;
  public TextView cuePoolLabel;
  public TextView userLabel;
  public RelativeLayout homeTab;
  public RelativeLayout mailListTab;
  public RelativeLayout phoneCallTab;
  public RelativeLayout cuePoolTab;
  public RelativeLayout userTab;

  /**
   * Each fragment is kept for the activity's life and reused. Its tag is its class name, which the
   * restore lookup depends on.
   */
  public HomeFragment homeFragment;
  public MailListFragment mailListFragment;
  public PhoneCallFragment phoneCallFragment;
  public CuePoolFragment cuePoolFragment;
  public UserFragment userFragment;
  //当前fragment
  public Fragment currentFragment;


  /**
   * Any caller with a Context can open this screen this way, and no extras are passed.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    homeIcon = findViewById(R.id.iv_home);
    mailListIcon = findViewById(R.id.iv_notebook);
    phoneCallIcon = findViewById(R.id.iv_phone_call);
    cuePoolIcon = findViewById(R.id.iv_cue_pool);
    userIcon = findViewById(R.id.iv_user);

    homeLabel = findViewById(R.id.tv_home);
    mailListLabel = findViewById(R.id.tv_notebook);
    phoneCallLabel = findViewById(R.id.tv_phone_call);
    cuePoolLabel = findViewById(R.id.tv_cue_pool);
    userLabel = findViewById(R.id.tv_user);

    homeTab = findViewById(R.id.rl_home);
    mailListTab = findViewById(R.id.rl_mail_list);
    phoneCallTab = findViewById(R.id.rl_phone_call);
    cuePoolTab = findViewById(R.id.rl_cue_pool);
    userTab = findViewById(R.id.rl_user);

    homeTab.setOnClickListener(this);
    mailListTab.setOnClickListener(this);
    phoneCallTab.setOnClickListener(this);
    cuePoolTab.setOnClickListener(this);
    userTab.setOnClickListener(this);

    getSupportFragmentManager();

    // After recreation the fragment manager has re-added the old fragments, so they are found by
    // tag rather than recreated. The fragment not hidden in the container becomes current, and if
    // several are visible the last one in the list wins.
    if (savedInstanceState != null) {
      homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
      mailListFragment = (MailListFragment) getSupportFragmentManager().findFragmentByTag(MailListFragment.class.getName());
      phoneCallFragment = (PhoneCallFragment) getSupportFragmentManager().findFragmentByTag(PhoneCallFragment.class.getName());
      cuePoolFragment = (CuePoolFragment) getSupportFragmentManager().findFragmentByTag(CuePoolFragment.class.getName());
      userFragment = (UserFragment) getSupportFragmentManager().findFragmentByTag(UserFragment.class.getName());
      for (Fragment fragment : getSupportFragmentManager().getFragments()) {
        if (fragment.getId() == R.id.container && !fragment.isHidden()) {
          currentFragment = fragment;
        }
      }
    }

    // Covers fresh starts and any tab never opened before recreation. Such fragments are added
    // later by switchFragment.
    if (homeFragment == null) {
      homeFragment = new HomeFragment();
    }

    if (mailListFragment == null) {
      mailListFragment = new MailListFragment();
    }
    if (phoneCallFragment == null) {
      phoneCallFragment = new PhoneCallFragment();
    }
    if (cuePoolFragment == null) {
      cuePoolFragment = new CuePoolFragment();
    }
    if (userFragment == null) {
      userFragment = new UserFragment();
    }

    // replace puts home in the container with its tag. It is skipped on restore so that restored
    // fragments are not replaced.
    if (savedInstanceState == null) {
      currentFragment = homeFragment;
      getSupportFragmentManager().beginTransaction().replace(R.id.container, homeFragment, homeFragment.getClass().getName()).commit();
    }

  }

  @Override
  public void onClick(View v) {
    // clicks within one second of the last accepted click are ignored
    long now = System.currentTimeMillis();
    // Example: if the last accepted click was at 10000 ms, a tap at 10600 gives 600 and is dropped
    // without moving the timestamp, while a tap at 11200 gives 1200 and is accepted. A negative
    // gap, from the clock moving back, is accepted too. The static timestamp is shared with other
    // users of BaseActivity.
    long elapsed = now - BaseActivity.lastBackTime;
    boolean fastClick;
    if (elapsed >= 0L && elapsed <= 1000L) {
      fastClick = true;
    } else {
      BaseActivity.lastBackTime = now;
      fastClick = false;
    }
    if (!fastClick) {
      //点击后状态恢复
      Glide.with(this).load(R.drawable.user_unselected).into(homeIcon);
      homeLabel.setTextColor(getResources().getColor(R.color.home_text_1));
      Glide.with(this).load(R.drawable.notebook_unselected).into(mailListIcon);
      mailListLabel.setTextColor(getResources().getColor(R.color.home_text_1));
      Glide.with(this).load(R.drawable.phonecall_unselected).into(phoneCallIcon);
      phoneCallLabel.setTextColor(getResources().getColor(R.color.home_text_1));
      Glide.with(this).load(R.drawable.folder_unselected).into(cuePoolIcon);
      cuePoolLabel.setTextColor(getResources().getColor(R.color.home_text_1));

      Glide.with(this).load(R.drawable.user_unselected).into(userIcon);
      userLabel.setTextColor(getResources().getColor(R.color.home_text_1));

      // The tab is highlighted even when switchFragment does nothing because its fragment is
      // already current.
      switch (v.getId()) {
        case R.id.rl_home:
          switchFragment(currentFragment, homeFragment);
          Glide.with(this).load(R.drawable.user).into(homeIcon);
          homeLabel.setTextColor(getResources().getColor(R.color.home_text));
          break;
        case R.id.rl_mail_list:
          switchFragment(currentFragment, mailListFragment);
          Glide.with(this).load(R.drawable.notebook).into(mailListIcon);
          mailListLabel.setTextColor(getResources().getColor(R.color.home_text));
          break;
        case R.id.rl_phone_call:
          switchFragment(currentFragment, phoneCallFragment);
          Glide.with(this).load(R.drawable.phonecall).into(phoneCallIcon);
          phoneCallLabel.setTextColor(getResources().getColor(R.color.home_text));
          break;
        case R.id.rl_cue_pool:
          switchFragment(currentFragment, cuePoolFragment);
          Glide.with(this).load(R.drawable.folder).into(cuePoolIcon);
          cuePoolLabel.setTextColor(getResources().getColor(R.color.home_text));
          break;
        case R.id.rl_user:
          switchFragment(currentFragment, userFragment);
          Glide.with(this).load(R.drawable.user).into(userIcon);
          userLabel.setTextColor(getResources().getColor(R.color.home_text));
          break;
        default:
          break;
      }

    }

  }


  /**
   * Does nothing when the target is already current. Otherwise it first records the target as
   * current, then in one transaction hides from and either adds the target with its class-name tag
   * (the first time) or shows it. from must be a fragment already in the manager, and callers pass
   * currentFragment. commit schedules the transaction rather than running it at once.
   */
  public final void switchFragment(Fragment from, Fragment to) {
    if (currentFragment != to) {
      currentFragment = to;
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      if (!to.isAdded()) {
        // 先隐藏当前Fragment，再添加Fragment
        transaction.hide(from).add(R.id.container, to, to.getClass().getName()).commit();
      } else {
        // 隐藏当前Fragment，显示下一个
        transaction.hide(from).show(to).commit();
      }
    }
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
