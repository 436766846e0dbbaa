package app.base.user;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.privevia.user.api.domain.UserDO;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.util.ChatUtil;
import com.jallavio.autodial.util.MyLoginUtil;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

/**
 * 拨号首页/统计页用到的会话与日期帮助方法：登录状态、会员状态、统计区间的起止时间。
 */
public class UserSession {

    public static boolean isLoggedIn() {
        return MyLoginUtil.isLogin();
    }

    public static boolean isLogin() {
        return MyLoginUtil.isLogin();
    }

    public static boolean isVip() {
        return MyLoginUtil.isVip();
    }

    public static UserDO getCurrentUser() {
        return LoginUtil.getUserInfo();
    }

    public static void gotoLogin(Context context) {
        MyLoginUtil.start(context);
    }

    public static void initChart(LineChart chart) {
        ChatUtil.initChart(chart);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 1-based month: March is 3.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * Monday 00:00:00 of the current week.
     */
    public static Date getWeekStart() {
        Calendar calendar = Calendar.getInstance();
        // Days since Monday: Monday 0 ... Sunday 6.
        int daysSinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DATE, -daysSinceMonday);
        return toStartTimestamp(calendar.getTime());
    }

    /**
     * 00:00:00.000 of the given day.
     */
    public static Timestamp toStartTimestamp(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new Timestamp(calendar.getTimeInMillis());
    }

    /**
     * 23:59:59.999 of the given day.
     */
    public static Timestamp toEndTimestamp(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new Timestamp(calendar.getTimeInMillis());
    }
}
