/*
 * Builds the dialing settings screen: it shows today's dial count and lets the user pick a dial
 * interval and a daily dial limit, each saved through DialConfigUtil. onCreateView keeps the
 * inflated root, and onViewCreated then calls initView, which finds every view from that root.
 * Each spinner works the same way: a fixed array backs the adapter, a selection writes the chosen
 * array value back to DialConfigUtil, and the stored value is matched against the array to
 * preselect its entry. Two rows add actions: one hands off to SettingUtil.goSettings and one shows
 * an information dialog.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privevia.assemble.permission.util.SettingUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.jallavio.autodial.R;
import com.jallavio.autodial.util.DialConfigUtil;

/**
 * A simple {@link Fragment} subclass.
 */
public class DialSettingFragment extends Fragment {


    /**
     * Kept from onCreateView so initView can look up child views after the layout exists.
     */
    private View rootView;

    /**
     * Fragments the system re-creates are built through this public no-argument constructor, so it
     * has to stay.
     */
    public DialSettingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_dial_setting, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    private TextView tv_today_dial_count;
    private View ll_change_sim;
    private Spinner spinner_dial_interval;
    private Spinner spinner_dial_day_max;

    private void initView() {
        tv_today_dial_count = rootView.findViewById(R.id.tv_today_dial_count);
        // Read once per view creation, so the count shown does not change while the screen stays
        // open.
        long todayDialCount = DialConfigUtil.getTodayDialCount();
        tv_today_dial_count.setText(String.valueOf(todayDialCount));


        spinner_dial_interval = rootView.findViewById(R.id.spinner_dial_interval);
        // The only values the interval setting can take from this screen. The adapter position
        // maps back into this same array.
        Integer[] interval = new Integer[]{2, 3, 5, 7, 9, 11, 13, 15, 20};
        ArrayAdapter<Integer> adapter_dial_interval = new ArrayAdapter<Integer>(getContext(), android.R.layout.simple_spinner_item, interval);
        adapter_dial_interval.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_dial_interval.setAdapter(adapter_dial_interval);
        spinner_dial_interval.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes the interval array; for example, position 2 saves 5.
                DialConfigUtil.setDialInterval(interval[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Finds the stored value's index and selects it, so with a stored 7 the spinner opens at
        // index 3. If the stored value is not in the array, nothing is selected and the spinner
        // keeps its first entry.
        int dialInterval = DialConfigUtil.getDialInterval();
        for (int i = 0; i < interval.length; i++) {
            if (dialInterval == interval[i]) {
                spinner_dial_interval.setSelection(i);
                break;
            }
        }


        spinner_dial_day_max = rootView.findViewById(R.id.spinner_dial_day_max);
        // The choices for the daily limit, from 5 up to 1000. Positions map back into this array
        // in the same way as the interval spinner.
        Integer[] max = new Integer[]{5, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000};
        ArrayAdapter<Integer> adapter_dial_day_max = new ArrayAdapter<Integer>(getContext(), android.R.layout.simple_spinner_item, max);
        adapter_dial_day_max.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_dial_day_max.setAdapter(adapter_dial_day_max);
        spinner_dial_day_max.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DialConfigUtil.setDialDayMax(max[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same lookup as for the interval: a stored 100 selects index 10, and a value not in the
        // list leaves the selection unchanged.
        int dialDayMax = DialConfigUtil.getDialDayMax();
        for (int i = 0; i < max.length; i++) {
            if (dialDayMax == max[i]) {
                spinner_dial_day_max.setSelection(i);
                break;
            }
        }


        ll_change_sim = rootView.findViewById(R.id.ll_change_sim);
        ll_change_sim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fragment's current context to the settings helper.
                SettingUtil.goSettings(getContext());
            }
        });
        rootView.findViewById(R.id.rl_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only informs: its single button dismisses it and changes nothing
                // else.
                new CustomDialog(getContext())
                        .setTitle("提示")
                        .setMessage("本功能所有电话记录和任务均存储在本机中，不会上传到服务器。请重视数据安全，如您卸载了App，数据将一同被删除，请慎重！")
                        .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }
}
