/*
 * Base for guide screens that play a Lottie animation in a centered window sized to seventy
 * percent of the display, closed only by its button. onCreate sets the layout, sizes the window,
 * then binds views and starts the animation from the asset path each subclass returns. onDestroy
 * clears the animation before the activity goes away.
 */
package com.privevia.assemble.permission.guide;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.privevia.assemble.R;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.LottieAnimUtil;

public abstract class BaseGuideActivity extends Activity {

    private View root_layout;
    private LottieAnimationView lottieAnimationView;
    private View btn_to_open;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm_activity_base_guide);
        initWindow();
        initView();
    }

    private void initView() {
        root_layout = findViewById(R.id.root_layout);
        lottieAnimationView = (LottieAnimationView) findViewById(R.id.lottie_animationview);
        btn_to_open = findViewById(R.id.btn_to_open);
        btn_to_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A failure to load or start the animation is logged and swallowed so the guide still
        // opens with its button.
        try {
            LottieAnimUtil.startLottieAnim(lottieAnimationView, getAssetPath(), true);
        } catch (Exception e) {
            LogUtil.d("lottieAnimationView Exception：" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Package-private, so only subclasses in this package can supply the path.
     */
    abstract String getAssetPath();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        LottieAnimUtil.clearLottieAnim(lottieAnimationView);
        super.onDestroy();
    }


    private void initWindow() {
        Window window = this.getWindow();
        Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        // For a 1080x1920 display the window is 756 by 1344 pixels; the cast truncates any
        // fraction.
        params.width = (int) (defaultDisplay.getWidth() * 0.7);
        params.height = (int) (defaultDisplay.getHeight() * 0.7);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setFinishOnTouchOutside(false);
    }

    /**
     * Left empty so the back key does not close the guide.
     */
    @Override
    public void onBackPressed() {
    }


}
