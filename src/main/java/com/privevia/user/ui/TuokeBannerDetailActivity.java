/*
 * Shows a list of banner details as swipeable tabs, one fragment per banner, opened at a chosen
 * tab, with a customer-service button. start packs the list and the start position into the
 * intent. onCreate reads them back, and initView builds the pager, the tabs and the contact
 * dialog. The dialog either offers a phone call, or copies the same number as a WeChat id and
 * opens WeChat.
 */
package com.privevia.user.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.R;
import com.jallavio.autodial.ui.adapter.MyFragmentPagerAdapter;
import com.privevia.user.api.domain.TuokeBannerDO;
import com.privevia.user.ui.fragment.TuokeBannerDetailFragment;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TuokeBannerDetailActivity extends AppCompatActivity {
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Holds this activity so the anonymous listeners can pass it as a Context to the dialog and
     * the utilities.
     */
    private TuokeBannerDetailActivity context;
    private List<TuokeBannerDO> listBanner;
    private int position;
    private View tv_kefu;

    public static void start(Context context, List<TuokeBannerDO> listBanner, int position) {
        Intent it = new Intent(context, TuokeBannerDetailActivity.class);
        // The list travels as a Serializable extra, so its runtime class must be serializable,
        // such as ArrayList; onCreate casts it back under the same key.
        it.putExtra("detail_list", (Serializable) listBanner);
        it.putExtra("position", position);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuoke_banner_detail);
        StatusBarUtil.setTranslucentStatus(this);
        context = this;
        listBanner = (List<TuokeBannerDO>) getIntent().getSerializableExtra("detail_list");
        // With no position extra, the first tab opens.
        position = getIntent().getIntExtra("position", 0);
        LogUtil.d("111");
        initView();
    }

    private void initView() {

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Fragments and titles are added in the same order, so tab i shows banner i's fragment
        // under banner i's title.
        for (TuokeBannerDO tbdo : listBanner) {
            fragmentList.add(new TuokeBannerDetailFragment(tbdo));
            titles.add(tbdo.title);
        }
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),
                fragmentList, titles);
        viewPager.setAdapter(myFragmentPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(position);

        // The contact number comes from the first banner only and serves both dialog buttons, so
        // the list must hold at least one banner.
        final String phone = listBanner.get(0).contact_phone;
        tv_kefu = findViewById(R.id.tv_kefu);
        tv_kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomDialog(context)
                        .setTitle("咨询客服")
                        .setPositiveButton("电话咨询", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent();
                                // ACTION_VIEW with a tel: URI opens the dialer with the number
                                // filled in rather than placing the call, so no call permission is
                                // needed.
                                intent.setAction("android.intent.action.VIEW");
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("微信咨询", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Dismisses the dialog first, then copies the number to the
                                // clipboard and launches WeChat so the user can paste it as a
                                // friend id.
                                dialogInterface.dismiss();
                                ToastUtil.showCenter("微信号已复制, 请打开微信App添加好友");
                                CopyUtil.copy(context, phone);
                                PackageUtil.startWechatApp(context);
                            }
                        })
                        .show();
            }
        });

    }
}
