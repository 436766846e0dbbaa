package app.dial.ui.listener;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.jallavio.autodial.ui.PrettyNumActivity;

/**
 * 点击热门号码片段：加入已选列表并隐藏提示。
 */
public class NumberClickListener implements View.OnClickListener {
    public final PrettyNumActivity.RemarkNumberAdapter adapter;
    public final String number;

    public NumberClickListener(PrettyNumActivity.RemarkNumberAdapter adapter, String number) {
        this.adapter = adapter;
        this.number = number;
    }

    @Override
    public void onClick(View v) {
        PrettyNumActivity activity = hostOf(v);
        if (activity == null) {
            return;
        }
        activity.hintView.setVisibility(View.GONE);
        activity.selectedAdapter.numbers.add(number);
        activity.selectedAdapter.notifyDataSetChanged();
    }

    /**
     * The item rows are inflated with the activity, so the view's context leads back to it.
     */
    static PrettyNumActivity hostOf(View v) {
        Context context = v.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof PrettyNumActivity) {
                return (PrettyNumActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
