/*
 * Shows a seven-day sign-in strip, running from three days back to three days ahead, in a
 * seven-column grid. init loads the cached SignEntity list and indexes it by exactDate. show7Day
 * then takes each day from that index, or creates the day and caches it. The caller's click
 * listener is expected to call realSign or realPreSign. Those methods set the status to SIGNED,
 * refresh the adapter and write the entity back through update. showAllSignDay shows every cached
 * entry in date order instead.
 */
package com.privevia.user.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.cache.serializable.SerialCacheList;
import com.privevia.user.R;
import com.privevia.user.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SignView extends LinearLayout {

    private RecyclerView recyclerview_sign;
    private SignAdapter mSignAdapter;
    private List<SignEntity> signList;

    public SignView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SignView(Context context) {
        super(context);
        init();
    }

    public SignView(Context context, AttributeSet attrs, int defStyleAttr,
                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sign_view,
                this);
        recyclerview_sign = findViewById(R.id.recyclerview_sign);
        // Seven columns, so the seven days built by show7Day fill a single row.
        recyclerview_sign.setLayoutManager(new GridLayoutManager(getContext(), 7));

        mSignAdapter = new SignAdapter(getContext());
        recyclerview_sign.setAdapter(mSignAdapter);

        // The index is built once, here; show7Day looks days up by exactDate, so it must run after
        // this loop.
        localSignList = SerialCacheList.getInst(SignEntity.class).getList();
        localSignHashMap = new HashMap<>();
        for (SignEntity signEntity : localSignList) {
            localSignHashMap.put(signEntity.exactDate, signEntity);
        }

        show7Day();
    }

    private List<SignEntity> localSignList;
    private HashMap<String, SignEntity> localSignHashMap;

    public void setHintTextVisiable(boolean isHintTextVisiable) {
        mSignAdapter.setHintTextVisiable(isHintTextVisiable);
    }

    public void show7Day() {
        signList = new ArrayList<>();
        // i runs from -3 to 3, giving three past days, today and three future days in order, so
        // list index 3 is today.
        for (int i = -3; i < 4; i++) {
            SignEntity entity = null;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, i);// 把日期往后增加i天,正数往后推,负数往前移动
            String week = getWeek(calendar);
            Date date = calendar.getTime();
            String exactDate = DateUtil.getDate(date);
            // 如果本地已经缓存此天则填充
            if (localSignHashMap.get(exactDate) != null) {
                entity = localSignHashMap.get(exactDate);
                signList.add(entity);
            } else {// 如果没有就新建
                entity = new SignEntity();
                entity.exactDate = DateUtil.getDate(date);
                entity.date = DateUtil.getShortDate(date);
                entity.weekDay = week;
                if (i < 0) {
                    entity.gold = 30;
                    entity.status = SignEntity.Status.RESIGN;
                } else if (i >= 0) {
                    // A new entry for today or a future day gets the previous entry's gold plus
                    // 30. With nothing cached, the past days are 30 each, then today is 60,
                    // followed by 90, 120 and 150. A cached previous entry's gold carries into
                    // this sum.
                    entity.gold = signList.get(signList.size() - 1).gold + 30;
                    entity.status = SignEntity.Status.UNSIGN;
                }
                SerialCacheList.getInst(SignEntity.class).add(entity);
                signList.add(entity);
            }
        }
        for (int i = 0; i < 7; i++) {
            SignEntity signEntity = signList.get(i);
            // Indexes 0 to 2 are the past days. An entry cached as UNSIGN while it was today or
            // still ahead becomes RESIGN here and is written back.
            if (i < 3) {
                if (signEntity.status == SignEntity.Status.UNSIGN) {// 过去未签到的改成补签
                    signEntity.status = SignEntity.Status.RESIGN;
                    update(signEntity);
                }
            }
        }
        mSignAdapter.setDataList(signList);

    }

    public void setOnSignClickListener(SignAdapter.OnSignClickListener onSignClickListener) {
        mSignAdapter.setOnSignClickListener(onSignClickListener);
    }

    public void realSign(SignEntity signEntity) {
        // An unsigned day counts only if it is today, while a RESIGN day of any date can be
        // signed. Any other case leaves the entity and the view unchanged.
        if (signEntity.status == SignEntity.Status.UNSIGN && signEntity.isToday()) {// 今天未签到
            signEntity.status = SignEntity.Status.SIGNED;
            mSignAdapter.notifyDataSetChanged();
            update(signEntity);
        } else if (signEntity.status == SignEntity.Status.RESIGN) {// 补签
            signEntity.status = SignEntity.Status.SIGNED;
            mSignAdapter.notifyDataSetChanged();
            update(signEntity);
        }
    }

    public void realPreSign(SignEntity signEntity) {
        // Unlike realSign, this accepts an UNSIGN entry of any date, so future days can be signed
        // ahead of time.
        if (signEntity.status == SignEntity.Status.UNSIGN) {// 一律可以预签
            signEntity.status = SignEntity.Status.SIGNED;
            mSignAdapter.notifyDataSetChanged();
            update(signEntity);
        }
    }

    void update(SignEntity signEntity) {
        // Every status change and every new day goes through this add on the cached list;
        // localSignHashMap is not touched here.
        SerialCacheList.getInst(SignEntity.class).add(signEntity);
    }

    public void showAllSignDay() {
        // Sorts the cached list in place by parsed timestamp, earliest first, then shows it in
        // place of the seven-day strip.
        Collections.sort(localSignList);
        mSignAdapter.setDataList(localSignList);
    }

    String getWeek(Calendar calendar) {
        String weekDay = "";
        // Maps Calendar's day-of-week constant to a short Chinese weekday label and logs each one;
        // show7Day stores the result as weekDay on new entries.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                Log.i("devtag", "周日");
                weekDay = "周日";
                break;
            case Calendar.MONDAY:
                Log.i("devtag", "周一");
                weekDay = "周一";
                break;
            case Calendar.TUESDAY:
                Log.i("devtag", "周二");
                weekDay = "周二";
                break;
            case Calendar.WEDNESDAY:
                Log.i("devtag", "周三");
                weekDay = "周三";
                break;
            case Calendar.THURSDAY:
                Log.i("devtag", "周四");
                weekDay = "周四";
                break;
            case Calendar.FRIDAY:
                Log.i("devtag", "周五");
                weekDay = "周五";
                break;
            case Calendar.SATURDAY:
                Log.i("devtag", "周六");
                weekDay = "周六";
                break;
        }
        return weekDay;
    }

}
