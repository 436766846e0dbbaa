package app.dial.core.ui.listener;

import android.view.View;

import androidx.annotation.NonNull;

import app.dial.core.data.DatabaseHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.jallavio.autodial.ui.adapt.TaskAdapt;
import com.jallavio.autodial.ui.dialog.DeleteTaskDialog;
import com.jallavio.autodial.ui.fragment.PhoneCallFragment;

/**
 * 长按任务：确认后删除该任务并重新加载列表。
 */
public class PhoneCallLongClickListener implements OnItemLongClickListener {
    public final PhoneCallFragment fragment;

    public PhoneCallLongClickListener(PhoneCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        final Long taskId = ((TaskAdapt) adapter).getData().get(position).id;
        DeleteTaskDialog dialog = new DeleteTaskDialog(fragment.getContext());
        dialog.setOnDeleteTaskListener(new DeleteTaskDialog.OnDeleteTaskListener() {
            @Override
            public void delete() {
                DatabaseHelper.getInstance().deleteTask(taskId);
                fragment.refreshLayout.autoRefresh();
            }
        });
        dialog.show();
        return true;
    }
}
