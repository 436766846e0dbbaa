package app.core.user.login.ui;

import android.view.View;

import com.privevia.user.login.ui.ResetPassStep3Activity;

public class ResetPassStep3BackClickListener implements View.OnClickListener {
    public final ResetPassStep3Activity activity;

    public ResetPassStep3BackClickListener(ResetPassStep3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
