package com.privevia.user.vipcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jallavio.autodial.ui.adapter.MyFragmentPagerAdapter;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Activation codes: one tab to activate membership with a code, one listing the user's own codes.
 * KEFU is the support contact the fragments offer for buying a code.
 */
public class UserVipCodeActivity extends AppCompatActivity {

    public static String KEFU = "";

    public static void start(Context context, String kefu) {
        if (!TextUtils.isEmpty(kefu)) {
            KEFU = kefu;
        }
        context.startActivity(new Intent(context, UserVipCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_vip_code);
        StatusBarUtil.setTranslucentStatus(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new UseVipCodeFragment());
        fragments.add(new MyVipCodeFragment());
        List<String> titles = new ArrayList<>();
        titles.add("使用激活码");
        titles.add("我的激活码");
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }
}
