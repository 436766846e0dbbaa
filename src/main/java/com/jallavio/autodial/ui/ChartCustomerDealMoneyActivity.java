/*
 * Shows one line chart of customer deal amounts from DbManager2, reusing the customer chart
 * layout. start sends a user who is not logged in to the login flow instead. onCreate prepares the
 * chart and requests the data once, with no series switching.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.util.ChatUtil;
import com.jallavio.autodial.util.MyLoginUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public class ChartCustomerDealMoneyActivity extends AppCompatActivity {

	public static void start(Context context) {
		if (!LoginUtil.isLogin()) {
			MyLoginUtil.start(context);
			return;
		}
		Intent intent = new Intent(context, ChartCustomerDealMoneyActivity.class);
		context.startActivity(intent);
	}

	private LineChart chart;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat_customer);
		StatusBarUtil.setTranslucentStatus2(this);
		initView();
	}

	private void initView() {
		chart = (LineChart) findViewById(R.id.chart);
		ChatUtil.initChart(chart);

		// initChart has already configured the chart, so the callback only has to hand the
		// returned entries to ChatUtil.notifyDataSetChanged to redraw it.
		DbManager2.getInst().getListChartOfCustomerDealMoney(new DbManager2.Callback<List<Entry>>() {
			@Override
			public void onResult(List<Entry> entryList) {

				ChatUtil.notifyDataSetChanged(chart, entryList);
			}
		});
	}

}
