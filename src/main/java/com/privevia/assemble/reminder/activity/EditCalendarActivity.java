/*
 * Edits one existing calendar event and writes the changes back when the user leaves. onCreate
 * builds the repeat spinner, then init() loads the event whose id SharePrefUtil holds and fills
 * the title, description, start time, importance highlight and repeat label. Click, text, spinner
 * and picker listeners only update fields: mTitle, mDescription, startTime, tx_heavy, selectRepeat
 * and boolRruel. goBack() reads those fields, saves through CalendarReminderUtils, finishes and
 * opens CalendarActivity. Nothing is saved before goBack runs, so edits reach the calendar only on
 * back.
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
import com.privevia.assemble.reminder.bean.Calendarer;
import com.privevia.assemble.reminder.util.CalendarReminderUtils;
import com.privevia.assemble.reminder.util.DateUtil;
import com.privevia.assemble.reminder.util.SharePrefUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EditCalendarActivity extends AppCompatActivity implements View.OnClickListener{
    private static String TAG="EditCalendarActivityTest";
    private LinearLayout lin_bg_blue_over;//选择颜色蓝色框
    private LinearLayout lin_bg_pink_over; //选择颜色粉色框
    private LinearLayout lin_bg_red_over;  //选择颜色红色框
    private LinearLayout lin_bg_green_over; //选择颜色绿色框
    private TimePickerView pvTime;         //时间选择器
    private long systemTime;               //系统当前时间(毫秒)
    private TextView tx_start_time;        //开始时间(文字)
    private TextView tx_display_time;      //开始时间(显示文字)

    /**
     * Starts as the event's stored start time. A picker choice replaces it only when that choice
     * passes the check in onTimeSelect.
     */
    private long startTime=0;                 //设置的开始时间(毫秒),用于添加闹钟
    /**
     * Importance code 0 to 3, shown as green, blue, red and pink highlights. The same mapping is
     * used in init() and onClick, so the two must stay in step.
     */
    private int tx_heavy=-1;                  //重要程度
    private String mTitle;                    //标题
    private String mDescription="";             //内容
    private EditText edit_title;
    private EditText edit_content;
    private Calendarer mCalendar;             //CalendarBean

    private ImageView iv_back; //返回
    private String select="";
    private TextView tx_rrule;         //设置重复频率(文字)
    private TextView tx_set_repeat;    //设置重复频率内容(文字)
    private RelativeLayout re_start_time; //开始时间界面
    private Spinner spinner_rrlue;         //spinner重复频率下拉框
    /**
     * Repeat rule from the spinner. It stays null until a repeat position is picked, and position
     * 1 ("一次") also sets it to null, meaning no repeat.
     */
    private String selectRepeat=null;
    private String mRrule;             //保存之前的频率
    /**
     * Id of the event being edited, read from SharePrefUtil. It is used for the initial lookup and
     * for both update calls, so all of them point at the same event.
     */
    private int id_2;
    /**
     * True once the user picks a spinner position of 1 or more; position 0 sets it back to false.
     * It decides whether goBack sends a new rule through updateCalendarEvent or keeps the stored
     * one through updateCalendarEvent2.
     */
    private boolean boolRruel=false;

    /**
     * The Intent carries no extras, so the caller must have stored the event id where
     * SharePrefUtil.getEventId() reads it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditCalendarActivity.class);
        context.startActivity(intent);
        }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bm_activity_edit_calendar);
        // The spinner is wired before init(). Its first automatic selection is position 0, which
        // only clears boolRruel and never touches tx_rrule, which init() assigns.
        repeat();
        init();
    }

    /**
     * 初始化视图
     */
    private void init() {
        re_start_time=(RelativeLayout)  findViewById(R.id.re_start_time);
        re_start_time.setOnClickListener(this);
        tx_rrule= (TextView) findViewById(R.id.tx_rrule);
        iv_back=(ImageView)  findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        id_2=SharePrefUtil.getEventId();  //声明一个全局变量,用来保存点击的事件编号
        mCalendar= CalendarReminderUtils.checkCalendarEventId(EditCalendarActivity.this,id_2);//根据事件ID获取事件数据
        // Loading tx_heavy from the event means leaving without a colour click saves back the same
        // importance.
        tx_heavy=mCalendar.getHeavy();    //获取轻重缓急值
        // Turns the stored rule into its label. A null rule shows "一次", and a rule with no known
        // frequency keyword shows an empty label.
        tx_rrule.setText(getRrule(mCalendar.getRruel()));
        mRrule=mCalendar.getRruel();      //保存之前的频率状态
        tx_start_time= (TextView) findViewById(R.id.tx_start_time); //开始时间
        tx_display_time= (TextView) findViewById(R.id.tx_display_time);//显示开始时间
        tx_display_time.setText(mCalendar.getStartTime());//设置开始时间
        startTime=mCalendar.getStartTimeLong();         //保存就日程的时间
        tx_set_repeat=(TextView)  findViewById(R.id.tx_set_repeat);  //设置重复频率
        //设置标题及说明
        mTitle=mCalendar.getEventTitle();
        mDescription=mCalendar.getDescription();
        edit_title= (EditText) findViewById(R.id.edit_title);
        edit_title.setText(mTitle);

        edit_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Keeps mTitle equal to the box on every edit, because goBack sends the fields,
                // not the views.
                mTitle=s.toString();
            }
        });
        edit_content= (EditText) findViewById(R.id.edit_content);
        edit_content.setText(mDescription);
        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                mDescription=s.toString();
            }
        });
        //设置选择颜色复选框
        lin_bg_blue_over=(LinearLayout)findViewById(R.id.lin_bg_blue_over);
        lin_bg_blue_over.setOnClickListener(this);
         lin_bg_pink_over=(LinearLayout)findViewById(R.id.lin_bg_pink_over);
         lin_bg_pink_over.setOnClickListener(this);
         lin_bg_red_over=(LinearLayout)findViewById(R.id.lin_bg_red_over);
          lin_bg_red_over.setOnClickListener(this);
          lin_bg_green_over=(LinearLayout)findViewById(R.id.lin_bg_green_over);
           lin_bg_green_over.setOnClickListener(this);
        //初始化显示
        switch (mCalendar.getHeavy())
        {
            case 0:
                lin_bg_green_over.setBackgroundResource(R.drawable.bm_bg_white_heavy);
                break;
            case 1:
                lin_bg_blue_over.setBackgroundResource(R.drawable.bm_bg_white_heavy);
                break;
            case 2:
                lin_bg_red_over.setBackgroundResource(R.drawable.bm_bg_white_heavy);
                break;
            case 3:
                lin_bg_pink_over.setBackgroundResource(R.drawable.bm_bg_white_heavy);
                break;
        }
    }

    /**
     * 修改日程信息
     */
    private void calendarEvent(String title,String des,long startTime, String selectRepeat, int heavy, int id) {
        CalendarReminderUtils.updateCalendarEvent(this,title,des,startTime, selectRepeat,heavy, id);

    }


    /**
     * click事件
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // A new picker is built on every tap, so each opening starts from the builder settings,
        // not from the last choice.
        if (viewId == R.id.re_start_time) {   //开始时间
                initTimePicker();
                pvTime.show(v);
        } else if (viewId == R.id.lin_bg_blue_over) {//蓝色
                // Each colour branch sets its own code and clears the other three backgrounds, so
                // only one box is highlighted at a time.
                tx_heavy=1;
                lin_bg_blue_over.setBackgroundResource(R.drawable.bm_bg_white_heavy);
                lin_bg_pink_over.setBackgroundResource(0);
                lin_bg_red_over.setBackgroundResource(0);
                lin_bg_green_over.setBackgroundResource(0);
        } else if (viewId == R.id.lin_bg_pink_over) {//粉色
                tx_heavy=3;
                lin_bg_pink_over.setBackgroundResource(R.drawable.bm_bg_white_heavy);
                lin_bg_blue_over.setBackgroundResource(0);
                lin_bg_red_over.setBackgroundResource(0);
                lin_bg_green_over.setBackgroundResource(0);
        } else if (viewId == R.id.lin_bg_red_over) {//红色
                tx_heavy=2;
                lin_bg_red_over.setBackgroundResource(R.drawable.bm_bg_white_heavy);
                lin_bg_blue_over.setBackgroundResource(0);
                lin_bg_pink_over.setBackgroundResource(0);
                lin_bg_green_over.setBackgroundResource(0);
        } else if (viewId == R.id.lin_bg_green_over) {//绿色
                tx_heavy=0;
                lin_bg_green_over.setBackgroundResource(R.drawable.bm_bg_white_heavy);
                lin_bg_blue_over.setBackgroundResource(0);
                lin_bg_pink_over.setBackgroundResource(0);
                lin_bg_red_over.setBackgroundResource(0);
        } else if (viewId == R.id.iv_back) {
                goBack();
        }
    }
    /**
     * With no new repeat choice, the update call without a rule argument is used, so the stored
     * rule is left unchanged.
     */
    private void goBack(){
        //如果重复频率相同
        if (!boolRruel){
            CalendarReminderUtils.updateCalendarEvent2(this,mTitle,mDescription,startTime,tx_heavy,id_2);
        }
        //如果重复频率不同
        if (boolRruel==true){
            // repeat() rebuilds the spinner adapter and listener as a side effect. Its return
            // value is the selectRepeat field set by the earlier spinner choice, which is then
            // passed as the new rule.
            String EventRrule=repeat();
            CalendarReminderUtils.updateCalendarEvent(this,mTitle,mDescription,startTime,EventRrule,tx_heavy,id_2);
            // Cleared after saving so that a second goBack call on the same screen does not resend
            // the rule.
            boolRruel=false;
        }
        finish();
        // After finish(), CalendarActivity is started so the list reflects the saved changes.
        CalendarActivity.start(this);
    }
    /**
     * 查询RRULE
     */
    private String getRrule(String rrule)
    {
        Log.d(TAG, "getRrule: <rrule>"+rrule);
        String selectRepeat;
        if (rrule==null){
            selectRepeat="一次";
        } else {
            selectRepeat="";
            // The checks run in order and a later match overwrites an earlier one. For
            // "FREQ=WEEKLY;BYDAY=..." only the WEEKLY test matches, giving "每一周".
            if (rrule.contains("DAILY"))
            {
                selectRepeat="每一天";
            }
            if (rrule.contains("WEEKLY"))
            {
                selectRepeat="每一周";
            }
            if (rrule.contains("MONTHLY"))
            {
                selectRepeat="每一月";
            }
            if (rrule.contains("YEARLY"))
            {
                selectRepeat="每一年";
            }
        }
        return selectRepeat;
    }

    /**
     * 重复频率
     */
    private String  repeat() {
        spinner_rrlue = (Spinner) findViewById(R.id.spinner_rrlue);
        //数据
        final List<String> datas = new ArrayList<>();
        datas.add("设置重复");
        datas.add("一次");
        datas.add("每天");
        datas.add("每周");
        datas.add("每月");
        datas.add("每年");
        //适配器
        Spinneradpter spinadapter=new Spinneradpter(this,datas);
        spinner_rrlue.setAdapter(spinadapter);
        //spinner重复频率选择监听
        spinner_rrlue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                                    @Override
                                                    public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
                                                        // Parses the year from DateUtil. For a year Y, the
                                                        // rules below end at the string (Y+1) followed by
                                                        // "1224T000000Z", the 24th of December of the next
                                                        // year in UTC.
                                                        int year=Integer.valueOf(DateUtil.getYearFormatDate());
                                                        String FREQ=CalendarReminderUtils.getWeek();
                                          // Each real choice changes only the label and the
                                          // pending rule. Nothing is written until goBack.
                                          switch (position){
                                              // The prompt item cancels a pending rule change, so
                                              // leaving after re-selecting it keeps the stored
                                              // rule.
                                              case 0:
                                                  boolRruel=false;
                                                break;
                                              case 1:
                                                  selectRepeat=null;
                                                  tx_rrule.setText("不重复");
                                                  boolRruel=true;
                                                  break;
                                              case  2:
                                                  selectRepeat="FREQ=DAILY;UNTIL="+(year+1)+"1224T000000Z";
                                                  tx_rrule.setText("每一天");
                                                  boolRruel=true;
                                                 break;
                                              case 3:
                                                  // The weekday comes from the event's start
                                                  // time, as for the monthly rule below.
                                                  selectRepeat="FREQ=WEEKLY;WKST="+FREQ+";UNTIL="+(year+1)+"1224T000000Z";
                                                  tx_rrule.setText("每一周");
                                                  boolRruel=true;
                                                  break;
                                              case 4:
                                                  // The day of month comes from the event's start
                                                  // time. This rule has no UNTIL, so it repeats
                                                  // with no end date.
                                                  selectRepeat="FREQ=MONTHLY";
                                                  tx_rrule.setText("每一月");
                                                  boolRruel=true;
                                                  break;
                                              case 5:
                                                  selectRepeat="FREQ=YEARLY;UNTIL="+(year+1)+"1224T000000Z";
                                                  tx_rrule.setText("每一年");
                                                  boolRruel=true;
                                                  break;
                                              default:
                                                  break;
                                          }

            }
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
         });
        // The listener fires later than this return. The value returned is whatever selectRepeat
        // held when repeat() was called: null on the first call from onCreate, and the last chosen
        // rule when called from goBack.
        return selectRepeat;
    }

    /*
    选择时间
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v)
            {
                //获取系统当前时间(毫秒)
                systemTime =System.currentTimeMillis()+5000;
                if (date.getTime()<systemTime){
                    // A rejected choice resets startTime to the event's stored value and resets
                    // tx_display_time to the stored start time as well.
                    startTime = mCalendar.getStartTimeLong();
                    tx_display_time.setText(mCalendar.getStartTime());
                    Toast.makeText(EditCalendarActivity.this,"时间不能早于当前时间",Toast.LENGTH_SHORT).show();
                }else {
                    startTime = date.getTime();
                    String startDate = DateUtil.getSelectFormatDate2(startTime);
                    tx_display_time.setText(startDate);
                }
            }
        }).
                setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true,true,true,true,true,true})
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // getDialog() returns a dialog only in dialog mode. The null check skips restyling when
        // there is none.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // The container is set to full width, anchored to the bottom with zero side margins,
            // so the picker spans the screen width at the bottom.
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
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes the activity first. goBack then still saves the edits and
        // opens CalendarActivity, so the back key and the back icon end the same way.
        super.onBackPressed();
        goBack();
    }

}
