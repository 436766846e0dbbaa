package app.core.user.login.ui;

import android.view.View;

import com.privevia.user.login.ui.ResetPassStep2Activity;

public class ResetPassStep2BackClickListener implements View.OnClickListener {
    public final ResetPassStep2Activity activity;

    public ResetPassStep2BackClickListener(ResetPassStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
