package app.core.user.login.ui;

import android.view.View;

import com.privevia.user.login.ui.RegQuestionActivity;

public class RegQuestionBackClickListener implements View.OnClickListener {
    public final RegQuestionActivity activity;

    public RegQuestionBackClickListener(RegQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
