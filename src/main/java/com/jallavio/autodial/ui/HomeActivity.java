/*
 * Main screen that hosts the app's tabs in a FragmentTabHost. The tabs are built from three
 * parallel lists of fragment classes, icons and titles, and company-channel users get an extra
 * PoolFragment tab. initTabs must fill those lists before initView reads them. onCreate shows
 * optional tip dialogs. Each resume checks login, triggers the record-upload check, syncs user
 * info and refreshes VIP info, and a token error forces a new login. Pressing back waits for a
 * CompanyEmployeeManager sync before finishing.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTabHost;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.privevia.user.share.ShareAppFragment;
import com.privevia.user.util.AppMarketUtils;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.UserVipDO;
import com.jallavio.autodial.company.CompanyEmployeeManager;
import com.jallavio.autodial.company.CompanyRecordFileManager;
import com.jallavio.autodial.ui.dialog.GongzhonghaoTipsDialog;
import com.jallavio.autodial.ui.dialog.NotificationTipsDialog;
import com.jallavio.autodial.ui.fragment.CrmFragment;
import com.jallavio.autodial.ui.fragment.DialFragment;
import com.jallavio.autodial.ui.fragment.MyFragment;
import com.jallavio.autodial.ui.fragment.PoolFragment;
import com.jallavio.autodial.ui.fragment.ToolsFragment;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.MyLoginUtil;
import com.jallavio.autodial.util.SharePrefUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements TabHost.OnTabChangeListener {

    /**
     * 类列表
     */
    private List<Class> mFragment = new ArrayList<Class>();

    /**
     * 图片列表
     */
    private List<Integer> mImage = new ArrayList<Integer>();

    /**
     * 标题列表
     */
    private List<String> mTitle = new ArrayList<String>();

    /**
     * 当前下标
     */
    private int mCurIndex;
    private FragmentTabHost tabhost;
    private FrameLayout realtabcontent;
    /**
     * Assigned only after initTabs and initView have run, so those two must not use it; the
     * dialogs and callbacks that run later do.
     */
    private HomeActivity context;

    /**
     * Launches with a plain intent and no extras, from any Context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarUtil.setTranslucentStatus2(this);
        initTabs();
        initView();
        context = this;
        TrackUtil.openIndexTrack();
        // Copies the sale phone from app config into the static ShareAppFragment.KEFU field, so
        // that class can read it.
        ShareAppFragment.KEFU = AppConfigUtil.getSalePhone();

        // 教程通知
        jiaocheng();

        // 通知提示
        if (AppConfigUtil.isShowNotificationTips()) {
            // The notification tips show only when config enables them and the stored preference
            // allows. When config limits them to non-VIP users, VIP users never see them. For
            // example, with the limit on and a VIP user, no dialog appears.
            if (AppConfigUtil.isOnlyNotificationNoVipUser()) {
                if (!MyLoginUtil.isVip()) {
                    if (SharePrefUtil.isShowNotificationTips()) {
                        NotificationTipsDialog notificationTipsDialog = new NotificationTipsDialog(context);
                        notificationTipsDialog.show();
                    }
                }
            } else {
                if (SharePrefUtil.isShowNotificationTips()) {
                    NotificationTipsDialog notificationTipsDialog = new NotificationTipsDialog(context);
                    notificationTipsDialog.show();
                }
            }
        }
    }

    private void jiaocheng() {
        // Runs after context is set, because the dialog is built with it; it shows only while the
        // preference asks for auto-showing.
        if (SharePrefUtil.isAutoShowJiaocheng()) {
            GongzhonghaoTipsDialog dialog = new GongzhonghaoTipsDialog(context);
            dialog.show();
        }
    }

    private void haoping() {
        // Stops at once when config turns the rating prompt off. Otherwise the title, message and
        // WeChat id all come from config. One button copies that id and the other opens the app
        // market at this package.
        if (!AppConfigUtil.isHaopingOpen()) {
            return;
        }

        String title = AppConfigUtil.getHaopingTitle();
        String desc = AppConfigUtil.getHaopingDesc();
        String wechat = AppConfigUtil.getSaleWechat();

        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setTitle(title)
                .setMessage(desc)
                .setCancel(true)
                .setNegativeButton("复制微信", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        CopyUtil.copy(context, wechat);
                        ToastUtil.showCenter("微信号已经复制");
                    }
                })
                .setPositiveButton("去好评", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        AppMarketUtils.startMarket(context, PackageUtil.getPackageName(context));
                    }
                })
                .show();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 设置tab的页面、图标和标题
     */
    private void initTabs() {
        // All three lists are filled in the same order under the same isCompanyChannel check, so
        // index i names the same tab in each. A company channel gets five tabs with PoolFragment
        // at index 2; otherwise there are four.
        mFragment.add(DialFragment.class);
        mFragment.add(CrmFragment.class);
        if (CompanyEmployeeManager.getInst().isCompanyChannel()) {
            mFragment.add(PoolFragment.class);
        }

        mFragment.add(ToolsFragment.class);
        mFragment.add(MyFragment.class);

        mImage.add(R.drawable.tab_dial_task_selector);
        mImage.add(R.drawable.tab_crm_selector);
        if (CompanyEmployeeManager.getInst().isCompanyChannel()) {
            mImage.add(R.drawable.tab_pool_selector);
        }
        mImage.add(R.drawable.tab_tools_selector);
        mImage.add(R.drawable.tab_my_selector);

        mTitle.add("外呼");
        mTitle.add("客户");
        if (CompanyEmployeeManager.getInst().isCompanyChannel()) {
            mTitle.add("线索");
        }
        mTitle.add("工具");
        mTitle.add("我的");
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // setup binds the host to the fragment manager and the content frame, and it has to come
        // before any addTab.
        tabhost = (FragmentTabHost) this.findViewById(R.id.tabhost);
        realtabcontent = (FrameLayout) this.findViewById(R.id.realtabcontent);
        // 绑定tabhost和frameLayout
        tabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // 去掉tab之间的间隔
        tabhost.getTabWidget().setDividerDrawable(null);
        // 动态创建TabSpec
        for (int i = 0; i < mFragment.size(); i++) {
            // The tab id is the tab's title, which onTabChanged later maps back to an index; the
            // indicator view comes from getTabView for the same index.
            TabHost.TabSpec tabSpec = tabhost.newTabSpec(mTitle.get(i)).setIndicator(getTabView(i));
            tabhost.addTab(tabSpec, mFragment.get(i), null);
        }
        tabhost.setOnTabChangedListener(this);
        // Runs once after every tab exists, so the tab that starts out current is already colored
        // as selected.
        updateTabTextColor(tabhost);
    }

    /**
     * 获取Tab显示的内容
     */
    private View getTabView(int i) {
        // 引入布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_tab_view, null);
        // The view is inflated without a parent. The icon and title come from mImage and mTitle at
        // index i, so both lists must be at least as long as mFragment.
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        imageView.setImageResource(mImage.get(i));
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        textView.setText(mTitle.get(i));
        return view;
    }

    /**
     * 更新tab文本颜色
     */
    private void updateTabTextColor(TabHost tabHost) {
        // Expects each indicator view to hold a TextView with id tv_title, as getTabView builds
        // it. Every title gets size 13, and only the current tab gets the selected color.
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(R.id.tv_title);
            tv.setTextSize(13F);
            if (tabHost.getCurrentTab() == i) {
                tv.setTextColor(getResources().getColor(R.color.tab_text_color_selected));
            } else {
                tv.setTextColor(getResources().getColor(R.color.tab_text_color));
            }
        }
    }

    /**
     * 页面生命周期回调
     */
    @Override
    protected void onResume() {
        super.onResume();

        // A logged-out user is sent to login, and the rest of the resume work is skipped, because
        // the VIP fetch below reads the stored user's id.
        if (!MyLoginUtil.isLogin()) {
            MyLoginUtil.start(context);
            return;
        }

        // 检测录音文件上传
        CompanyRecordFileManager.getInst().checkRecordFileUploadStatus(this);

        // Only token errors are handled; they mean the account was logged in on another device.
        // The dialog is built with setCancel(false), but a long press on its title dismisses it.
        // Confirming clears the stored login data and opens login.
        LoginUtil.syncUserInfo(new LoginUtil.SyncUserCallback() {
            @Override
            public void onSuccess(UserDO uDo) {

            }

            @Override
            public void onTokenError() {
                CustomDialog customDialog = new CustomDialog(context);
                customDialog.setTitle("温馨提示")
                        .setTitleOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                customDialog.dismiss();
                                return true;
                            }
                        })
                        .setMessage("该账号已经被其他设备登录，您需要重新登录！").setCancel(false)
                        .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                LoginUtil.clearLoginData();
                                MyLoginUtil.start(context);
                            }
                        }).show();
            }

            @Override
            public void onFail(String error) {

            }
        });

        Api api = new Api();
        // The user id is sent as a string. On success the VIP info is saved, then read back and
        // logged only if it is non-null. Failures are ignored.
        api.fetchUserVipInfo(String.valueOf(LoginUtil.getUserInfo().getId()), new Api.Callback<UserVipDO>() {
            @Override
            public void onSuccess(UserVipDO o) {
                MyLoginUtil.saveVipInfo(o);
                UserVipDO vipDO = MyLoginUtil.getVipInfo();
                if (vipDO != null) {
                    LogUtil.d("UserVipDO: " + vipDO.toString());
                }
            }

            @Override
            public void onFial(int errorCode, String msg) {

            }

        });
    }

    /**
     * 当tabID改变时回调
     */
    @Override
    public void onTabChanged(String tabId) {

        LogUtil.d("tabId:" + tabId);
        // All titles are recolored before the index lookup, so the colors update even when the id
        // is empty or matches no title.
        updateTabTextColor(tabhost);

        if (TextUtils.isEmpty(tabId)) {
            return;
        }

        // Finds the tab by comparing its id with the titles and keeps the first match in
        // mCurIndex; an empty or unmatched id leaves mCurIndex unchanged.
        for (int i = 0; i < mTitle.size(); i++) {
            if (tabId.equals(mTitle.get(i))) {
                mCurIndex = i;
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Without login the activity finishes at once. Otherwise the finish happens only in
        // onSyncEnd, after realSync reports that its sync has ended.
        if (!MyLoginUtil.isLogin()) {
            finish();
            return;
        }

        CompanyEmployeeManager.getInst().realSync(context, true, new CompanyEmployeeManager.SyncCallback() {
            @Override
            public void onSyncStart() {

            }

            @Override
            public void onSyncEnd() {
                finish();
            }
        });
    }
}
