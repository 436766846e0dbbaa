/*
 * Presents a menu screen whose entries forward clicks to a Callback supplied through the static
 * start method. Eighteen entry views go to onClickWechatFun, tv_video goes to onClickVideo, and
 * iv_back finishes the activity. The callback sits in a static field, so any open instance shares
 * it, and it is cleared only when the activity finishes for good; both callback paths check it for
 * null first.
 */
package com.privevia.biz_base.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.biz_base.R;

public class WplugActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The activity itself, passed to the callbacks as their Context.
     */
    private WplugActivity mContext;
    /**
     * Static so start can hand it over before any instance exists; a later start call replaces it
     * for an instance already open.
     */
    private static Callback mCallback;

    public static void start(Context context, Callback callback) {
        // Assigned before startActivity so onClick finds it once the screen is up.
        mCallback = callback;
        Intent intent = new Intent(context, WplugActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        setContentView(R.layout.activity_w_plug);
        mContext = this;
        initView();
    }

    private void initView() {
        // All twenty views registered here share the single onClick below; an id must appear both
        // here and there to do anything.
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_video).setOnClickListener(this);
        findViewById(R.id.rl_qnjr).setOnClickListener(this);
        findViewById(R.id.rl_zfpyq).setOnClickListener(this);
        findViewById(R.id.rl_xxqf).setOnClickListener(this);
        findViewById(R.id.rl_ksslw).setOnClickListener(this);
        findViewById(R.id.tv_qnjr).setOnClickListener(this);
        findViewById(R.id.tv_tjfjdr).setOnClickListener(this);
        findViewById(R.id.tv_pzjr).setOnClickListener(this);
        findViewById(R.id.tv_sjhjr).setOnClickListener(this);
        findViewById(R.id.tv_ksslw).setOnClickListener(this);
        findViewById(R.id.tv_xxqf).setOnClickListener(this);
        findViewById(R.id.tv_twqf).setOnClickListener(this);
        findViewById(R.id.tv_gxqf).setOnClickListener(this);
        findViewById(R.id.tv_klpyq).setOnClickListener(this);
        findViewById(R.id.tv_wdxxbjyd).setOnClickListener(this);
        findViewById(R.id.tv_zfpyq).setOnClickListener(this);
        findViewById(R.id.tv_yqhyjq).setOnClickListener(this);
        findViewById(R.id.tv_plzt).setOnClickListener(this);
        findViewById(R.id.tv_pltgyz).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // All eighteen of these ids trigger the same callback method, and nothing tells the
        // callback which one was tapped.
        if (viewId == R.id.rl_qnjr || viewId == R.id.rl_zfpyq || viewId == R.id.rl_xxqf || viewId == R.id.rl_ksslw
                || viewId == R.id.tv_qnjr || viewId == R.id.tv_tjfjdr || viewId == R.id.tv_pzjr || viewId == R.id.tv_sjhjr
                || viewId == R.id.tv_ksslw || viewId == R.id.tv_xxqf || viewId == R.id.tv_twqf || viewId == R.id.tv_gxqf
                || viewId == R.id.tv_klpyq || viewId == R.id.tv_wdxxbjyd || viewId == R.id.tv_zfpyq
                || viewId == R.id.tv_yqhyjq || viewId == R.id.tv_plzt || viewId == R.id.tv_pltgyz) {
            if (mCallback != null) {
                mCallback.onClickWechatFun(mContext);
            }
        } else if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.tv_video) {
            if (mCallback != null) {
                mCallback.onClickVideo(mContext);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only when finishing, not when destroyed for a configuration change, so a
        // recreated instance keeps the same callback.
        if (isFinishing()) {
            mCallback = null;
        }
        super.onDestroy();
    }

    /**
     * Implemented by whoever calls start; each method receives the current activity as its
     * Context.
     */
    public interface Callback {
        void onClickWechatFun(Context context);

        void onClickVideo(Context context);
    }
}
