/*
 * Shows one year and a grid of twelve month cells, letting the user step between years and pick a
 * month. The selection lives in currentYear and currentMonth, where -1 means no month is chosen.
 * setCurrentDate stores both and calls refresh, which redraws the year label, highlights the
 * chosen cell and applies checkInvalidMonth to dim and disable months after the current one in the
 * current year. A tap on a month cell updates the selection and reports year and month to
 * DateSelectListener; the year arrows clear the month without notifying it.
 */
package com.privevia.assemble.views.dateview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.assemble.R;
import com.privevia.assemble.utils.CalendarUtil;

/**
 * 年月选择器
 */
public class YearMonthPicker extends LinearLayout implements View.OnClickListener {
    private TextView tv_year ;
    private ImageView iv_select_year_left ;
    private ImageView iv_select_year_right ;
    private TextView tv_month_1 ;
    private TextView tv_month_2 ;
    private TextView tv_month_3 ;
    private TextView tv_month_4 ;
    private TextView tv_month_5 ;
    private TextView tv_month_6 ;
    private TextView tv_month_7 ;
    private TextView tv_month_8 ;
    private TextView tv_month_9 ;
    private TextView tv_month_10 ;
    private TextView tv_month_11 ;
    private TextView tv_month_12 ;

    /**
     * currentMonth is 1 to 12 for a chosen cell or -1 for none; since no cell matches -1, every
     * cell is then drawn unselected.
     */
    private int currentYear ;
    private int currentMonth ;

    public YearMonthPicker(Context context) {
        super(context);
        init(context);
    }

