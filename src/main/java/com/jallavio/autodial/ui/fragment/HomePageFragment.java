/*
 * Shows the call statistics of one period on a home-screen tab page. The period comes from the
 * "title" argument set by HomeFragment.setupTabs: the all-time title reads every record of the
 * current user, and the week, month and year titles ask DatabaseHelper.queryDialRecords for
 * records between a start and end built from UserSession dates. Counting runs once in
 * onViewCreated, so a page shows the figures as of the moment its view was created.
 */
package com.jallavio.autodial.ui.fragment;

import app.helper.widget.text.StringUtils;
import app.base.user.UserSession;
import app.dial.core.data.DatabaseHelper;
import common.app.autodial.data.entity.DialRecord;

import android.os.Bundle;
import android.provider.CallLog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jallavio.autodial.R;
import com.jallavio.autodial.dao.bean.DialRecordBeanDao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 首页子页面
 */
public class HomePageFragment extends Fragment {
    public String title;
    public TextView callCountView;
    public TextView connectCountView;
    public TextView validCallView;
    public TextView notConnectedView;
    public TextView contentTimeView;
    public TextView averageTimeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // title is read once here and selects the date range in onViewCreated.
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        callCountView = getView().findViewById(R.id.tv_call_count_1);
        connectCountView = getView().findViewById(R.id.tv_connect_count_1);
        validCallView = getView().findViewById(R.id.tv_valid_call_1);
        notConnectedView = getView().findViewById(R.id.tv_not_connected_1);
        contentTimeView = getView().findViewById(R.id.tv_content_time_1);
        averageTimeView = getView().findViewById(R.id.tv_average_time_1);
        // A logged-out user gets no query, and the six views keep whatever text the layout gives
        // them.
        if (!UserSession.isLoggedIn()) return;

        List<DialRecord> dialRecords=new ArrayList<>();
        // Titles are matched exactly against the strings in HomeFragment.tabTitles; a title
        // matching none of them leaves dialRecords empty and every count at zero.
        switch (title) {
            case "全部": {
                DialRecordBeanDao dialRecordDao = DatabaseHelper.getInstance().dialRecordBeanDao;
                QueryBuilder queryBuilder = dialRecordDao.queryBuilder();
                queryBuilder.where(DialRecordBeanDao.Properties.UserId.eq(DatabaseHelper.userId));
                dialRecords = queryBuilder.list();
                // Reverses the order the query returned; the order does not affect the counts
                // below.
                Collections.reverse(dialRecords);
                Log.i("GreenDaoManager", "queryAllTaskDetailBean: list::" + dialRecords);
                break;
            }

            case "本周": {
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
                Date weekStart = UserSession.getWeekStart();
                Calendar weekEnd = Calendar.getInstance();
                weekEnd.setTime(UserSession.getWeekStart());
                // The week end is the start plus six days, then pushed through toEndTimestamp, so
                // the range covers seven days; the start is passed on exactly as getWeekStart
                // returns it.
                weekEnd.add(Calendar.DAY_OF_WEEK, 6);
                dialRecords = databaseHelper.queryDialRecords(
                        weekStart,
                        UserSession.toEndTimestamp(weekEnd.getTime())
                );
                break;
            }
            case "本月": {
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
                Calendar monthStart = Calendar.getInstance();
                // UserSession.getMonth is treated as 1-based, hence the minus one for Calendar's
                // 0-based months: a month value of 2 sets day 1 of February.
                monthStart.set(UserSession.getYear(), UserSession.getMonth() - 1, 1);
                Timestamp startTime = UserSession.toStartTimestamp(monthStart.getTime());
                Calendar monthEnd = Calendar.getInstance();
                monthEnd.set(UserSession.getYear(), UserSession.getMonth() - 1, 1);
                // getActualMaximum gives the length of the month set just above, so February ends
                // on the 28th, or the 29th in a leap year, and a 31-day month on the 31st.
                int lastDateMonth = monthEnd.getActualMaximum(Calendar.DATE);
                monthEnd.set(UserSession.getYear(), UserSession.getMonth() - 1, lastDateMonth);

                dialRecords = databaseHelper.queryDialRecords(
                        startTime,
                        UserSession.toEndTimestamp(monthEnd.getTime())
                );
                break;
            }
            case "本年": {
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
                Calendar yearStart = Calendar.getInstance();
                // Month 0 is January and 11 below is December, so the range runs from January 1 to
                // December 31 of UserSession.getYear(), with both ends then passed through
                // toStartTimestamp and toEndTimestamp.
                yearStart.set(Calendar.YEAR, UserSession.getYear());
                yearStart.set(Calendar.MONTH, 0);
                yearStart.set(Calendar.DATE, 1);
                Timestamp startTime = UserSession.toStartTimestamp(yearStart.getTime());
                Calendar yearEnd = Calendar.getInstance();
                yearEnd.set(Calendar.YEAR, UserSession.getYear());
                yearEnd.set(Calendar.MONTH, 11);
                yearEnd.set(Calendar.DATE, 31);
                dialRecords = databaseHelper.queryDialRecords(
                        startTime,
                        UserSession.toEndTimestamp(yearEnd.getTime())
                );
                break;
            }

        }

        int totalTime = 0;
        int averageTime;
        int validCalls = 0;
        int notConnected = 0;
        int connectedCalls = 0;
        // Same counting rules as HomeFragment.refreshStatistics: seconds summed, then whole
        // minutes; connected means outgoing with positive duration, valid means over 180 seconds.
        for (DialRecord record : dialRecords) {
            int duration = record.duration;
            totalTime += duration;
            if (record.type == CallLog.Calls.OUTGOING_TYPE && duration > 0) {
                connectedCalls++;
            } else {
                notConnected++;
                continue;
            }

            if (duration > 180) {
                validCalls++;
            }
        }
        totalTime /= 60;

        int totalCalls = dialRecords.size();
        // As in HomeFragment, the average is whole minutes divided by all records with integer
        // division: 4 minutes over 5 calls shows 0.
        averageTime = totalCalls > 0 ? totalTime / totalCalls : 0;

        StringUtils.setNumberText(totalCalls, "", callCountView);
        StringUtils.setNumberText(connectedCalls, "", connectCountView);
        StringUtils.setNumberText(validCalls, "", validCallView);
        StringUtils.setNumberText(notConnected, "", notConnectedView);
        StringUtils.setNumberText(totalTime, "", contentTimeView);
        StringUtils.setNumberText(averageTime, "", averageTimeView);
    }

}
