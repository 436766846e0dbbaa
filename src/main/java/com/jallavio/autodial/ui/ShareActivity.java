/*
 * Hosts two tabbed pages, a poster page and a share page, for a user who is logged in. launch is
 * the entry point: without a session it sends the user to login instead of opening the screen.
 * onCreate builds the two fragments and their tab titles in matching order, gives both to a pager
 * adapter, then links the TabLayout to the ViewPager and logs an entry event.
 */
package com.jallavio.autodial.ui;

import app.common.core.util.StringUtil;
import app.dial.ui.helper.LoginUtil;
import app.dial.ui.listener.BackClickListener;
import app.kit.base.util.ToastUtil;
import app.kit.user.UserSession;
import app.kit.user.stat.event.LogUtil;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jallavio.autodial.R;
import com.jallavio.autodial.ui.adapter.MyFragmentPagerAdapter;
import com.jallavio.autodial.ui.fragment.MyPosterFragment;
import com.jallavio.autodial.ui.fragment.MyShareFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 我的分享页面
 */
public class ShareActivity extends AppCompatActivity {

    /**
     * Checks the login first so the activity is only started through here when a session exists;
     * otherwise LoginUtil.goLogin receives a null second argument.
     */
    public static void launch(Context context) {
        if (!UserSession.isLogin()) {
            LoginUtil.goLogin(context,null);
            return;
        }
        StringUtil.startActivity(context, ShareActivity.class);
    }

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public MyPosterFragment posterFragment;
    public MyShareFragment shareFragment;
    public MyFragmentPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ToastUtil.register(this);
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
        
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        
        // 初始化Fragment
        posterFragment = new MyPosterFragment();
        shareFragment = new MyShareFragment();
        // 创建Fragment列表
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Fragments and titles are added in the same order, so the entry at each index in both
        // lists describes the same tab.
        fragmentList.add(posterFragment);
        fragmentList.add(shareFragment);

        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("分享攻略");
        titleList.add("赚佣金");
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList,titleList);
        viewPager.setAdapter(pagerAdapter);
        
        // 关联TabLayout和ViewPager
        tabLayout.setupWithViewPager(viewPager);
        LogUtil.event("进入到分享页面");
    }
}
