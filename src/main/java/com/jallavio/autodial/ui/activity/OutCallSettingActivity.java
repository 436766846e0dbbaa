/*
 * Settings screen for auto-dialing. onCreate shows the stored "call_total_count", "call_interval"
 * and "call_one_day_count" values, each defaulting to 0. Tapping rlJg or rlSx opens a one-column
 * picker of fixed string choices with the stored value preselected, and that picker's listener
 * receives the same list. rlSim opens the system network operator settings.
 */
package com.jallavio.autodial.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jallavio.autodial.R;
import com.jallavio.autodial.base.BaseActivity;
import com.jallavio.dialer.ui.action.DayCountSelectListener;
import com.jallavio.dialer.ui.action.IntervalSelectListener;
import com.kit.user.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 拨打设置界面
 */
public class OutCallSettingActivity extends BaseActivity implements View.OnClickListener {

    public ImageView ivClose;
    public RelativeLayout rlJg, rlSx, rlSim;
    public TextView tvSave, tvJg, tvSx, tvTodayCallCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_call_setting);
        ivClose = findViewById(R.id.iv_call_out_back);
        tvSave = findViewById(R.id.tv_save);
        rlJg = findViewById(R.id.rl_jg);
        rlSx = findViewById(R.id.rl_sx);
        rlSim = findViewById(R.id.rl_sim);
        tvTodayCallCount = findViewById(R.id.tv_today_call_count);
        ivClose.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        rlJg.setOnClickListener(this);
        rlSx.setOnClickListener(this);
        rlSim.setOnClickListener(this);
        tvJg = findViewById(R.id.tv_jg);
        tvSx = findViewById(R.id.tv_sx);
        // tvTodayCallCount displays "call_total_count", the value OutCallActivity passes to
        // NextCallTask.
        int totalCount = UserSession.getInt(this, "call_total_count", 0);
        int interval = UserSession.getInt(this, "call_interval", 0);
        int dayCount = UserSession.getInt(this, "call_one_day_count", 0);
        tvTodayCallCount.setText(totalCount + "");
        tvJg.setText(interval + "");
        tvSx.setText(dayCount + "");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_call_out_back://返回
                activityManager.finishCurrent();
                break;
            case R.id.rl_jg://间隔
                List<String> jgList = new ArrayList<>();

                // Choices are "0" and "3", then 5 to 60 in steps of 5, for 14 entries in all.
                jgList.add("0");
                jgList.add("3");


                for (int i = 5; i <= 60; i = i + 5) {
                    jgList.add(i + "");
                }
                // Index 0 is used when the stored value matches no entry, including the -1
                // returned when nothing is stored. For example, a stored 10 selects index 3.
                int jgSelect = 0;
                int jgValue = UserSession.getInt(this, "call_interval", -1);
                for (int i = 0; i < jgList.size(); i++) {
                    if (jgList.get(i).equals(String.valueOf(jgValue))) {
                        jgSelect = i;
                        break;
                    }
                }
                PickerOptions jgOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
                jgOptions.context = this;
                // IntervalSelectListener gets this activity and the exact list shown, so the
                // picked index refers to jgList.
                jgOptions.optionsSelectListener = new IntervalSelectListener(this, jgList);
                jgOptions.option1 = jgSelect;
                jgOptions.cancelable = false;
                OptionsPickerView<String> jgPick = new OptionsPickerView<>(jgOptions);
                jgPick.setPicker(jgList);
                jgPick.show();
                break;
            case R.id.rl_sx://每日上限
                List<String> sxList = new ArrayList<>();
                // 5 to 80 in steps of 5 gives 16 entries, and 100 and 200 bring it to 18. A stored
                // 100 preselects index 16, and an unset value falls back to index 0.
                for (int i = 5; i <= 80; i = i + 5) {
                    sxList.add(i + "");
                }
                sxList.add("100");
                sxList.add("200");
                int sxSelect = 0;
                int sxValue = UserSession.getInt(this, "call_one_day_count", -1);
                for (int i = 0; i < sxList.size(); i++) {
                    if (sxList.get(i).equals(String.valueOf(sxValue))) {
                        sxSelect = i;
                        break;
                    }
                }
                PickerOptions sxOptions = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
                sxOptions.context = this;
                // DayCountSelectListener likewise gets sxList, so the picked index refers to that
                // list.
                sxOptions.optionsSelectListener = new DayCountSelectListener(this, sxList);
                sxOptions.option1 = sxSelect;
                sxOptions.cancelable = false;
                OptionsPickerView<String> sxPick = new OptionsPickerView<>(sxOptions);
                sxPick.setPicker(sxList);
                sxPick.show();
                break;
            case R.id.rl_sim: //切换卡
                // Opens the system mobile network operator screen and stores nothing here.
                Intent intent = new Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
                startActivity(intent);
                break;
        }
    }



}
