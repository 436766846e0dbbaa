/*
 * Decides at launch whether the privacy dialog is needed. After AppSetupHelper.init, the stored
 * boolean "key_agree_privacy_policy" (false when absent) either opens MainActivity at once or
 * shows a PrivacyDialog. In the dialog, agree opens MainActivity and reject only closes the
 * splash; either way this activity finishes.
 */
package com.jallavio.autodial.ui.activity;

import common.account.user.prefs.AppSetupHelper;
import common.account.user.dialog.PrivacyDialog;

import android.os.Bundle;
import android.view.View;

import com.jallavio.autodial.R;
import com.jallavio.autodial.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {
    private List<View> mImageViewList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must run before the preferences read on the next line, which goes through
        // AppSetupHelper.preferences.
        AppSetupHelper.init();
        if (!AppSetupHelper.preferences.getBoolean("key_agree_privacy_policy", false)) {
            PrivacyDialog dialog = new PrivacyDialog(this, "下次再说", "http://cms.example/index.php/Home/Index/page.html?id=181", "http://cms.example/index.php/Home/Index/page.html?id=117", new PrivacyDialog.PrivacyDialogListener() {
                @Override
                public void agree() {
                    MainActivity.start(SplashActivity.this);
                    finish();
                }

                @Override
                public void reject() {
                    finish();
                }
            });
            // Back presses cannot dismiss the dialog, so the user leaves only through agree or
            // reject.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            MainActivity.start(this);
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
