package com.jallavio.autodial.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.ChartDialActivity;
import com.jallavio.autodial.ui.HomeActivity;
import com.jallavio.autodial.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DialStatisticsFragmentTest {

    private static void dialed(Long taskId, String phone, String datetime, int duration) {
        RecordEntity r = new RecordEntity();
        r.setTask_id(taskId);
        r.setPhone(phone);
        r.setDatetime(datetime);
        r.setDuration(duration);
        DbManager2.getInst().addRecord(r);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void statisticsTabCountsTodaysAndAllCalls() {
        TestServer.loginNewUser();
        Long taskId = DbManager2.getInst().addTask("统计");
        String now = DateUtil.getTodayTime();
        dialed(taskId, "13900000001", now, 0);
        dialed(taskId, "13900000002", now, 30);
        dialed(taskId, "13900000003", now, 90);
        dialed(taskId, "13900000004", "2025-03-01 10:00:00", 20);
        RecordEntity waiting = new RecordEntity();
        waiting.setTask_id(taskId);
        waiting.setPhone("13900000005");
        DbManager2.getInst().addRecord(waiting);

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();

        DialStatisticsFragment statistics = statisticsOf(home);
        // the page scrolls, so the chart and its pull-to-refresh get room below the other views
        assertTrue(statistics.getView().findViewById(R.id.swipeRefreshLayout).getHeight() > 0);
        assertTrue(statistics.getView().findViewById(R.id.chart).getHeight() > 0);
        View today = statistics.getView().findViewById(R.id.dialStatisticsView);
        assertEquals("3", text(today, R.id.tv_dial_count));
        assertEquals("2", text(today, R.id.tv_dial_connect));
        assertEquals("1", text(today, R.id.tv_dial_unconnect));
        assertEquals("1", text(today, R.id.tv_dial_active));
        assertEquals("60.0秒", text(today, R.id.tv_dial_time_average));

        View all = statistics.fragments.get(0).getView();
        assertEquals("4", text(all, R.id.tv_dial_count));
        assertEquals("3", text(all, R.id.tv_dial_connect));
        assertEquals("3", text(all, R.id.tv_dial_active));

        statistics.getView().findViewById(R.id.chart).performLongClick();
        Intent chart = shadowOf(home).getNextStartedActivity();
        assertEquals(ChartDialActivity.class.getName(), chart.getComponent().getClassName());
        Robolectric.buildActivity(ChartDialActivity.class, chart).setup();

        // a rotation rebuilds the period pages from their saved state: 本周 still counts this week's calls only
        controller.recreate();
        settle();
        statistics = statisticsOf(controller.get());
        Fragment week = statistics.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.dialViewPager + ":1");
        assertEquals("3", text(week.getView(), R.id.tv_dial_count));

        // a pull to refresh after the rebuild reaches the pages on screen
        dialed(taskId, "13900000006", now, 40);
        PoolFragmentTest.pullToRefresh(statistics.getView());
        settle();
        assertEquals("4", text(week.getView(), R.id.tv_dial_count));
    }

    private static DialStatisticsFragment statisticsOf(HomeActivity home) {
        DialStatisticsFragment statistics = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof DialStatisticsFragment) {
                        statistics = (DialStatisticsFragment) child;
                    }
                }
            }
        }
        return statistics;
    }
}
