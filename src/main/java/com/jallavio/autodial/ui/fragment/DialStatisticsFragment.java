/*
 * Drives the dial statistics screen, made up of a summary view computed from call records, a line
 * chart, a tab pager with four period pages, and a row of shortcuts. onViewCreated runs initView
 * first, which finds views, wires listeners and builds the pager, and then bindData, which needs
 * the chart and radio buttons that initView set. bindData sets up the chart and then counts
 * records in a task handed to ThreadUtil.runAsync before filling the summary. Picking a radio
 * button loads one chart series from DbManager2 and records it in radioSelected, which a long
 * press passes on. Most actions first check LoginUtil.isLogin and send a logged-out user to
 * MyLoginUtil.start.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.MathUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.ChartDialActivity;
import com.jallavio.autodial.ui.CompanySearchActivity;
import com.jallavio.autodial.ui.FindActivity;
import com.jallavio.autodial.ui.MapSearchActivity;
import com.jallavio.autodial.ui.MobileSearchActivity;
import com.jallavio.autodial.ui.adapter.MyFragmentPagerAdapter;
import com.jallavio.autodial.ui.dialog.TaskNameDialog;
import com.jallavio.autodial.ui.widget.DialStatisticsView;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.ChatUtil;
import com.jallavio.autodial.util.MyLoginUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A simple {@link Fragment} subclass.
 */
public class DialStatisticsFragment extends Fragment {


    /**
     * Kept from onCreateView so initView can find child views.
     */
    private View rootView;

