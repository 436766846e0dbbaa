package app.dial.core.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jallavio.autodial.ui.activity.OutCallActivity;
import com.jallavio.autodial.ui.adapt.TaskAdapt;
import com.jallavio.autodial.ui.fragment.PhoneCallFragment;

/**
 * 点击任务：打开该任务的外呼页（OutCallActivity 读取 "taskId"）。
 */
public class PhoneCallItemClickListener implements OnItemClickListener {
    public final PhoneCallFragment fragment;

    public PhoneCallItemClickListener(PhoneCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Long taskId = ((TaskAdapt) adapter).getData().get(position).id;
        Intent intent = new Intent(fragment.getContext(), OutCallActivity.class);
        intent.putExtra("taskId", (long) taskId);
        fragment.startActivity(intent);
    }
}
