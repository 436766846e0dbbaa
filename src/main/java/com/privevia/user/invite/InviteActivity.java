/*
 * Runs the logged-in user's invite screen. It shows the invite code, the award amount with a
 * progress bar, a cash-out button whose state depends on the award, and a three-tab pager of
 * invited users, SMS invites and cash-out records. onCreate hands this activity to the listener
 * classes and builds the pager, then fills the header through loadInviteInfo. onResume refreshes
 * the session user and, on success, runs loadInviteInfo again, so the header and cash button
 * follow the latest user data. The public fields are shared state read by those listeners.
 */
package com.privevia.user.invite;

import lib.kit.assemble.util.UiUtil;
import lib.kit.net.request.RequestBuilder;
import lib.kit.user.UserSession;
import lib.kit.user.account.callback.UserRefreshCallback;
import lib.kit.user.api.CashApplyRequestHook;
import lib.kit.user.api.CashApplyResponseHandler;
import lib.kit.user.api.InviteApi;
import lib.kit.user.invite.CashApplyCallback;
import lib.kit.user.invite.CopyInviteCodeClickListener;
import lib.kit.user.invite.InviteButtonClickListener;
import lib.kit.user.invite.InviteRuleClickListener;
import lib.kit.user.invite.InviteTabSelectedListener;
import lib.kit.user.invite.LocalShareClickListener;
import lib.kit.user.invite.WriteCodeImageClickListener;
import lib.kit.user.invite.WriteInviteCodeClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.base.BaseActivity;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.invite.fragment.CashAllRecordFragment;
import com.privevia.user.invite.fragment.MyInviteFragment;
import com.privevia.user.invite.fragment.ToInviteFragment;
import com.privevia.user.invite.view.CashProgressView;
import com.jallavio.autodial.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class InviteActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public double inviteAward;
    public TextView awardText;
    public View cashView;

    public View localShareView;
    public InvitePagerAdapter pagerAdapter;
    public MyInviteFragment myInviteFragment;
    public ToInviteFragment toInviteFragment;
    public CashAllRecordFragment cashAllRecordFragment;

    /**
     * Both are reloaded from UserSession on every loadInviteInfo call. The cash-out click reads
     * user when it fires, so it uses the most recently loaded user.
     */
    public String inviteCode;
    public View inviteButton;
    public EditText inviteCodeEdit;
    public View copyButton;
    public UserDO user;

    public CashProgressView cashProgress;
    /**
     * Starts empty but is replaced in onCreate by the intent extra, which is null when that extra
     * is absent; the result is passed on to the SMS invite fragment.
     */
    public String downloadUrl = "";
    public View ruleView;
    public View writeInviteCodeView;

    public View writeCodeImage;
    public int qrCodeImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);

        // Without a login the activity shows a toast and finishes before any view is looked up or
        // any listener is set.
        if (!UserSession.isLogin()) {
            UiUtil.showToastLong("请先登录");
            finish();
            return;
        }
        downloadUrl = getIntent().getStringExtra("extra_download_url");
        qrCodeImage = getIntent().getIntExtra("extra_qr_code_image", -1);

        UiUtil.initStatusBar(this);

        ruleView = findViewById(R.id.tv_rule);
        ruleView.setOnClickListener(new InviteRuleClickListener(this ));
        awardText = findViewById(R.id.tv_award);
        cashView = findViewById(R.id.tv_cash);
        localShareView = findViewById(R.id.tv_local_share);
        localShareView.setOnClickListener(new LocalShareClickListener(this ));

        writeCodeImage = findViewById(R.id.iv_write_code);
        writeInviteCodeView = findViewById(R.id.tv_write_invite_code);
        writeInviteCodeView.setOnClickListener(new WriteInviteCodeClickListener(this ));
        writeCodeImage.setOnClickListener(new WriteCodeImageClickListener(this ));

        inviteButton = findViewById(R.id.btn_invite);
        inviteButton.setOnClickListener(new InviteButtonClickListener(this ));
        copyButton = findViewById(R.id.btn_copy);
        inviteCodeEdit = findViewById(R.id.et_invite_code);
        copyButton.setOnClickListener(new CopyInviteCodeClickListener(this));


        cashProgress = findViewById(R.id.cashProgressView);
        // This initial progress stays visible until loadInviteInfo replaces it with the award, and
        // it stays for good if the session has no user.
        cashProgress.setProgress(9);

        tabLayout = findViewById(R.id.tabLayout_invite);
        viewPager = findViewById(R.id.viewPager_invite);
        // The tabs are linked before the adapter exists and are created from the adapter when
        // setAdapter runs below, which is why the title loop comes after it.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new InviteTabSelectedListener(this));
        pagerAdapter = new InvitePagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.clear();
        pagerAdapter.titles.clear();

        // Page order fixes the tab indexes: 0 is my invites, 1 is SMS invite, 2 is cash-out
        // records. Titles and fragments are added in pairs, so index i of each list describes the
        // same page.
        myInviteFragment = new MyInviteFragment();
        pagerAdapter.titles.add("我邀请的");
        pagerAdapter.fragments.add(myInviteFragment);

        toInviteFragment = new ToInviteFragment();
        toInviteFragment.downloadUrl = downloadUrl;
        pagerAdapter.titles.add("短信邀请");
        pagerAdapter.fragments.add(toInviteFragment);

        cashAllRecordFragment = new CashAllRecordFragment();
        pagerAdapter.titles.add("提现记录");
        pagerAdapter.fragments.add(cashAllRecordFragment);
        viewPager.setAdapter(pagerAdapter);

        // bind the tab titles to the tabs created by the view pager
        for (int i = 0; i < pagerAdapter.titles.size(); i++) {
            // InvitePagerAdapter does not override getPageTitle, so tabs built from it have no
            // text until this loop sets it. getTabAt returns null if there are fewer tabs than
            // titles.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setText(pagerAdapter.titles.get(i));
        }
        // Opens on the SMS invite tab (index 1) instead of the first page.
        viewPager.setCurrentItem(1);
        viewPager.requestLayout();

        loadInviteInfo();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a successful user load redraws the header. A missing user or a failure leaves the
        // previous values on screen.
        UserSession.refreshUser(new UserRefreshCallback() {
            @Override
            public void onUserLoaded(UserDO bean) {
                loadInviteInfo();
            }

            @Override
            public void onUserMissing() {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Returns without changing anything when there is no session user. Example: an award of 99.9
     * gives progress 99, text "99.9" and a disabled cash-out; 100.0 gives progress 100, text
     * "100.0" and an enabled one. Each call replaces the cash view's click listener, so only the
     * latest one is active.
     */
    public final void loadInviteInfo() {
        user = UserSession.getUser();
        if (user == null){
            return;
        }
        inviteCode = user.getInviteCode();
        inviteCodeEdit.setText(inviteCode);

        inviteAward = user.getInviteAward();
        cashProgress.setProgress((int) inviteAward);
        awardText.setText(String.valueOf(inviteAward));

        if (inviteAward < 100){
            cashView.setBackgroundResource(R.drawable.bg_invite_cash_disable);
            cashView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiUtil.showToast("新人奖励金不足100元暂时不能提现");
                }
            });
        } else {
            cashView.setBackgroundResource(R.drawable.bg_invite_cash);
            cashView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    applyCashFromInviteAward(String.valueOf(user.id));
                }
            });
        }
    }

    /**
     * The user id travels as the user_id parameter. InviteApi sends the request through the hook
     * and passes the response via CashApplyResponseHandler to CashApplyCallback, which holds this
     * activity.
     */
    private void applyCashFromInviteAward(String userId) {
        InviteApi api = new InviteApi();
        CashApplyCallback callback = new CashApplyCallback(this);
        RequestBuilder builder = RequestBuilder.create("http://api.invite.example/user" + "/inviteAwardCashApply");
        builder.addParam("user_id", userId);
        builder.build();
        api.request(builder, new CashApplyRequestHook(api), new CashApplyResponseHandler(api, callback));
    }



    /**
     * The pager is backed by two parallel lists that onCreate fills before setAdapter. getItem and
     * getCount read only fragments, while titles are read only by the tab loop in onCreate.
     */
    public class InvitePagerAdapter extends FragmentPagerAdapter {

        public List<Fragment> fragments = new ArrayList<>();
        public List<String> titles = new ArrayList<>();

        public InvitePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


}
