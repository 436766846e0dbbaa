/*
 * Draws a line chart of customer statistics and lets the user switch between three database
 * series, fetched from DbManager2 by type codes 4, 5 and 6, and a random demo series. start sends
 * a user who is not logged in to the login flow; otherwise it passes the initial type as an intent
 * extra. onCreate reads that type, and initView wires the radio group and then clicks the matching
 * button, so the first load runs through the same listener as later taps.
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

public class ChartCustomerActivity extends AppCompatActivity {

	/**
	 * Intent key for the initial series, expected to be one of the codes 4, 5 or 6 handed to
	 * getListChartOfCustomer.
	 */
	public static final String EXTRA_CHART_TYPE = "extra_chart_type";

	public static void start(Context context, int chartType) {
		if (!LoginUtil.isLogin()) {
			MyLoginUtil.start(context);
			return;
		}
		Intent intent = new Intent(context, ChartCustomerActivity.class);
		intent.putExtra(EXTRA_CHART_TYPE, chartType);
		context.startActivity(intent);
	}

	private LineChart chart_day_add;

	private RadioGroup radio_group_customer;
	private RadioButton radio_button_customer_count;
	private RadioButton radio_button_customer_level_count;
	private RadioButton radio_button_customer_deal_done_count;

	private int chartType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_customer);
		StatusBarUtil.setTranslucentStatus2(this);
		// Falls back to 4, the series of radio_button_customer_count, when the extra is absent.
		chartType = getIntent().getIntExtra(EXTRA_CHART_TYPE, 4);
		initView();
	}

	private void initView() {
		chart_day_add = (LineChart) findViewById(R.id.chart);
		ChatUtil.initChart(chart_day_add);
		radio_group_customer = findViewById(R.id.radio_group_customer);
		radio_button_customer_count = findViewById(R.id.radio_button_customer_count);
		radio_button_customer_level_count = findViewById(R.id.radio_button_customer_level_count);
		radio_button_customer_deal_done_count = findViewById(R.id.radio_button_customer_deal_done_count);
		radio_group_customer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.radio_button_customer_count) {
					// The callback passes the returned entries to ChatUtil.notifyDataSetChanged,
					// which redraws the single shared chart, so the last result received is the
					// one shown.
					DbManager2.getInst().getListChartOfCustomer(4, new DbManager2.Callback<List<Entry>>() {
						@Override
						public void onResult(List<Entry> entryList) {
							ChatUtil.notifyDataSetChanged(chart_day_add, entryList);
						}
					});
				} else if (checkedId == R.id.radio_button_customer_level_count) {
					DbManager2.getInst().getListChartOfCustomer(5, new DbManager2.Callback<List<Entry>>() {
						@Override
						public void onResult(List<Entry> entryList) {
							ChatUtil.notifyDataSetChanged(chart_day_add, entryList);
						}
					});
				} else if (checkedId == R.id.radio_button_customer_deal_done_count) {
					DbManager2.getInst().getListChartOfCustomer(6, new DbManager2.Callback<List<Entry>>() {
						@Override
						public void onResult(List<Entry> entryList) {
							ChatUtil.notifyDataSetChanged(chart_day_add, entryList);
						}
					});
				} else if (checkedId == R.id.radio_button_customer_demo) {
					// Demo series of seven points at x 0 to 6, each with y equal to 10 plus
					// nextInt(20), so y lies from 10 to 29. For example, i = 2 with a random 5
					// gives the point (2, 15), labelled "12/2".
					List<Entry> entryList = new ArrayList<>();
					for (int i = 0; i < 7; i++) {
						int base = new Random().nextInt(20);
						Entry entry = new Entry(i, 10 + base);
						entry.setData("12/" + i);
						entryList.add(entry);
					}
					ChatUtil.notifyDataSetChanged(chart_day_add, entryList);
				}
			}
		});

		// 根据传入的图表类型，默认点击对应按钮
		if (chartType == 4) {
			// performClick checks the button, which fires the listener registered above, so the
			// listener must be set first. A type other than 4, 5 or 6 clicks nothing, and no data
			// is requested until the user picks a series.
			radio_button_customer_count.performClick();
		} else if (chartType == 5) {
			radio_button_customer_level_count.performClick();
		} else if (chartType == 6) {
			radio_button_customer_deal_done_count.performClick();
		}

	}
}
