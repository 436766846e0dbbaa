/*
 * Shows a running coin count that grows while a circular progress animation plays, and tells a
 * listener when a doubling is offered. init inflates the layout, starts the progress animation and
 * hooks two callbacks: taps on the whole view and progress updates. Progress updates add coins,
 * refresh the label and restart the animation at 100, so counting runs until pause or destory is
 * called. The host reads the count with getGoldCoin and changes it through doubleGoldCoin or
 * clearGoldCoin.
 */
package com.privevia.assemble.views.gold;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevia.assemble.R;
import com.privevia.assemble.utils.LogUtil;

public class CountGoldCoinView extends RelativeLayout {
    private CircleProgressView circleProgressBar;
    private TextView tv_gold_count;

    /**
     * Format for the label; %d receives the current GOLD_COIN value.
     */
    private String GOLD_COIN_STR = "获得 %d 金币";
    private int GOLD_COIN = 0;

    private OnCountGoldCoinListener onCountGoldCoinListener;

    public CountGoldCoinView(Context context) {
        super(context);
        init();
    }


    public CountGoldCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountGoldCoinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 需要API 21 ,慎用
    public CountGoldCoinView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.bm_layout_count_gold_coin, this);
        tv_gold_count = findViewById(R.id.tv_gold_count);

        circleProgressBar = findViewById(R.id.circleProgressBar);
        // The animation starts as soon as the view is built, so counting begins without any call
        // from the host.
        circleProgressBar.startAnimProgress(100, 10000);

        // A tap anywhere on the view reports onDouble, the same callback fired when the count
        // reaches a multiple of 50.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCountGoldCoinListener != null) {
                    onCountGoldCoinListener.onDouble();
                }
            }
        });

        circleProgressBar.setOnAnimProgressListener(new CircleProgressView.OnAnimProgressListener() {
            @Override
            public void valueUpdate(int progress) {
                LogUtil.d("progress:" + progress);
                // Each reported progress that is a multiple of 10 adds one coin; for example the
                // tick that moves the count from 49 to 50 also fires onDouble.
                if (progress % 10 == 0) {
                    GOLD_COIN += 1;
                    tv_gold_count.setText(String.format(GOLD_COIN_STR, GOLD_COIN));
                    if (GOLD_COIN % 50 == 0) {
                        if (onCountGoldCoinListener != null) {
                            onCountGoldCoinListener.onDouble();
                        }
                    }
                }
                // Reaching 100 restarts the same 100-step, 10000 animation, so the count keeps
                // growing in repeated rounds.
                if (progress == 100) {
                    circleProgressBar.startAnimProgress(100, 10000);
                }
            }
        });
    }

    public int getGoldCoin() {
        return GOLD_COIN;
    }

    public void pause() {
        circleProgressBar.pauseAnimProgress();
    }

    public void resume() {
        circleProgressBar.resumeAnimProgress();
    }

    public void doubleGoldCoin() {
        // Only the field changes here; the label shows the new value after the next counting tick
        // rewrites it.
        GOLD_COIN *= 2;
    }

    public void clearGoldCoin() {
        GOLD_COIN = 0;
    }

    public void setOnCountGoldCoinListener(OnCountGoldCoinListener onCountGoldCoinListener) {
        this.onCountGoldCoinListener = onCountGoldCoinListener;
    }

    public void destory() {
        circleProgressBar.destroy();
    }

    public interface OnCountGoldCoinListener {
        void onDouble();
    }
}
