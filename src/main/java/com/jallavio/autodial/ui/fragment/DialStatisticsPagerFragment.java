/*
 * Shows the call summary for one period inside the statistics pager. Its type is one of ALL, WEEK,
 * MONTH or YEAR, set through the one-argument constructor, which also stores it in the arguments.
 * onViewCreated reads the type back from those arguments, shows an empty summary, and then counts
 * the matching records in a task handed to ThreadUtil.runAsync. The parent calls refresh to run
 * that count again.
 */
package com.jallavio.autodial.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privevia.assemble.utils.MathUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.widget.DialStatisticsView;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class DialStatisticsPagerFragment extends Fragment {

    /**
     * Period codes for mType. They are mapped to different codes before DbManager2.getRecordList
     * is called.
     */
    public static final int ALL = 1;
    public static final int WEEK = 2;
    public static final int MONTH = 3;
    public static final int YEAR = 4;
    /**
     * Defaults to ALL, which is also the value used when the arguments hold no type.
     */
    public int mType = ALL;

    public DialStatisticsPagerFragment() {
        // Required empty public constructor
    }

    /**
     * Saving the type in the arguments lets a page the system re-creates through the no-argument
     * constructor get its period back in onViewCreated.
     */
    public DialStatisticsPagerFragment(int type) {
        mType = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_dial_statistics_pager, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before bindData so the count uses the restored type rather than the default.
        if (getArguments() != null) {
            mType = getArguments().getInt("type", ALL);
        }
        initView();
        bindData();
    }

    private DialStatisticsView dialStatisticsView;

    private void initView() {
        dialStatisticsView = (DialStatisticsView) rootView.findViewById(R.id.dialStatisticsView);
        // An empty entity fills the view until the background count finishes.
        DialStatisticsView.StatisticEntity entity = new DialStatisticsView.StatisticEntity();
        dialStatisticsView.bindData(entity);
    }

    /**
     * Private; outside callers go through refresh. Logged-out users get only a toast and keep the
     * empty summary.
     */
    private void bindData() {
        //统计
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                List<RecordEntity> list = null;
                // Maps the page type to a query code: ALL to 4, WEEK to 1, MONTH to 2, YEAR to 3.
                // Any other type leaves the list null, so nothing is drawn.
                if (mType == ALL) {
                    list = DbManager2.getInst().getRecordList(4);
                } else if (mType == WEEK) {
                    list = DbManager2.getInst().getRecordList(1);
                } else if (mType == MONTH) {
                    list = DbManager2.getInst().getRecordList(2);
                } else if (mType == YEAR) {
                    list = DbManager2.getInst().getRecordList(3);
                }

                int dialConnect = 0;
                int dialUnUConnect = 0;
                int dialActive = 0;
                int dialTime = 0;
                if (list != null) {
                    DialStatisticsView.StatisticEntity entity = new DialStatisticsView.StatisticEntity();
                    entity.dialCount = list.size();
                    // Only dialed records are classified: duration 0 is not connected, a positive
                    // duration is connected, and a positive duration above 10 is also active. The
                    // count includes undialed records too.
                    for (RecordEntity recordEntity : list) {
                        if (!recordEntity.isDialed()) {
                            continue;
                        }
                        if (recordEntity.getDuration() == 0) {
                            dialUnUConnect++;
                        } else if (recordEntity.getDuration() > 0) {
                            dialConnect++;
                            // The active threshold here is 10, while the main screen uses 60. A
                            // dialed record of 30 counts as active on a page but not in the
                            // summary.
                            if (recordEntity.getDuration() > 10) {
                                dialActive++;
                            }
                        }
                        dialTime = dialTime + recordEntity.getDuration();
                    }
                    double dialTimeAverage = 0.0d;
                    // When nothing connected, the average stays 0.0 and no division is made.
                    // Durations 0, 30 and 90 give a dialTime of 120 over 2 connected, so the
                    // average is 60.
                    if (dialConnect > 0) {
                        dialTimeAverage = MathUtil.div(dialTime, dialConnect);
                    }
                    entity.dialActive = dialActive;
                    entity.dialConnect = dialConnect;
                    entity.dialUnconnect = dialUnUConnect;
                    entity.dialTime = dialTime;
                    entity.dialTimeAverage = dialTimeAverage;
                    if (dialStatisticsView != null) {
                        dialStatisticsView.bindData(entity);
                    }
                }
            }
        });
    }

    /**
     * Exceptions thrown while bindData runs are printed here and not passed on to the parent's
     * refresh loop.
     */
    public void refresh() {
        try {
            bindData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
