package app.core.user.login.ui;

import android.view.View;

import com.privevia.user.login.ui.ResetPassStep1Activity;

public class ResetPassStep1BackClickListener implements View.OnClickListener {
    public final ResetPassStep1Activity activity;

    public ResetPassStep1BackClickListener(ResetPassStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
