package app.dial.core.ui.listener;

import android.view.View;

import app.format.time.date.DateFormatUtil;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.jallavio.autodial.ui.fragment.HomeFragment;

import java.util.Date;

/**
 * 首页统计的日期选择结果：按所选日期重新统计，标题显示该日期。
 */
public class HomeStatisticsCallback implements OnTimeSelectListener {
    public final HomeFragment fragment;

    public HomeStatisticsCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        fragment.refreshStatistics(date);
        String day = DateFormatUtil.format(date, "yyyy-MM-dd");
        if (day.equals(DateFormatUtil.format(new Date(), "yyyy-MM-dd"))) {
            fragment.todayStatistics.setText("今日统计");
        } else {
            fragment.todayStatistics.setText(day + " 统计");
        }
    }
}
