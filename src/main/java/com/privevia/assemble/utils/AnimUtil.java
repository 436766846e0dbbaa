/*
 * Spins a view one full turn about its own centre at constant speed, one second per turn, and
 * leaves it at the final angle. rotation stops after a set number of turns, while rotationLoop
 * repeats until the view's animation is cleared or replaced.
 */
package com.privevia.assemble.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimUtil {

	public static void rotation(View v) {
		LogUtil.d("rotation");
		RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setDuration(1000);
		// A repeat count of 1 plays the animation twice, so the view turns 720 degrees over two
		// seconds.
		rotateAnimation.setRepeatCount(1);
		rotateAnimation.setFillAfter(true);
		v.startAnimation(rotateAnimation);
	}
	
	public static void rotationLoop(View v) {
		LogUtil.d("rotation");
		RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setDuration(1000);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setFillAfter(true);
		v.startAnimation(rotateAnimation);
	}
}
