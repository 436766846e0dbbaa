/*
 * Collects a new reminder's title, description, start time, importance level and repeat rule, and
 * saves it through CalendarReminderUtils.addCalendarEvent. Text watchers copy the two edit fields
 * into mTitle and mDescription. The time picker sets startTime and bRepeat once the chosen time is
 * at least five seconds ahead. The four colored rows set tx_heavy, and the repeat spinner's
 * listener stores an RRULE string in select. Saving needs both a picked time and a non-empty
 * title; it then reads select through repeat(), adds the event with a five-minute duration and
 * closes the screen.
 */
package com.privevia.assemble.reminder.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.privevia.assemble.R;
import com.privevia.assemble.reminder.adapter.Spinneradpter;
import com.privevia.assemble.reminder.util.CalendarReminderUtils;
import com.privevia.assemble.reminder.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarAddActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView iv_back;
    private LinearLayout lin_bg_blue_over, lin_bg_pink_over, lin_bg_red_over, lin_bg_green_over;
    private TextView tx_add_display_time, tx_add_save;
    private RelativeLayout re_add_start_time;
    private Spinner spinner_add_rrlue;
    private EditText ex_add_calendar_title, ex_add_calendar_content;

    /**
     * Null until the first edit; both null and the empty string block saving.
     */
    private String mTitle = null;
    /**
     * mDescription stays null if its field is never edited and is passed on as is. select holds
     * the spinner's rule string, null for a one-off event.
     */
    private String mDescription, select = "";

    /**
     * Start in epoch milliseconds; it only holds a picked value once bRepeat is true.
     */
    private long startTime = 0;
    private TimePickerView pvTime;
    /**
     * Importance level passed to addCalendarEvent: blue 1 (the default), red 2, pink 3, green 0.
     */
    private int tx_heavy = 1;
    private long systemTime;
    /**
     * True once a valid future time has been picked; it gates saving, not repetition.
     */
    private boolean bRepeat = false;


    public static void start(Context context) {

        context.startActivity(new Intent(context, CalendarAddActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm_activity_calendar_add);

        initView();
        // Called here to fill the repeat spinner and attach its listener; the returned string is
        // ignored at this point.
        repeat();

    }


    private void initView() {

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        tx_add_save = (TextView) findViewById(R.id.tx_add_save);
        tx_add_save.setOnClickListener(this);


        re_add_start_time = (RelativeLayout) findViewById(R.id.re_add_start_time);
        re_add_start_time.setOnClickListener(this);

        lin_bg_blue_over = (LinearLayout) findViewById(R.id.lin_add_blue_over);
        lin_bg_blue_over.setOnClickListener(this);

        lin_bg_pink_over = (LinearLayout) findViewById(R.id.lin_add_pink_over);
        lin_bg_pink_over.setOnClickListener(this);

        lin_bg_red_over = (LinearLayout) findViewById(R.id.lin_add_red_over);
        lin_bg_red_over.setOnClickListener(this);

        lin_bg_green_over = (LinearLayout) findViewById(R.id.lin_add_green_over);


        // Blue is highlighted from the start to match the default tx_heavy of 1.
        lin_bg_blue_over.setBackgroundResource(R.drawable.bm_bg_grey_heavy);

        lin_bg_green_over.setOnClickListener(this);


        spinner_add_rrlue = (Spinner) findViewById(R.id.spinner_add_rrlue);

        tx_add_display_time = (TextView) findViewById(R.id.tx_add_display_time);


        ex_add_calendar_title = findViewById(R.id.ex_add_calendar_title);

        ex_add_calendar_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Updated on every edit, so after typing, mTitle always matches the field text.
                mTitle = s.toString();

            }
        });

        ex_add_calendar_content = findViewById(R.id.ex_add_calendar_content);

        ex_add_calendar_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                mDescription = s.toString();
            }
        });


    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.tx_add_save) {

            // The two checks run independently, so with no time and no title both toasts appear
            // and nothing is saved.
            if (!(bRepeat)) {
                Toast.makeText(CalendarAddActivity.this, "请选择提醒时间", Toast.LENGTH_SHORT).show();

            }
            if (mTitle == null || mTitle.equals("")) {
                Toast.makeText(CalendarAddActivity.this, "标题不能为空", Toast.LENGTH_SHORT).show();
            }

            if (bRepeat && mTitle != null && !mTitle.equals("")) {

                // Cleared before saving, so a second tap before finish takes effect fails the
                // check instead of adding the event again.
                bRepeat = false;

                // repeat() reinstalls the spinner adapter and listener, then returns the rule the
                // listener last stored in select; position 0 or 1 gives null.
                String rrlue = repeat();

                // The end time is the start plus 300000 ms, five minutes; a start of 09:00:00
                // gives an end of 09:05:00. The 0 argument is passed through as is.
                CalendarReminderUtils.addCalendarEvent(this, mTitle, mDescription, startTime, startTime + 300000, 0, rrlue, tx_heavy);

                mTitle = "";

                mDescription = "";

                tx_heavy = 1;

                finish();

            }

        } else if (id == R.id.re_add_start_time) {

            // A new picker is built on each tap, preset to the current time rather than to an
            // earlier pick.
            initTimePicker();

            pvTime.show(v);

        } else if (id == R.id.lin_add_blue_over) {

            // Each row sets its level, highlights itself and clears the other three backgrounds,
            // so only one row looks selected at a time.
            tx_heavy = 1;

            lin_bg_blue_over.setBackgroundResource(R.drawable.bm_bg_grey_heavy);

            lin_bg_pink_over.setBackgroundResource(0);

            lin_bg_red_over.setBackgroundResource(0);

            lin_bg_green_over.setBackgroundResource(0);

        } else if (id == R.id.lin_add_pink_over) {

            tx_heavy = 3;

            lin_bg_pink_over.setBackgroundResource(R.drawable.bm_bg_grey_heavy);

            lin_bg_blue_over.setBackgroundResource(0);

            lin_bg_red_over.setBackgroundResource(0);

            lin_bg_green_over.setBackgroundResource(0);

        } else if (id == R.id.lin_add_red_over) {

            tx_heavy = 2;

            lin_bg_red_over.setBackgroundResource(R.drawable.bm_bg_grey_heavy);

            lin_bg_blue_over.setBackgroundResource(0);

            lin_bg_pink_over.setBackgroundResource(0);

            lin_bg_green_over.setBackgroundResource(0);

        } else if (id == R.id.lin_add_green_over) {

            tx_heavy = 0;

            lin_bg_green_over.setBackgroundResource(R.drawable.bm_bg_grey_heavy);
            lin_bg_blue_over.setBackgroundResource(0);

            lin_bg_pink_over.setBackgroundResource(0);

            lin_bg_red_over.setBackgroundResource(0);

        }

    }


    /**
     * Fills the spinner with six choices and attaches a listener that stores a rule in select. The
     * return value is whatever select held when the call was made; it does not come from this
     * call's listener, which fires later.
     */
    private String repeat() {

        List<String> list = new ArrayList<>();

        list.add("设置重复");
        list.add("一次");
        list.add("每天");
        list.add("每周");
        list.add("每月");
        list.add("每年");

        Spinneradpter adpter = new Spinneradpter(this, list);
        spinner_add_rrlue.setAdapter(adpter);


        spinner_add_rrlue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // The UNTIL dates end on 24 December of next year, for example 20261224T000000Z
                // when the current year is 2025. The weekly rule repeats on the weekday of the
                // event's start time.
                int year = Integer.valueOf(DateUtil.getYearFormatDate());
                // getWeek supplies the WKST value used in the weekly rule.
                String mStartDate = CalendarReminderUtils.getWeek();

                // Positions follow the list above. Position 0 (placeholder) and position 1
                // (one-off) both give null, and positions 2 to 5 give the daily, weekly, monthly
                // and yearly rules.
                switch (position) {

                    case 1:
                        select = null;
                        break;

                    case 2:
                        select = "FREQ=DAILY;UNTIL=" + (year + 1) + "1224T000000Z";
                        break;


                    case 3:
                        select = "FREQ=WEEKLY;WKST=" + mStartDate + ";UNTIL=" + (year + 1) + "1224T000000Z";
                        break;

                    case 4:
                        // The monthly rule repeats on the day of the month of the event's start
                        // time.
                        select = "FREQ=MONTHLY";
                        // Unlike the daily, weekly and yearly rules, this one has no UNTIL part.
                        break;

                    case 5:
                        select = "FREQ=YEARLY;UNTIL=" + (year + 1) + "1224T000000Z";
                        break;

                    case 0:
                        select = null;
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return select;
    }


    private void initTimePicker() {

        // Preset to now so the wheels open on the current date and time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                long pickedTime = date.getTime();

                // A pick must be at least 5000 ms ahead of now. For example, at 10:00:00 a pick of
                // 10:00:04 is rejected and 10:00:05 is accepted.
                systemTime = System.currentTimeMillis() + 5000;

                // A rejected time leaves bRepeat and startTime as they were, so an earlier valid
                // pick is kept.
                if (pickedTime < systemTime) {

                    Toast.makeText(CalendarAddActivity.this, "时间不能早于当前时间", Toast.LENGTH_SHORT).show();
                }

                // The two conditions are complementary, so exactly one branch runs for each pick.
                if (pickedTime >= systemTime) {

                    startTime = pickedTime;

                    // Only an accepted pick updates the label and sets bRepeat, the flag the save
                    // button checks.
                    String timeFormat = DateUtil.getSelectFormatDate2(startTime);

                    tx_add_display_time.setText(timeFormat);

                    bRepeat = true;

                }


            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setDate(calendar)
                .build();

        // The container is resized and the window moved to the bottom only when the picker
        // returned a dialog.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Full width with zero side margins, anchored to the bottom of the dialog container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the activity behind the picker with a dim amount of 0.3.
                dialogWindow.setDimAmount(0.3f);
            }
        }

    }


}
