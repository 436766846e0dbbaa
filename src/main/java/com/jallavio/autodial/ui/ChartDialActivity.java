/*
 * Shows a line chart of dialing statistics with five selectable series: four loaded from
 * DbManager2.getListChartOfDial by type codes 0 to 3, and one random demo series. start redirects
 * to login when no user is logged in; otherwise it forwards the chosen type as an intent extra.
 * onCreate reads the type, and initView wires the radio group before clicking the matching button,
 * so the first load goes through the listener like any later tap.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.util.ChatUtil;
import com.jallavio.autodial.util.MyLoginUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ChartDialActivity extends AppCompatActivity {

	/**
	 * Carries the initial series code: 0 to 3 select a database series, and any other value
	 * selects the demo.
	 */
	public static final String EXTRA_CHART_TYPE = "extra_chart_type";

	public static void start(Context context, int chartType) {
		if (!LoginUtil.isLogin()) {
			MyLoginUtil.start(context);
			return;
		}
		Intent intent = new Intent(context, ChartDialActivity.class);
		intent.putExtra(EXTRA_CHART_TYPE, chartType);
		context.startActivity(intent);
	}

	private LineChart chart;

	private RadioGroup radio_group;
	private RadioButton radio_button_dial_count;
	private RadioButton radio_button_connect_count;
	private RadioButton radio_button_effective_count;
	private RadioButton radio_button_dial_time;
	private RadioButton radio_button_demo;
	private int chartType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_dial);
		StatusBarUtil.setTranslucentStatus2(this);
		// A missing extra defaults to 0, the radio_button_dial_count series.
		chartType = getIntent().getIntExtra(EXTRA_CHART_TYPE, 0);
		initView();
	}

	private void initView() {
		chart = (LineChart) findViewById(R.id.chart);
		ChatUtil.initChart(chart);

		radio_group = findViewById(R.id.radio_group);
		radio_button_dial_count = findViewById(R.id.radio_button_dial_count);
		radio_button_connect_count = findViewById(R.id.radio_button_connect_count);
		radio_button_effective_count = findViewById(R.id.radio_button_effective_count);
		radio_button_dial_time = findViewById(R.id.radio_button_dial_time);
		radio_button_demo = findViewById(R.id.radio_button_demo);
		radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == R.id.radio_button_dial_count) {
					// Each database branch passes its type code and true to getListChartOfDial.
					// The callback forwards the returned entries to ChatUtil.notifyDataSetChanged,
					// which redraws the one shared chart.
					DbManager2.getInst().getListChartOfDial(0, true, new DbManager2.Callback<List<Entry>>() {
						@Override
						public void onResult(List<Entry> entryList) {
							ChatUtil.notifyDataSetChanged(chart, entryList);
						}
					});
				} else if(checkedId == R.id.radio_button_connect_count) {
					DbManager2.getInst().getListChartOfDial(1, true, new DbManager2.Callback<List<Entry>>() {
						@Override
						public void onResult(List<Entry> entryList) {
							ChatUtil.notifyDataSetChanged(chart, entryList);
						}
					});
				} else if(checkedId == R.id.radio_button_effective_count) {
					DbManager2.getInst().getListChartOfDial(2, true, new DbManager2.Callback<List<Entry>>() {
						@Override
						public void onResult(List<Entry> entryList) {
							ChatUtil.notifyDataSetChanged(chart, entryList);
						}
					});
				} else if(checkedId == R.id.radio_button_dial_time) {
					DbManager2.getInst().getListChartOfDial(3, true, new DbManager2.Callback<List<Entry>>() {
						@Override
						public void onResult(List<Entry> entryList) {
							ChatUtil.notifyDataSetChanged(chart, entryList);
						}
					});
				} else if(checkedId == R.id.radio_button_demo) {
					// Demo data of twenty points at x 0 to 19, each with y equal to 10 plus
					// nextInt(20), so y runs from 10 to 29. For instance, i = 7 with a random 3
					// gives (7, 13), labelled "12/7".
					List<Entry> entryList = new ArrayList<>();
					for (int i = 0; i < 20; i++) {
						int base = new Random().nextInt(20);
						Entry entry = new Entry(i, 10 + base);
						entry.setData("12/" + i);
						entryList.add(entry);
					}
					ChatUtil.notifyDataSetChanged(chart, entryList);
				}
			}
		});

		// 0 拨打 1 接通 2 有效 3  拨打 时长
		if (chartType == 0) {
			// performClick checks the button and fires the listener set above, so that listener
			// must be registered first. Unlike the customer chart, any type outside 0 to 3 falls
			// through to the demo button instead of leaving the selection untouched.
			radio_button_dial_count.performClick();
		} else if (chartType == 1) {
			radio_button_connect_count.performClick();
		} else if (chartType == 2) {
			radio_button_effective_count.performClick();
		} else if (chartType == 3) {
			radio_button_dial_time.performClick();
		} else {
			radio_button_demo.performClick();
		}
	}

}
