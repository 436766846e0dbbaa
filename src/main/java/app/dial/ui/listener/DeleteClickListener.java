package app.dial.ui.listener;

import android.view.View;

import com.jallavio.autodial.ui.PrettyNumActivity;

/**
 * 删除已选号码片段；删光后重新显示提示。
 */
public class DeleteClickListener implements View.OnClickListener {
    public final PrettyNumActivity.SelectedNumberAdapter adapter;
    public final int position;

    public DeleteClickListener(PrettyNumActivity.SelectedNumberAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (position >= adapter.numbers.size()) {
            return;
        }
        adapter.numbers.remove(position);
        adapter.notifyDataSetChanged();
        PrettyNumActivity activity = NumberClickListener.hostOf(v);
        if (adapter.numbers.isEmpty() && activity != null) {
            activity.hintView.setVisibility(View.VISIBLE);
        }
    }
}
