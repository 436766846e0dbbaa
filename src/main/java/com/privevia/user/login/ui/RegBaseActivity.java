/*
 * Base for the registration screens that tracks every live instance in one static list, so a
 * finished flow can close them all. onCreate adds the activity, onDestroy removes it, and
 * finishAllActivities calls finish on each entry.
 */
package com.privevia.user.login.ui;

import lib.kit.common.util.AppUtil;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户注册的基类<br/>
 * 一个Activity栈管理对象，用于提前完成几个Activity<br/>
 * 
 */
public class RegBaseActivity extends AppCompatActivity {

	/**
	 * The list is static; each activity removes itself when it is destroyed.
	 */
	public static List<Activity> activeActivities = new ArrayList<>();

	public void finishAllActivities() {
		// finish only requests closing; each activity leaves the list later, in its own onDestroy.
		for (Activity act : activeActivities) {
			act.finish();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		activeActivities.add(this);
		super.onCreate(savedInstanceState);
		AppUtil.hideActionBar(this);
		AppUtil.setStatusBarLight(this, true);
	}

	@Override
	protected void onDestroy() {
		activeActivities.remove(this);
		super.onDestroy();
	}
}
