/*
 * Hosts the friend-circle feed for a logged-in user. start() shows a toast instead of launching
 * when the user is not logged in. onCreate builds a FriendCircleFragment with a back icon and a
 * title, then passes it to FragmentUtil with the fragment manager and a fixed tag string.
 */
package com.privevia.user.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.FragmentUtil;
import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.R;
import com.privevia.user.friend.fragment.FriendCircle2Fragment;
import com.privevia.user.friend.fragment.FriendCircleFragment;
import com.privevia.user.login.util.LoginUtil;

public class FriendCircleActivity extends AppCompatActivity {

    public static void start(Context context) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.show("请先登录");
            return;
        }
        Intent intent = new Intent(context, FriendCircleActivity.class);
        context.startActivity(intent);
    }

    private FriendCircleFragment mFriendCircleFragment;
    private FriendCircle2Fragment mFriendCircle2Fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_circle);
        StatusBarUtil.setTranslucentStatus(this);

        // The chained calls each return the fragment, so the instance stored in the field is the
        // configured one that gets added.
        mFriendCircleFragment = new FriendCircleFragment().showBackIcon().setTitle("行业交流");

        FragmentUtil.initFragment(getSupportFragmentManager(), mFriendCircleFragment,
                "FriendCircleFragment");
    }
}
