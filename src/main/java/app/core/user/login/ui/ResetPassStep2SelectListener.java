package app.core.user.login.ui;

import android.view.View;
import android.widget.AdapterView;

import com.privevia.user.login.ui.ResetPassStep2Activity;

/**
 * 选中的密保问题记到 activity.question。
 */
public class ResetPassStep2SelectListener implements AdapterView.OnItemSelectedListener {
    public final ResetPassStep2Activity activity;

    public ResetPassStep2SelectListener(ResetPassStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.question = activity.adapter.questions.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        activity.question = null;
    }
}
