/*
 * Builds a customer statistics dashboard: four headline totals, a daily chart switched by radio
 * buttons, a deal amount chart, and breakdowns by quality and by star level. Each part is filled
 * from an asynchronous DbManager2 callback. onViewCreated runs the refresh methods once, and each
 * looks up its own views from fragmentView, so they depend on onCreateView having inflated it.
 * Tiles and breakdown segments open CustomerListActivity with an integer code, each different.
 * Long clicks on the charts open full chart screens. CustomerTopData carries the four headline
 * figures from the database layer to refreshTopData.
 */
package com.jallavio.autodial.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jallavio.autodial.R;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.ui.ChartCustomerActivity;
import com.jallavio.autodial.ui.ChartCustomerDealMoneyActivity;
import com.jallavio.autodial.ui.CustomerListActivity;
import com.jallavio.autodial.ui.widget.CustomerQualityView;
import com.jallavio.autodial.ui.widget.CustomerStarView;
import com.jallavio.autodial.util.ChatUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 客户统计
 */
public class CustomerStatisticsFragment extends Fragment {

    /**
     * Root view from onCreateView; every findViewById in the refresh methods is resolved against
     * it.
     */
    private View fragmentView;
    private TextView tv_customer_count;
    private TextView tv_customer_level_count;
    private RadioGroup radio_group_customer;
    private RadioButton radio_button_customer_count;
    private TextView tv_customer_deal_done_count;
    private LineChart chart_day_add;
    private LineChart chart_month_money;
    private TextView tv_customer_deal_money_count;
    private RadioButton radio_button_customer_level_count;
    private RadioButton radio_button_customer_deal_done_count;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_customer_statistics, container, false);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The data is loaded only here, once per view creation; the figures are not reloaded when
        // the fragment resumes.
        refreshTopData();
        refreshChatOfCustomerDayAdd();
        refreshChatOfCustomerDealMoney();
        refreshCustomerQualityView();
        refreshCustomerStarView();
        // Each tile passes its own code to CustomerListActivity: the deal-done tile 13, the
        // all-customers tile 1 and the starred tile 15.
        fragmentView.findViewById(R.id.ll_customer_deal_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 13);
            }
        });
        fragmentView.findViewById(R.id.ll_customer_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 1);
            }
        });

        fragmentView.findViewById(R.id.ll_customer_have_star).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 15);
            }
        });
    }

    private void refreshChatOfCustomerDealMoney() {
        chart_month_money = fragmentView.findViewById(R.id.chart_month_money);
        // The query starts before initChart runs. Its result is pushed to the chart through
        // ChatUtil.notifyDataSetChanged whenever the callback fires.
        DbManager2.getInst().getListChartOfCustomerDealMoney(new DbManager2.Callback<List<Entry>>() {
            @Override
            public void onResult(List<Entry> data) {
                ChatUtil.notifyDataSetChanged(chart_month_money, data);
            }
        });
        ChatUtil.initChart(chart_month_money);
        // Returning true consumes the long click, so it opens the deal amount chart screen without
        // triggering other handlers.
        chart_month_money.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChartCustomerDealMoneyActivity.start(getContext());
                return true;
            }
        });
    }

    private void refreshCustomerStarView() {
        CustomerStarView customer_star_view = fragmentView.findViewById(R.id.customer_star_view);
        // The star counts arrive asynchronously, and the view is redrawn from the returned
        // StarCountEntity.
        DbManager2.getInst().countCustomerStarData(new DbManager2.Callback<CustomerStarView.StarCountEntity>() {
            @Override
            public void onResult(CustomerStarView.StarCountEntity data) {
                customer_star_view.refreshByStarCountEntity(data);
            }
        });
        // The star codes run in reverse of the star number: one star opens 6, two 5, three 4, four
        // 3, five 2, and unknown 7.
        customer_star_view.setOnClickStar1Listener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 6);
            }
        });
        customer_star_view.setOnClickStar2Listener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 5);
            }
        });
        customer_star_view.setOnClickStar3Listener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 4);
            }
        });
        customer_star_view.setOnClickStar4Listener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 3);
            }
        });
        customer_star_view.setOnClickStar5Listener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 2);
            }
        });
        customer_star_view.setOnClickStarUnknowListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 7);
            }
        });
    }

    private void refreshCustomerQualityView() {
        CustomerQualityView customer_quality_view = fragmentView.findViewById(R.id.customer_quality_view);
        // The quality counts arrive asynchronously and are applied through
        // refreshByQualityCountEntity.
        DbManager2.getInst().countCustomerQualityData(new DbManager2.Callback<CustomerQualityView.QualityCountEntity>() {
            @Override
            public void onResult(CustomerQualityView.QualityCountEntity data) {
                customer_quality_view.refreshByQualityCountEntity(data);
            }
        });
        // Quality codes follow segment order: S opens 8, A 9, B 10, C 11 and unknown 12.
        customer_quality_view.setOnClickSListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 8);
            }
        });
        customer_quality_view.setOnClickAListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 9);
            }
        });
        customer_quality_view.setOnClickBListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 10);
            }
        });
        customer_quality_view.setOnClickCListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 11);
            }
        });
        customer_quality_view.setOnClickUnknowListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerListActivity.start(getContext(), 12);
            }
        });
    }

    private void refreshChatOfCustomerDayAdd() {
        chart_day_add = fragmentView.findViewById(R.id.chart_day_add);
        radio_group_customer = fragmentView.findViewById(R.id.radio_group_customer);
        radio_button_customer_count = fragmentView.findViewById(R.id.radio_button_customer_count);
        radio_button_customer_level_count = fragmentView.findViewById(R.id.radio_button_customer_level_count);
        radio_button_customer_deal_done_count = fragmentView.findViewById(R.id.radio_button_customer_deal_done_count);
        // Each of the first three buttons maps to a query code for getListChartOfCustomer (4, 5
        // and 6) and redraws chart_day_add with the result. The checked button decides which
        // series is shown.
        radio_group_customer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_button_customer_count) {
                    DbManager2.getInst().getListChartOfCustomer(4, new DbManager2.Callback<List<Entry>>() {
                        @Override
                        public void onResult(List<Entry> data) {
                            ChatUtil.notifyDataSetChanged(chart_day_add, data);
                        }
                    });
                } else if (checkedId == R.id.radio_button_customer_level_count) {
                    DbManager2.getInst().getListChartOfCustomer(5, new DbManager2.Callback<List<Entry>>() {
                        @Override
                        public void onResult(List<Entry> data) {
                            ChatUtil.notifyDataSetChanged(chart_day_add, data);
                        }
                    });
                } else if (checkedId == R.id.radio_button_customer_deal_done_count) {
                    DbManager2.getInst().getListChartOfCustomer(6, new DbManager2.Callback<List<Entry>>() {
                        @Override
                        public void onResult(List<Entry> data) {
                            ChatUtil.notifyDataSetChanged(chart_day_add, data);
                        }
                    });
                } else if (checkedId == R.id.radio_button_customer_demo) {
                    // Plots seven points at x 0 to 6 without any query. nextInt(20) yields 0 to
                    // 19, so each y value lies between 10 and 29.
                    List<Entry> values = new ArrayList<>();
                    for (int i = 0; i < 7; i++) {
                        Random random = new Random();
                        int value = random.nextInt(20);
                        Entry entry = new Entry(i, value + 10);
                        entry.setData("12/" + i);
                        values.add(entry);
                    }
                    ChatUtil.notifyDataSetChanged(chart_day_add, values);
                }
            }
        });
        // The listener is registered before the performClick below, so that click fires it and
        // loads the first series.
        ChatUtil.initChart(chart_day_add);
        chart_day_add.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long click always opens the chart screen with code 4, whichever radio button
                // is checked.
                ChartCustomerActivity.start(getContext(), 4);
                return true;
            }
        });
        // Checking the first button triggers the listener above, so the chart starts on the code 4
        // series.
        radio_button_customer_count.performClick();
    }

    private void refreshTopData() {
        tv_customer_count = fragmentView.findViewById(R.id.tv_customer_count);
        tv_customer_level_count = fragmentView.findViewById(R.id.tv_customer_level_count);
        tv_customer_deal_done_count = fragmentView.findViewById(R.id.tv_customer_deal_done_count);
        tv_customer_deal_money_count = fragmentView.findViewById(R.id.tv_customer_deal_money_count);
        // The callback writes all four figures into their views. deal_money_count is a double, so
        // String.valueOf shows it with a decimal part, for example 1500.0.
        DbManager2.getInst().countCustomerTopDataList(new DbManager2.Callback<CustomerTopData>() {
            @Override
            public void onResult(CustomerTopData data) {
                tv_customer_count.setText(String.valueOf(data.count));
                tv_customer_level_count.setText(String.valueOf(data.level_count));
                tv_customer_deal_done_count.setText(String.valueOf(data.deal_done_count));
                tv_customer_deal_money_count.setText(String.valueOf(data.deal_money_count));
            }
        });
    }

    /**
     * Plain holder filled by countCustomerTopDataList and read only in refreshTopData's callback.
     * The three counts are longs and the deal total is a double.
     */
    public static class CustomerTopData {
        public long count;//客户数量
        public long level_count;//星级客户数量
        public long deal_done_count;//成交数量
        public double deal_money_count;//成交总额
    }
}
