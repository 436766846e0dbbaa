/*
 * Shared base for the reset-password screens: each instance adds itself to a static list on
 * creation, removes itself on destroy, and fits and darkens the status bar.
 */
package com.privevia.user.login.ui;

import app.core.base.util.AppUtils;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ResetPassBaseActivity extends AppCompatActivity {
    /**
     * Shared across instances; an entry lives from onCreate until onDestroy.
     */
    public static List<Activity> activities = new ArrayList<>();
    public ResetPassBaseActivity self;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        activities.add(this);
        super.onCreate(savedInstanceState);
        AppUtils.fitStatusBar(this);
        AppUtils.setStatusBarDark(this, true);
        self = this;
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        super.onDestroy();
    }

}