    /**
     * The system builds re-created fragments through this public no-argument constructor.
     */
    public DialStatisticsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_dial_statistics, container, false);
        // This log entry and the one in onViewCreated mark the order of the two lifecycle steps.
        LogUtil.d("onCreateView");
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        LogUtil.d("onViewCreated");
        bindData();
    }

    /**
     * The radio buttons hold one button per chart series plus one for a demo series. Only the dial
     * count button is clicked in code.
     */
    private LineChart chart;
    private RadioGroup radio_group;
    private RadioButton radio_button_dial_count;
    private RadioButton radio_button_connect_count;
    private RadioButton radio_button_effective_count;
    private RadioButton radio_button_dial_time;
    private RadioButton radio_button_demo;

    /**
     * Runs from bindData each time it succeeds, so the listeners are set again on every refresh.
     * It ends by clicking the first radio button so the chart shows the dial count series by
     * default.
     */
    private void initChatData() {
        // A logged-out user goes to login instead of getting a chart.
        if (!LoginUtil.isLogin()) {
            MyLoginUtil.start(getContext());
            return;
        }
        // Guards the case where bindData runs before initView has found the chart.
        if (chart == null) {
            return;
        }
        chart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showCenter("长按可全屏显示");
            }
        });
        chart.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Opens the full-screen chart for whichever series was last loaded, using its code
                // from 0 to 3.
                ChartDialActivity.start(getContext(), radioSelected);
                return true;
            }
        });
        ChatUtil.initChart(chart);
        // Clicking checks the button, and the group listener below then loads series 0. If the
        // button is already checked the click changes no state, so the listener is not run again.
        radio_button_dial_count.performClick();
    }

    private void initView() {
        chart = rootView.findViewById(R.id.chart);
        radio_group = rootView.findViewById(R.id.radio_group);
        radio_button_dial_count = rootView.findViewById(R.id.radio_button_dial_count);
        radio_button_connect_count = rootView.findViewById(R.id.radio_button_connect_count);
        radio_button_effective_count = rootView.findViewById(R.id.radio_button_effective_count);
        radio_button_dial_time = rootView.findViewById(R.id.radio_button_dial_time);
        radio_button_demo = rootView.findViewById(R.id.radio_button_demo);
        // Each data branch passes its series code (0 dial count, 1 connected, 2 effective, 3 dial
        // time) to getListChartOfDial. The same code is saved in radioSelected only when the
        // results arrive, so a long press before then opens the previous series.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.radio_button_dial_count) {
                    if (!LoginUtil.isLogin()) {
                        // While logged out the check still moves, but the chart keeps its old
                        // data.
                        return;
                    }
                    DbManager2.getInst().getListChartOfDial(0, false, new DbManager2.Callback<List<Entry>>() {
                        @Override
                        public void onResult(List<Entry> list) {
                            ChatUtil.notifyDataSetChanged(chart, list);
                            radioSelected = 0;
                        }
                    });
                } else if (checkedId == R.id.radio_button_connect_count) {
                    if (!LoginUtil.isLogin()) {
                        return;
                    }
                    DbManager2.getInst().getListChartOfDial(1, false, new DbManager2.Callback<List<Entry>>() {
                        @Override
                        public void onResult(List<Entry> list) {
                            ChatUtil.notifyDataSetChanged(chart, list);
                            radioSelected = 1;
                        }
                    });
                } else if (checkedId == R.id.radio_button_effective_count) {
                    if (!LoginUtil.isLogin()) {
                        return;
                    }
                    DbManager2.getInst().getListChartOfDial(2, false, new DbManager2.Callback<List<Entry>>() {
                        @Override
                        public void onResult(List<Entry> list) {
                            ChatUtil.notifyDataSetChanged(chart, list);
                            radioSelected = 2;
                        }
                    });
                } else if (checkedId == R.id.radio_button_dial_time) {
                    if (!LoginUtil.isLogin()) {
                        return;
                    }
                    DbManager2.getInst().getListChartOfDial(3, false, new DbManager2.Callback<List<Entry>>() {
                        @Override
                        public void onResult(List<Entry> list) {
                            ChatUtil.notifyDataSetChanged(chart, list);
                            radioSelected = 3;
                        }
                    });
                } else if (checkedId == R.id.radio_button_demo) {
                    // The demo series needs no login and does not touch radioSelected. It plots
                    // seven points with x from 0 to 6, random y values from 10 to 29, and labels
                    // "12/0" to "12/6".
                    List<Entry> list = new ArrayList<>();
                    for (int j = 0; j < 7; j++) {
                        int random = new Random().nextInt(20) + 10;
                        Entry e = new Entry(j, random);
                        e.setData("12/" + j);
                        list.add(e);
                    }
                    ChatUtil.notifyDataSetChanged(chart, list);
                }
            }
        });

        rootView.findViewById(R.id.iv_dxkbl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read once when the dialog opens, so both buttons use the values from that
                // moment.
                final String salePhone = AppConfigUtil.getSalePhone();
                final String sale_wechat = AppConfigUtil.getSaleWechat();
                CustomDialog dialog = new CustomDialog(getContext()).setTitle("办理电销卡")
                        .setMessage("提供各行业虚商卡办理，解决高频封号问题，有需要请联系我们！")
                        .setNegativeButton("微信咨询", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // The first button copies the stored WeChat ID to the clipboard
                                // and only tells the user to add it. It opens no other app.
                                CopyUtil.copy(getContext(), sale_wechat);
                                ToastUtil.showCenter("微信号已复制，请打开APP添加好友！");
                            }
                        })
                        .setPositiveButton("电话咨询", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // ACTION_DIAL opens the dialer with the number filled in through
                                // the tel: URI. It does not place the call itself.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + salePhone);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        });
                dialog.show();
            }
        });

        // Shows an empty entity until bindData's background count replaces it.
        dialStatisticsView = (DialStatisticsView) rootView.findViewById(R.id.dialStatisticsView);
        DialStatisticsView.StatisticEntity entity = new DialStatisticsView.StatisticEntity();
        dialStatisticsView.bindData(entity);


        dialTabLayout = (TabLayout) rootView.findViewById(R.id.dialTabLayout);
        dialViewPager = (ViewPager) rootView.findViewById(R.id.dialViewPager);

        // The lists are instance fields, while initView runs each time a view is created. Clearing
        // them first keeps a rebuilt view from getting eight tabs and pages instead of four.
        titles.clear();
        titles.add("全部");
        titles.add("本周");
        titles.add("本月");
        titles.add("本年");

        fragments.clear();
        // Each page gets its period through the constructor, which also keeps it in the page's
        // arguments, so a page the system rebuilds shows the same period.
        fragments.add(new DialStatisticsPagerFragment(DialStatisticsPagerFragment.ALL));
        fragments.add(new DialStatisticsPagerFragment(DialStatisticsPagerFragment.WEEK));
        fragments.add(new DialStatisticsPagerFragment(DialStatisticsPagerFragment.MONTH));
        fragments.add(new DialStatisticsPagerFragment(DialStatisticsPagerFragment.YEAR));

        // The child fragment manager makes each page a child of this fragment, and refreshData
        // depends on that when it walks the child fragments.
        pageAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        dialViewPager.setAdapter(pageAdapter);
        // Tab labels come from the adapter's titles, in the same order as the pages: all, week,
        // month and year.
        dialTabLayout.setupWithViewPager(dialViewPager);


        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                    ToastUtil.showCenter("请先登录");
                    // Hides the spinner at once, because no refresh happens.
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                } else {
                    refreshData();
                    // refreshData only starts work that finishes later, so the spinner is hidden
                    // before the new numbers appear.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        rootView.findViewById(R.id.rl_add_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                    return;
                }
                TaskNameDialog taskNameDialog = new TaskNameDialog(getContext());
                taskNameDialog.setOnItemClickListener(new TaskNameDialog.OnItemClickListener() {
                    @Override
                    public void onClickConfirm(String name) {
                        // Covers both null and empty names, so no task is created with an empty
                        // name.
                        if (TextUtils.isEmpty(name)) {
                            return;
                        }
                        // The task is added and success is shown straight away; nothing here
                        // checks the result of addTask.
                        DbManager2.getInst().addTask(name);
                        ToastUtil.showCenter("任务创建成功");
                    }

                    @Override
                    public void onClickCancel() {

                    }
                });
                taskNameDialog.show();
            }
        });

        rootView.findViewById(R.id.rl_company_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                    return;
                }
                CompanySearchActivity.start(getContext());
            }
        });

        rootView.findViewById(R.id.rl_map_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                    return;
                }
                MapSearchActivity.start(getContext());
            }
        });

        rootView.findViewById(R.id.rl_find).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                    return;
                }
                // Starts the search screen with the search type string as it appears here.
                FindActivity.start(getContext(), "search_type_company");
            }
        });

        rootView.findViewById(R.id.rl_mobile_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                    return;
                }
                MobileSearchActivity.start(getContext());
            }
        });
    }

    /**
     * Recomputes the summary here and then asks every page the pager holds to reload; after a
     * rebuild those are the restored pages, not the new ones in fragments. This relies on the
     * child fragment manager holding only DialStatisticsPagerFragment instances, since the cast
     * would fail otherwise.
     */
    public void refreshData() {
        bindData();
        for (Fragment item : getChildFragmentManager().getFragments()) {
            DialStatisticsPagerFragment fragment = (DialStatisticsPagerFragment) item;
            fragment.refresh();
        }
    }

    /**
     * Public so the pager adapter is built from them. Both are rebuilt in initView, with titles in
     * step with pages by index.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    private TabLayout dialTabLayout;
    private ViewPager dialViewPager;
    private MyFragmentPagerAdapter pageAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Code of the chart series last loaded, from 0 to 3, starting at 0. The demo button leaves it
     * unchanged.
     */
    public int radioSelected = 0;

    private DialStatisticsView dialStatisticsView;

    /**
     * Called from onViewCreated and from refreshData. When logged out it only shows a toast, so
     * the summary keeps the empty entity from initView. When logged in it sets up the chart again
     * before starting the count.
     */
    public void bindData() {
        //统计
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        } else {
            initChatData();
        }
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Code 0 is the record set the summary is built from. The pager pages pass other
                // codes for their periods.
                List<RecordEntity> list = DbManager2.getInst().getRecordList(0);
                int dialConnect = 0;
                int dialUnUConnect = 0;
                int dialActive = 0;
                int dialTime = 0;
                // With a null list the summary is not updated at all.
                if (list != null) {
                    DialStatisticsView.StatisticEntity entity = new DialStatisticsView.StatisticEntity();
                    // The total counts every record returned, including records that were never
                    // dialed. The loop below counts only dialed ones.
                    entity.dialCount = list.size();
                    for (RecordEntity recordEntity : list) {
                        if (!recordEntity.isDialed()) {
                            continue;
                        }
                        // Duration 0 counts as not connected, any positive duration as connected,
                        // and over 60 also as active. A negative duration falls in neither group
                        // but is still added to dialTime.
                        if (recordEntity.getDuration() == 0) {
                            dialUnUConnect++;
                        } else if (recordEntity.getDuration() > 0) {
                            dialConnect++;
                            if (recordEntity.getDuration() > 60) {
                                dialActive++;
                            }
                        }
                        // For example, dialed records with durations 0, 30 and 90 give 1 not
                        // connected, 2 connected, 1 active and a dialTime of 120.
                        dialTime = dialTime + recordEntity.getDuration();
                    }
                    double dialTimeAverage = 0.0d;
                    // When nothing connected, the average stays 0.0 and no division is made. In
                    // the example above, 120 divided by 2 connected gives an average of 60.
                    if (dialConnect > 0) {
                        dialTimeAverage = MathUtil.div(dialTime, dialConnect);
                    }
                    entity.dialActive = dialActive;
                    entity.dialConnect = dialConnect;
                    entity.dialUnconnect = dialUnUConnect;
                    entity.dialTime = dialTime;
                    entity.dialTimeAverage = dialTimeAverage;
                    // The view may not have been found yet, and then the result is dropped.
                    if (dialStatisticsView != null) {
                        dialStatisticsView.bindData(entity);
                    }
                }
            }
        });
    }
}
