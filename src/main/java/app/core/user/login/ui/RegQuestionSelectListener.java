package app.core.user.login.ui;

import android.view.View;
import android.widget.AdapterView;

import com.privevia.user.login.ui.RegQuestionActivity;

/**
 * 选中的密保问题记到 activity.selectedQuestion。
 */
public class RegQuestionSelectListener implements AdapterView.OnItemSelectedListener {
    public final RegQuestionActivity activity;

    public RegQuestionSelectListener(RegQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.selectedQuestion = activity.adapter.questions.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        activity.selectedQuestion = null;
    }
}
