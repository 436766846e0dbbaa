/*
 * Shows a two-tab screen for a logged-in user, with a page for sending feedback and a page listing
 * replies, both held in a ViewPager. Tab clicks and page swipes both go through select. select
 * recolors the tab labels and, for the reply tab, hides the keyboard, reloads the reply list and
 * marks replies as read on the server. A red dot view is shown while the server reports unread
 * replies and is hidden once they are marked read.
 */
package com.privevia.user.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.R;
import com.jallavio.autodial.ui.adapter.MyFragmentPagerAdapter;
import com.privevia.user.api.UserApi;
import com.privevia.user.feedback.fargs.FeedbackFragment;
import com.privevia.user.feedback.fargs.ReplyListFragment;
import com.privevia.user.login.util.LoginUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {
    private TextView tv_feedback, tv_reply;
    private View v_red_dot;

    private ViewPager viewPager;
    private List<Fragment> fragments;

    /**
     * Opens the screen only when logged in; otherwise it shows a toast and starts nothing.
     */
    public static void start(Context context) {

        if (!LoginUtil.isLogin()) {
            ToastUtil.show("请先登录");
            return;
        }

        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        //透明状态栏
        StatusBarUtil.setTranslucentStatus(this);

        findViewById(R.id.im_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_feedback = (TextView) findViewById(R.id.tv_feedback);
        tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tv_feedback);
                // Clicking a tab recolors it and moves the pager; the pager's listener also calls
                // select once the page actually changes.
                viewPager.setCurrentItem(0);
            }
        });
        tv_reply = (TextView) findViewById(R.id.tv_reply);
        tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tv_reply);
                viewPager.setCurrentItem(1);
            }
        });
        v_red_dot = findViewById(R.id.v_red_dot);

        // viewPager is assigned after the tab listeners are set, which is fine because those
        // listeners read it only on a click, after onCreate has finished.
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Order matters: index 0 must be the feedback page and index 1 the reply list, because
        // onPageSelected maps positions that way and select casts fragments.get(1) to
        // ReplyListFragment.
        fragments = new ArrayList<>();
        fragments.add(new FeedbackFragment());
        ReplyListFragment replyListFragment = new ReplyListFragment();
        fragments.add(replyListFragment);

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, null);
        viewPager.setAdapter(myFragmentPagerAdapter);
        viewPager.addOnPageChangeListener(this);

        // Starts on the feedback tab so the labels match the pager's initial page, 0.
        select(tv_feedback);

        // Asks the server for the unread reply count to decide whether the red dot shows on entry.
        checkUnReadNum(v_red_dot);
    }

    private void select(TextView selectText) {
        // Both labels are reset to black first, so only the chosen one ends up highlighted.
        tv_feedback.setTextColor(ContextCompat.getColor(this, R.color.black));
        tv_reply.setTextColor(ContextCompat.getColor(this, R.color.black));
        if (selectText == tv_reply) {
            // Switching to replies hides the soft keyboard, reloads the reply list and tells the
            // server the replies are read; the dot is hidden only after that call succeeds.
            HideKeyboard(tv_reply);
            ((ReplyListFragment) fragments.get(1)).initData();

            UserApi api = new UserApi();
            api.readReply(LoginUtil.getUserInfo().id, new UserApi.Callback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    v_red_dot.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    // On failure only a toast appears, and the dot keeps its current visibility.
                    ToastUtil.show(errMsg);
                }
            });
        }
        selectText.setTextColor(Color.parseColor("#FF0B69FF"));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 is the feedback page; every other position is treated as the reply list.
        if (position == 0) {
            select(tv_feedback);
        } else {
            select(tv_reply);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 隐藏键盘
     */
    public void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks to hide only when the input method reports it is active; flag 0 requests no extra
        // hide options.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }

    }

    /**
     * Being static and taking the badge view as a parameter, it can update any view, not only this
     * screen's; it returns at once when no one is logged in.
     */
    public static void checkUnReadNum(final View view) {
        if (!LoginUtil.isLogin()) return;
        UserApi api = new UserApi();
        api.getUnReadReplyNum(LoginUtil.getUserInfo().id, new UserApi.Callback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // For example, 3 unread replies make the dot VISIBLE, and 0 makes it INVISIBLE,
                // which keeps its layout space.
                if (data > 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Errors show a toast and leave the view's visibility unchanged.
                ToastUtil.show(errMsg);
            }
        });
    }
}