    public YearMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public YearMonthPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from every constructor: inflates the layout into this view, wires the arrows and all
     * month cells to onClick and starts on the current year.
     */
    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.bm_year_month_select_view, this);
        tv_year = findViewById(R.id.tv_year) ;
        iv_select_year_left=findViewById(R.id.iv_select_year_left) ;
        iv_select_year_right=findViewById(R.id.iv_select_year_right) ;
        iv_select_year_left.setOnClickListener(this);
        iv_select_year_right.setOnClickListener(this);

        tv_month_1=findViewById(R.id.tv_month_1);
        tv_month_2=findViewById(R.id.tv_month_2);
        tv_month_3=findViewById(R.id.tv_month_3);
        tv_month_4=findViewById(R.id.tv_month_4);
        tv_month_5=findViewById(R.id.tv_month_5);
        tv_month_6=findViewById(R.id.tv_month_6);
        tv_month_7=findViewById(R.id.tv_month_7);
        tv_month_8=findViewById(R.id.tv_month_8);
        tv_month_9=findViewById(R.id.tv_month_9);
        tv_month_10=findViewById(R.id.tv_month_10);
        tv_month_11=findViewById(R.id.tv_month_11);
        tv_month_12=findViewById(R.id.tv_month_12);
        // Registering a listener makes each cell clickable; checkInvalidMonth later clears that
        // flag for months that may not be chosen.
        tv_month_1.setOnClickListener(this);
        tv_month_2.setOnClickListener(this);
        tv_month_3.setOnClickListener(this);
        tv_month_4.setOnClickListener(this);
        tv_month_5.setOnClickListener(this);
        tv_month_6.setOnClickListener(this);
        tv_month_7.setOnClickListener(this);
        tv_month_8.setOnClickListener(this);
        tv_month_9.setOnClickListener(this);
        tv_month_10.setOnClickListener(this);
        tv_month_11.setOnClickListener(this);
        tv_month_12.setOnClickListener(this);



        // -1 leaves no month highlighted until the user taps one or setCurrentDate passes a month.
        setCurrentDate(CalendarUtil.getYear(), -1);
    }

    /**
     * 设置展示时间
     * @param year 年
     * @param month 月
     */
    public void setCurrentDate(int year, int month){
        this.currentYear = year;
        this.currentMonth = month;

        // refresh runs at once, so the display matches the values just stored; no listener
        // callback is made.
        refresh();
    }

    /**
     * Order matters: monthSelect resets every cell to the plain selected or unselected look, and
     * checkInvalidMonth must come after it so the dimmed color of future months is not
     * overwritten.
     */
    void refresh(){
      setYear(currentYear);
        monthSelect(currentMonth);
      checkInvalidMonth();
    }

    private DateSelectListener mDateSelectListener;
    public void setDateSelectListener(DateSelectListener l){
        mDateSelectListener = l;
    }

    // 筛选非法月份
    private void checkInvalidMonth() {
        // Example: if the current month is 6, cells 7 to 12 become unclickable and dimmed while 1
        // to 6 stay clickable in black, and the chosen one among them is highlighted again because
        // the black color just set would otherwise hide its white selected text.
        if(currentYear == CalendarUtil.getYear()){
            for (int i = 1; i <= 12; i++) {
                if(i > CalendarUtil.getMonth()){
                    getTextViewByIndex(i).setClickable(false);
                    getTextViewByIndex(i).setTextColor(Color.parseColor("#BCBCBC"));;
                }else{
                    getTextViewByIndex(i).setClickable(true);
                    getTextViewByIndex(i).setTextColor(Color.parseColor("#000000"));;
                    if (currentMonth == i){
                        textviewSelect(getTextViewByIndex(i),true);
                    }
                }
            }
            // In the current year the right arrow shows bm_select_right, since onClick refuses to
            // step forward from here.
            iv_select_year_right.setImageResource(R.drawable.bm_select_right);
        }
        // Earlier years make all twelve months clickable and switch the right arrow to its other
        // image, leaving text colors as monthSelect set them; later years match neither branch and
        // stay as they are.
        if(currentYear < CalendarUtil.getYear()){
            iv_select_year_right.setImageResource(R.drawable.bm_select_year_right_on);
            for (int i = 1; i <= 12; i++) {
                getTextViewByIndex(i).setClickable(true);

            }
        }

    }
    void setYear(int year){
        tv_year.setText(year + "年");
    }
    /**
     * Maps 1 to 12 onto the month cells; any other index, including -1, returns null, so callers
     * pass only values from 1 to 12.
     */
    TextView getTextViewByIndex(int index){
        switch (index){
            case 1:
                return tv_month_1;
            case 2:
                return tv_month_2;
            case 3:
                return tv_month_3;
            case 4:
                return tv_month_4;
            case 5:
                return tv_month_5;
            case 6:
                return tv_month_6;
            case 7:
                return tv_month_7;
            case 8:
                return tv_month_8;
            case 9:
                return tv_month_9;
            case 10:
                return tv_month_10;
            case 11:
                return tv_month_11;
            case 12:
                return tv_month_12;
        }
        return  null;
    }
    /**
     * 设置textview是否选择
     */
    public void textviewSelect(TextView textView, boolean isSelect){
        // Selected cells get white text on the bm_month_select background; unselected ones return
        // to black text on white.
        if(isSelect){
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setBackgroundResource(R.drawable.bm_month_select);
        }else {
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * 设置textview是否可点
     */
    void textviewClickable(TextView textView, boolean isClickable){
    textView.setClickable(isClickable);
    if (isClickable){
        textView.setTextColor(Color.parseColor("#000000"));

    }else {
        textView.setTextColor(Color.parseColor("#BCBCBC"));

    }
    }

    void monthSelect(int index) {
        // The field is set before styling so the following checkInvalidMonth pass re-highlights
        // this month when it is still allowed.
        this.currentMonth=index;
        for (int i = 1; i <= 12; i++) {
            if(i == index){
                textviewSelect(getTextViewByIndex(i), true);
            }else {
                textviewSelect(getTextViewByIndex(i), false);
            }
        }
        checkInvalidMonth();
    }

    /**
     * Disabled month cells are no longer clickable, so taps on them do not arrive here.
     */
    @Override
    public void onClick(View v) {
        // Each month branch selects that cell and then reports currentYear with the month just
        // stored, only when a listener is set.
        if(v.getId()==R.id.tv_month_1){
            monthSelect(1);
            if (mDateSelectListener != null){
                mDateSelectListener.onSelect(currentYear, currentMonth);
            }
        }else if(v.getId()==R.id.tv_month_2){
            monthSelect(2);
            if (mDateSelectListener != null){
                mDateSelectListener.onSelect(currentYear, currentMonth);
            }
        }else if(v.getId()==R.id.tv_month_3){
            monthSelect(3);
            if (mDateSelectListener != null){
                mDateSelectListener.onSelect(currentYear, currentMonth);
            }
        }else if(v.getId()==R.id.tv_month_4){
            monthSelect(4);
            if (mDateSelectListener != null){
                mDateSelectListener.onSelect(currentYear, currentMonth);
            }
        } else if(v.getId()==R.id.tv_month_5){
            monthSelect(5);
            if (mDateSelectListener != null){
                mDateSelectListener.onSelect(currentYear, currentMonth);
            }
        }
        else if(v.getId()==R.id.tv_month_6){
            monthSelect(6);
            if (mDateSelectListener != null){
                mDateSelectListener.onSelect(currentYear, currentMonth);
            }
        }
        else if(v.getId()==R.id.tv_month_7){
            monthSelect(7);
            if (mDateSelectListener != null){
                mDateSelectListener.onSelect(currentYear, currentMonth);
            }
        }
        else if(v.getId()==R.id.tv_month_8){
            monthSelect(8);
            if (mDateSelectListener != null){
                mDateSelectListener.onSelect(currentYear, currentMonth);
            }
        }
        else if(v.getId()==R.id.tv_month_9){
            monthSelect(9);
            if (mDateSelectListener != null){
                mDateSelectListener.onSelect(currentYear, currentMonth);
            }
        }
        else if(v.getId()==R.id.tv_month_10){
            monthSelect(10);
            if (mDateSelectListener != null){
                mDateSelectListener.onSelect(currentYear, currentMonth);
            }
        }else if(v.getId()==R.id.tv_month_11){
            monthSelect(11);
            if (mDateSelectListener != null){
                mDateSelectListener.onSelect(currentYear, currentMonth);
            }
        }else if(v.getId()==R.id.tv_month_12){
            monthSelect(12);
            if (mDateSelectListener != null){
                mDateSelectListener.onSelect(currentYear, currentMonth);
            }
        }
        else if (v.getId() == R.id.iv_select_year_left) {
            // Going back has no lower limit; the new year is shown with no month chosen and the
            // listener is not told.
            setCurrentDate(currentYear-1,-1);
            monthSelect(-1);
        }else if (v.getId() == R.id.iv_select_year_right) {

            int mYear= CalendarUtil.getYear();


            // Forward steps stop at the current year; from an earlier year one tap moves ahead by
            // exactly one year.
            if (currentYear>=mYear)
                return;
            setCurrentDate(currentYear+1,-1);
            monthSelect(-1);
        }
    }

    /**
     * Receives the year and a month from 1 to 12 after a month cell is tapped.
     */
    public interface DateSelectListener{
        void onSelect(int year, int month);
    }
}
