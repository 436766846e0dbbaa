package com.jallavio.autodial.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.jallavio.autodial.R;
import com.jallavio.autodial.TestServer;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.ui.ChartCustomerDealMoneyActivity;
import com.jallavio.autodial.ui.CustomerListActivity;
import com.jallavio.autodial.ui.HomeActivity;
import com.jallavio.autodial.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J10: the 仪表盘 page counts customers by star, quality and deal money; its bars and charts open the detail screens. */
@RunWith(RobolectricTestRunner.class)
public class CustomerStatisticsFragmentTest {

    @Test
    public void dashboardCountsStarsQualitiesAndDealMoney() {
        TestServer.loginNewUser();
        add("13800000101", 5, "S", 1, 1000.0);
        add("13800000102", 5, "A", 1, 500.0);
        add("13800000103", 2, "A", 0, null);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabHost) home.findViewById(R.id.tabhost)).setCurrentTabByTag("客户");
        idle();
        CrmFragment crm = (CrmFragment) home.getSupportFragmentManager().findFragmentByTag("客户");
        ((ViewPager) crm.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        View page = crm.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CustomerStatisticsFragment).findFirst().get().getView();
        TestServer.waitFor(() -> "1500.0".equals(text(page, R.id.tv_customer_deal_money_count))
                && "2人".equals(text(page, R.id.tv_star_5)) && "2人".equals(text(page, R.id.tv_a)));
        assertEquals("3", text(page, R.id.tv_customer_count));
        assertEquals("3", text(page, R.id.tv_customer_level_count));
        assertEquals("2", text(page, R.id.tv_customer_deal_done_count));
        assertEquals("1人", text(page, R.id.tv_star_2));
        assertEquals("0人", text(page, R.id.tv_star_1));
        assertEquals("1人", text(page, R.id.tv_s));
        assertEquals("0人", text(page, R.id.tv_unknow));
        // all three were added today: one point on the daily chart, one on the monthly money chart
        List<Entry> daily = points(page.findViewById(R.id.chart_day_add));
        assertEquals(1, daily.size());
        assertEquals(3f, daily.get(0).getY(), 0f);
        page.findViewById(R.id.radio_button_customer_deal_done_count).performClick();
        TestServer.waitFor(() -> points(page.findViewById(R.id.chart_day_add)).stream().anyMatch(e -> e.getY() == 2f));

        // the five-star bar opens the five-star customers, which export to an Excel file
        page.findViewById(R.id.line_star_5).performClick();
        Intent listIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomerListActivity.class.getName(), listIntent.getComponent().getClassName());
        CustomerListActivity list = Robolectric.buildActivity(CustomerListActivity.class, listIntent).setup().get();
        CustomerFragment fragment = (CustomerFragment) list.getSupportFragmentManager().getFragments().get(0);
        TestServer.waitFor(() -> fragment.getDataList().size() == 2);
        assertTrue(fragment.getDataList().stream().allMatch(c -> c.level == 5));
        list.findViewById(R.id.iv_export).performClick();
        TestServer.waitFor(() -> shadowOf(list).getNextStartedActivity() != null);

        // a long press on the money chart opens the deal-money chart: 1500 this month
        page.findViewById(R.id.chart_month_money).performLongClick();
        Intent moneyIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChartCustomerDealMoneyActivity.class.getName(), moneyIntent.getComponent().getClassName());
        ChartCustomerDealMoneyActivity money = Robolectric.buildActivity(ChartCustomerDealMoneyActivity.class, moneyIntent).setup().get();
        TestServer.waitFor(() -> ((LineChart) money.findViewById(R.id.chart)).getData() != null);
        List<Entry> monthly = points(money.findViewById(R.id.chart));
        assertEquals(1, monthly.size());
        assertEquals(1500f, monthly.get(0).getY(), 0.01f);
    }

    private static void add(String phone, int level, String quality, int dealDone, Double money) {
        CustomerEntity c = new CustomerEntity();
        c.setName("客户" + phone.substring(9));
        c.setPhone(phone);
        c.setLevel(level);
        c.setQuality(quality);
        c.setDeal_done(dealDone);
        c.setDeal_money(money);
        c.setCreate_time(DateUtil.getTodayTime());
        DbManager2.getInst().addCustomer(c);
    }

    private static List<Entry> points(LineChart chart) {
        idle();
        return chart.getData() == null ? List.of() : chart.getData().getDataSetByIndex(0).getValues();
    }

    private static String text(View page, int id) {
        idle();
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
