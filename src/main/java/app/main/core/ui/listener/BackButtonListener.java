package app.main.core.ui.listener;

import android.view.View;

import com.jallavio.autodial.ui.activity.CuePoolActivity;

public class BackButtonListener implements View.OnClickListener {
    public final CuePoolActivity activity;

    public BackButtonListener(CuePoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
