package com.privevia.assemble.utils;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

public class LottieAnimUtil {

    /**
     * Plays the animation in the asset folder assetPath (its data.json, with its pictures in
     * images/).
     */
    public static void startLottieAnim(LottieAnimationView view, String assetPath, boolean loop) {
        view.setImageAssetsFolder(assetPath + "/images");
        view.setAnimation(assetPath + "/data.json");
        view.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
        view.playAnimation();
    }

    public static void clearLottieAnim(LottieAnimationView view) {
        if (view == null) {
            return;
        }
        view.cancelAnimation();
        view.clearAnimation();
    }
}
