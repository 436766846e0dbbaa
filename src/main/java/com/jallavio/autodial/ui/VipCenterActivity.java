/*
 * Shows a membership center with two swipeable pages, one for personal and one for company
 * membership, and opens it only after a login check. start checks the login state and then
 * launches the activity. onCreate inflates the layout, then initView wires the back button and
 * binds a TabLayout to a ViewPager whose adapter serves the two fragments created together with
 * the activity. The titles and fragments arrays are paired by index, so position 0 is the personal
 * page and position 1 is the company page.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.fragment.CompanyVipFragment;
import com.jallavio.autodial.ui.fragment.PersonalVipFragment;
import com.jallavio.autodial.util.MyLoginUtil;
import com.google.android.material.tabs.TabLayout;

public class VipCenterActivity extends AppCompatActivity {


    private VipCenterActivity context;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentAdapter adapter;
    /**
     * Tab labels are paired by index with fragments, so this array needs at least as many entries
     * as fragments or getPageTitle goes out of bounds.
     */
    private String[] titles = {"个人会员", "企业会员"};
    private Fragment[] fragments = {
            new PersonalVipFragment(), new CompanyVipFragment()
    };

    /**
     * When the user is not logged in, the login flow opens instead and the activity is not
     * launched.
     */
    public static void start(Context context) {
        if (!LoginUtil.isLogin()) {
            MyLoginUtil.start(context);
            return;
        }
        Intent intent = new Intent(context, VipCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same behavior as start, including the login check.
     */
    public static void open(Context context) {
        start(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
        StatusBarUtil.setTranslucentStatus2(this);
        // The view setup must come after setContentView, because initView looks up views in the
        // inflated layout.
        context = this;
        initView();

        TrackUtil.addCommonTrack("打开了会员中心");
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewPager = (ViewPager)findViewById(R.id.viewPager);
        tabLayout = (TabLayout)findViewById(R.id.tabLayout);
        // Linking before setAdapter still works: the TabLayout listens for adapter changes on the
        // pager and builds its tabs from getPageTitle once the adapter is set.
        tabLayout.setupWithViewPager(viewPager);
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);

    }

    public class MyFragmentAdapter extends FragmentPagerAdapter {
        private final Fragment[] fragments;
        private final String[] titles;

        public MyFragmentAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
            // With this behavior only the visible page reaches the resumed state, and the other
            // page stays at most started, so a fragment's onResume runs only when its page is
            // shown.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }


        @Override
        public Fragment getItem(int position) {
            // Returns the instance created with the activity, so position must be 0 or 1.
            return fragments[position];
        }

        @Override
        public int getCount() {
            // The page count follows the fragments array, which holds two pages here.
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }
}
