package app.dial.ui.listener;

import android.view.View;

import com.jallavio.autodial.ui.ShareActivity;

public class BackClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public BackClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
