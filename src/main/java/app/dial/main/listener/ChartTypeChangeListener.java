package app.dial.main.listener;

import android.widget.RadioGroup;

import com.github.mikephil.charting.data.Entry;
import com.jallavio.autodial.R;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.ui.ChartActivity;
import com.jallavio.autodial.util.ChatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 切换图表类型：0 拨打数 1 接通数 2 有效数 3 拨打时长，从本地记录统计；演示按钮显示 20 个随机点。
 */
public class ChartTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ChartActivity activity;

    public ChartTypeChangeListener(ChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int type;
        if (checkedId == R.id.radio_button_dial_count) {
            type = 0;
        } else if (checkedId == R.id.radio_button_connect_count) {
            type = 1;
        } else if (checkedId == R.id.radio_button_effective_count) {
            type = 2;
        } else if (checkedId == R.id.radio_button_dial_time) {
            type = 3;
        } else if (checkedId == R.id.radio_button_demo) {
            List<Entry> entryList = new ArrayList<>();
            Random random = new Random();
            for (int i = 0; i < 20; i++) {
                Entry entry = new Entry(i, 10 + random.nextInt(20));
                entry.setData("12/" + i);
                entryList.add(entry);
            }
            ChatUtil.notifyDataSetChanged(activity.chart, entryList);
            return;
        } else {
            return;
        }
        activity.chartType = type;
        DbManager2.getInst().getListChartOfDial(type, true, new DbManager2.Callback<List<Entry>>() {
            @Override
            public void onResult(List<Entry> entryList) {
                ChatUtil.notifyDataSetChanged(activity.chart, entryList);
            }
        });
    }
}
