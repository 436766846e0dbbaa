/*
 * Drives the home screen: one day's call statistics for the current user, four period tabs of
 * HomePageFragment pages, and buttons leading to the cue pool, company search, map search and task
 * creation. Whenever the fragment resumes or its hidden state changes, setupTabs rebuilds the tab
 * pages and refreshStatistics recounts today's records into the six statistics views. onStart
 * attaches a time picker to the statistics title through helper classes that receive this
 * fragment. Every button click first checks the login session and sends a logged-out user to the
 * login screen instead.
 */
package com.jallavio.autodial.ui.fragment;

import app.helper.widget.text.StringUtils;
import app.format.time.date.DateFormatUtil;
import app.base.time.TimeUtil;
import app.base.user.UserSession;
import app.dial.core.data.DatabaseHelper;
import common.app.autodial.data.entity.DialRecord;
import common.app.autodial.data.entity.TaskBean;
import app.dial.core.ui.dialog.TaskCreateDialog;
import app.dial.core.ui.listener.HomeStatisticsCallback;
import app.dial.core.ui.listener.StatisticsClickListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jallavio.autodial.R;
import com.jallavio.autodial.base.BaseFragment;
import com.jallavio.autodial.dao.bean.DialRecordBeanDao;
import com.jallavio.autodial.ui.CompanySearchActivity;
import com.jallavio.autodial.ui.MapSearchActivity;
import com.jallavio.autodial.ui.activity.CuePoolActivity;
import com.jallavio.autodial.ui.adapt.MyViewPagerAdapter;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    // Statistics data
    public List<DialRecord> records = new ArrayList<>();
    public TextView todayStatistics;
    public XTabLayout tabLayout;
    public ViewPager contentPager;
    /**
     * Each title is passed to one HomePageFragment under the "title" key, and that fragment
     * matches these exact strings to choose its date range, so changing one here requires the same
     * change there.
     */
    public String[] tabTitles = new String[]{"全部", "本周", "本月", "本年"};

    /**
     * Rebuilt by setupTabs, which clears it first so repeated calls do not keep pages from earlier
     * calls.
     */
    public List<HomePageFragment> pageFragments = new ArrayList<>();

    // UI components
    public RelativeLayout cuePoolLayout;
    public RelativeLayout createTaskLayout;
    public RelativeLayout businessLayout;
    public RelativeLayout tokerLayout;
    public static final int DEFAULT_FILTER;

    // Statistics display
    public TextView callCountView;
    public TextView connectCountView;
    public TextView validCallView;
    public TextView notConnectedView;
    public TextView contentTimeView;
    public TextView averageTimeView;

    /**
     * Creates a fresh page fragment for each tab title in tab order, installs a new adapter on the
     * pager and binds the tab strip to it. It reads views through getView(), so it may only run
     * once the layout is inflated; it runs on every resume and hidden-state change, so the old
     * page instances are dropped and rebuilt each time.
     */
    public final void setupTabs() {
        pageFragments.clear();
        tabLayout = getView().findViewById(R.id.tl_tab);
        contentPager = getView().findViewById(R.id.vp_content);

        for (String tabTitle : tabTitles) {
            HomePageFragment homePageFragment = new HomePageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", tabTitle);

            homePageFragment.setArguments(bundle);
            pageFragments.add(homePageFragment);
        }
        // The pages are child fragments, so they are managed by this fragment's child fragment
        // manager rather than the activity's.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(
                getChildFragmentManager(), pageFragments) {
        };
        contentPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(contentPager);
        tabLayout.setTabMode(0);

    }

    static {
        DEFAULT_FILTER = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize UI components
        initComponents();

        // Set up button click listeners
        setupClickListeners();

    }

    /**
     * Shown or hidden, the tabs and today's figures are rebuilt, so coming back to this screen
     * picks up records added in the meantime.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setupTabs();
        refreshStatistics(new Date());
    }

    @Override
    public void onResume() {
        super.onResume();
        setupTabs();
        refreshStatistics(new Date());
    }


    /**
     * Recounts the given day's calls for the user in DatabaseHelper.userId: it loads all of that
     * user's records, keeps those whose dateTime formats to the same yyyy-MM-dd string as date,
     * stores them in records and writes six totals to the statistics views. Records without a
     * dateTime are skipped, an empty day sets zero counts, and the average is guarded so it never
     * divides by zero.
     */
    public final void refreshStatistics(Date date) {

        DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
        String day = DateFormatUtil.format(date, "yyyy-MM-dd");
        ArrayList<DialRecord> dayRecords = new ArrayList<>();
        // Keep only the current user's records dialed on the given day
        DialRecordBeanDao dialRecordDao = databaseHelper.dialRecordBeanDao;
        QueryBuilder queryBuilder = dialRecordDao.queryBuilder();
        WhereCondition userCondition = DialRecordBeanDao.Properties.UserId.eq(DatabaseHelper.userId);
        queryBuilder.where(userCondition);
        for (DialRecord record : (List<DialRecord>) queryBuilder.list()) {
            Date dialTime = record.dateTime;
            // Matching compares calendar-day strings instead of querying a time range, so every
            // record of the user is read from the database on each refresh.
            if (dialTime != null && day.equals(new SimpleDateFormat("yyyy-MM-dd").format(dialTime))) {
                dayRecords.add(record);
            }
        }
        records = dayRecords;

        int totalTime = 0;
        int averageTime;
        int validCalls = 0;
        int notConnected = 0;

        int connectedCalls = 0;
        for (DialRecord record : records) {

            int duration = record.duration;
            // Seconds are summed here and converted to whole minutes after the loop, so three
            // 50 s calls total 2 minutes.
            totalTime += duration;
            // Example: an outgoing 200 s call, an outgoing 0 s call and an incoming 100 s call
            // give connected 1, not connected 2 (any non-outgoing call lands here whatever its
            // length), valid 1, and 300 s, that is 5 minutes, in total. The continue keeps
            // non-connected calls out of the valid count.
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
        int totalCalls = records.size();
        // The average divides whole minutes by every record, connected or not, using integer
        // division: the 5 minutes over 3 calls above show 1.
        averageTime = totalCalls > 0 ? totalTime / totalCalls : 0;
        StringUtils.setNumberText(totalCalls, "", callCountView);
        StringUtils.setNumberText(connectedCalls, "", connectCountView);
        StringUtils.setNumberText(validCalls, "", validCallView);
        StringUtils.setNumberText(notConnected, "", notConnectedView);
        StringUtils.setNumberText(totalTime, "", contentTimeView);
        StringUtils.setNumberText(averageTime, "", averageTimeView);


    }

    /**
     * Initialize UI components
     */
    private void initComponents() {
        // Initialize cue pool button
        cuePoolLayout = getView().findViewById(R.id.rl_cue_pool);

        // Initialize statistics display
        callCountView = getView().findViewById(R.id.tv_call_count);
        connectCountView = getView().findViewById(R.id.tv_connect_count);
        validCallView = getView().findViewById(R.id.tv_valid_call);
        notConnectedView = getView().findViewById(R.id.tv_not_connected);
        contentTimeView = getView().findViewById(R.id.tv_content_time);
        averageTimeView = getView().findViewById(R.id.tv_average_time);

        // Initialize create task button
        createTaskLayout = getView().findViewById(R.id.rl_create_task);

        // Initialize business button
        businessLayout = getView().findViewById(R.id.rl_business);

        // Initialize toker button
        tokerLayout = getView().findViewById(R.id.rl_toker);
    }

    /**
     * Set up click listeners for buttons
     */
    private void setupClickListeners() {
        // Set click listeners
        cuePoolLayout.setOnClickListener(this);
        businessLayout.setOnClickListener(this);
        tokerLayout.setOnClickListener(this);
        createTaskLayout.setOnClickListener(this);
    }

    /**
     * One handler serves the four layout buttons registered in setupClickListeners; the login
     * check runs before the switch, so none of them acts for a logged-out user.
     */
    @Override
    public void onClick(View v) {
        if (!UserSession.isLoggedIn()) {
            UserSession.gotoLogin(getContext());
            return;
        }
        switch (v.getId()) {

            case R.id.rl_cue_pool:
                // Navigate to cue pool activity
                Intent cuePoolIntent = new Intent(getActivity(), CuePoolActivity.class);
                startActivity(cuePoolIntent);
                break;

            case R.id.rl_business:
                // Navigate to company search activity
                Intent businessIntent = new Intent(getActivity(), CompanySearchActivity.class);
                startActivity(businessIntent);
                break;

            case R.id.rl_toker:
                // Navigate to map search activity
                Intent tokerIntent = new Intent(getActivity(), MapSearchActivity.class);
                startActivity(tokerIntent);
                break;

            case R.id.rl_create_task:
                TaskCreateDialog dialog = new TaskCreateDialog(getContext());
                // The dialog supplies only the typed name; the task is stored with the current
                // user's id and the current time formatted by TimeUtil, and nothing here reloads a
                // task list after the insert.
                dialog.onTaskCreatedListener = new TaskCreateDialog.OnTaskCreatedListener() {
                    @Override
                    public void onTaskCreated(String task) {
                        // save calltask
                        TaskBean taskBean = new TaskBean();
                        taskBean.userId=UserSession.getCurrentUser().id;
                        taskBean.taskName = task;
                        taskBean.createTime = TimeUtil.formatTime((new Date()).getTime());
                        DatabaseHelper.getInstance().insertTask(taskBean);
                    }
                };
                dialog.show();

                break;
        }
    }

    /**
     * A new picker and title listener are built on every start, each replacing the previous
     * listener on the title view; what a picked time does is decided in HomeStatisticsCallback,
     * which is handed this fragment.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Set up the date picker opened from the statistics title
        Context ctx = getContext();
        HomeStatisticsCallback callback = new HomeStatisticsCallback(this);
        PickerOptions params = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        params.context = ctx;
        params.timeSelectListener = callback;
        TimePickerView pvTime = new TimePickerView(params);

        todayStatistics = getView().findViewById(R.id.tv_today_statistics);
        todayStatistics.setOnClickListener(new StatisticsClickListener(this, pvTime));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
}
