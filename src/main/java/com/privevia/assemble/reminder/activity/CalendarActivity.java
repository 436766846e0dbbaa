/*
 * Shows the user's reminder events in two lists, an active one and an expired one, and lets the
 * user empty the expired list or open the add screen. Both lists are rebuilt from
 * CalendarReminderUtils queries by recyclerCalendarEffective and recyclerCalendarInvalid. These
 * run at creation, on every resume and whenever the sort spinner changes. The selectSort flag, set
 * by the spinner, picks which query feeds both lists. mListInvalids keeps the expired list last
 * shown, and the empty-all dialog deletes those events. An event counts as active if it has a
 * recurrence rule or starts in the future, and as expired if it is one-off and started before now.
 */
package com.privevia.assemble.reminder.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.R;
import com.privevia.assemble.cache.serializable.SerialCache;
import com.privevia.assemble.reminder.adapter.CalendarRecycleAdapter;
import com.privevia.assemble.reminder.adapter.CalendarRecycleAdapterInvalid;
import com.privevia.assemble.reminder.bean.CalendarBean;
import com.privevia.assemble.reminder.bean.Calendarer;
import com.privevia.assemble.reminder.util.CalendarReminderUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class CalendarActivity extends AppCompatActivity implements View.OnClickListener {

    private final static String TAG = "CalendarActivityTest";
    private RecyclerView recycler_calendar, recycler_calendarInvalid;
    private FloatingActionButton bt_addEvent;
    private RelativeLayout rel_calendar;
    private ImageView iv_back, icon_sort_importance;
    private TextView tx_empty_multiple;
    /**
     * Written only by recyclerCalendarInvalid and read by emptyAllInvalid, so a delete acts on the
     * expired events of the last rebuild, not on a fresh query.
     */
    private List<Calendarer> mListInvalids;
    /**
     * False selects the getCalendarEventHeavyList query and true the getCalendarEventHeavy query;
     * the sort spinner sets it and both list builders read it.
     */
    private boolean selectSort = false;
    private Spinner tx_sort_spinner;


    /**
     * Static entry point for other screens; it starts this activity with no extras.
     */
    public static void start(Context context) {

        context.startActivity(new Intent(context, CalendarActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.bm_activity_calendar);
        init();
        // The spinner is set up after init because its listener uses icon_sort_importance and the
        // recycler views that init looks up.
        selectSort();
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilding on resume picks up events saved by CalendarAddActivity, which finishes back
        // to this screen after saving.
        recyclerCalendarEffective();

        recyclerCalendarInvalid();

    }

    private void init() {

        tx_empty_multiple = (TextView) findViewById(R.id.tx_empty_multiple);
        tx_empty_multiple.setOnClickListener(this);

        rel_calendar = (RelativeLayout) findViewById(R.id.rel_calendar);

        icon_sort_importance = (ImageView) findViewById(R.id.icon_sort_importance);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        recycler_calendar = (RecyclerView) findViewById(R.id.recycler_calendar);
        recycler_calendarInvalid = (RecyclerView) findViewById(R.id.recycler_calendar_invalid);

        // Both recycler fields must be found before these calls, which use them; bt_addEvent is
        // looked up afterwards because the builders do not touch it.
        recyclerCalendarEffective();

        recyclerCalendarInvalid();

        bt_addEvent = (FloatingActionButton) findViewById(R.id.bt_addEvent);
        bt_addEvent.setOnClickListener(this);

    }


    /**
     * Deletes every event in the CalendarBean cached under sp_key_multiple. If nothing is cached
     * it only shows a short toast. The lists are not rebuilt here.
     */
    private void deletemultipleInvalid() {

        CalendarBean mCalendarBean = (CalendarBean) SerialCache.getInst().get("sp_key_multiple");
        if (mCalendarBean != null) {
            List<Calendarer> mListCalendar = mCalendarBean.getListId();
            for (Calendarer bean : mListCalendar) {
                CalendarReminderUtils.deleteCalendarEventID(this, bean.getEventId());
            }
        } else {
            Toast.makeText(CalendarActivity.this, "请长按选中", Toast.LENGTH_SHORT).show();
        }

    }


    //空表
    private void emptyAllInvalid() {

        // Null until the first recyclerCalendarInvalid call. Each event is removed by its event
        // id, and the caller must rebuild the list afterwards to reflect the deletion.
        if (mListInvalids != null) {
            for (Calendarer bean : mListInvalids) {
                CalendarReminderUtils.deleteCalendarEventID(CalendarActivity.this, bean.getEventId());
            }
        }
    }

    //排序选择spinner
    private void selectSort() {

        tx_sort_spinner = (Spinner) findViewById(R.id.tx_sort_spinner);
        final List<String> list = new ArrayList<>();
        list.add("按截至日期排序");
        list.add("按重要程度排序");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,

                android.R.layout.simple_list_item_1, list);
        tx_sort_spinner.setAdapter(adapter);
        tx_sort_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each branch rebuilds both lists, so the active and expired views always come
                // from the same query; the two-item adapter only yields positions 0 and 1.
                switch (position) {

                    case 0:
                        selectSort = false;
                        icon_sort_importance.setBackgroundResource(R.drawable.icon_sort_time);
                        recyclerCalendarEffective();
                        recyclerCalendarInvalid();
                        break;

                    case 1:
                        selectSort = true;
                        icon_sort_importance.setBackgroundResource(R.drawable.icon_sort_importance);
                        recyclerCalendarEffective();
                        recyclerCalendarInvalid();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    //生效事件记事列表
    private void recyclerCalendarEffective() {

        // Old child views are cleared, then a fresh layout manager and adapter replace the
        // previous ones on every rebuild.
        recycler_calendar.removeAllViews();
        List<Calendarer> mList;

        if (selectSort) {

            mList = selectSortRruleHeavy();

        } else {

            mList = selectAll();
        }

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recycler_calendar.setLayoutManager(mLinearLayoutManager);

        CalendarRecycleAdapter adapter = new CalendarRecycleAdapter(this, this, mList);
        recycler_calendar.setAdapter(adapter);

    }


    //失效记事列表
    private void recyclerCalendarInvalid() {

        recycler_calendarInvalid.removeAllViews();

        if (selectSort) {

            // Kept in mListInvalids so that emptyAllInvalid later deletes exactly the events on
            // screen.
            mListInvalids = selectSortRruleHeavyInvalid();

        } else {

            mListInvalids = selectAllInvalid();
        }

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        recycler_calendarInvalid.setLayoutManager(mLinearLayoutManager);

        CalendarRecycleAdapterInvalid adapterInvalid = new CalendarRecycleAdapterInvalid(this, mListInvalids);
        recycler_calendarInvalid.setAdapter(adapterInvalid);

    }


    //查找有效
    private List selectAll() {
        // Keeps an event if it has a recurrence rule, whatever its start, or if it is one-off and
        // starts after now. For example, a one-off event that started an hour ago is dropped here
        // and picked up by selectAllInvalid.
        List<Calendarer> mListall = CalendarReminderUtils.getCalendarEventHeavyList(this);
        List<Calendarer> mListSelect = new ArrayList<>();
        for (int i = 0; i < mListall.size(); i++) {
            String schedulerRrlue = mListall.get(i).getRruel();
            long scheduler = mListall.get(i).getStartTimeLong();

            // The two conditions exclude each other, so an event is added at most once; a one-off
            // event starting at exactly the current millisecond matches neither.
            if (schedulerRrlue != null) {
                mListSelect.add(mListall.get(i));
            }
            if (schedulerRrlue == null && scheduler > System.currentTimeMillis()) {
                mListSelect.add(mListall.get(i));
            }
        }
        return mListSelect;
    }

    //查找失效
    private List selectAllInvalid() {

        List<Calendarer> mListAll = CalendarReminderUtils.getCalendarEventHeavyList(this);
        List<Calendarer> mListSelect = new ArrayList<>();
        for (int i = 0; i < mListAll.size(); i++) {
            String schedulerRrlue = mListAll.get(i).getRruel();
            long scheduler = mListAll.get(i).getStartTimeLong();
            // Recurring events never count as expired, however old their start; only one-off
            // events whose start is strictly before now are kept.
            if (schedulerRrlue == null && scheduler < System.currentTimeMillis()) {
                mListSelect.add(mListAll.get(i));
            }
        }
        return mListSelect;
    }


    //按重要程度有效
    private List selectSortRruleHeavy() {
        // Same filter as selectAll, applied to the getCalendarEventHeavy query, so the kept events
        // follow that query's order.
        List<Calendarer> mListall = CalendarReminderUtils.getCalendarEventHeavy(this);
        List<Calendarer> mListSelectSort = new ArrayList<>();
        for (int i = 0; i < mListall.size(); i++) {
            String schedulerRrlue = mListall.get(i).getRruel();
            long scheduler = mListall.get(i).getStartTimeLong();

            if (schedulerRrlue != null) {
                mListSelectSort.add(mListall.get(i));
            }
            if (schedulerRrlue == null && scheduler > System.currentTimeMillis()) {
                mListSelectSort.add(mListall.get(i));
            }
        }
        return mListSelectSort;
    }

    //按重要程度失效
    private List selectSortRruleHeavyInvalid() {

        // Mirror of selectAllInvalid over the getCalendarEventHeavy query, used when selectSort is
        // true.
        List<Calendarer> mListAllInvalid = CalendarReminderUtils.getCalendarEventHeavy(this);
        List<Calendarer> mListSelectSorts = new ArrayList<>();
        for (int i = 0; i < mListAllInvalid.size(); i++) {
            String schedulerRrlue = mListAllInvalid.get(i).getRruel();
            long scheduler = mListAllInvalid.get(i).getStartTimeLong();
            if (schedulerRrlue == null && scheduler < System.currentTimeMillis()) {
                mListSelectSorts.add(mListAllInvalid.get(i));
            }
        }
        return mListSelectSorts;
    }


    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.bt_addEvent) {
            CalendarAddActivity.start(this);

        } else if (id == R.id.tx_empty_multiple) {

            // The emptiness check runs a fresh unsorted query, while the confirm button deletes
            // mListInvalids. With no expired events the tap does nothing and no dialog opens.
            List<Calendarer> mSelectAllInvalid = selectAllInvalid();

            if (mSelectAllInvalid.size() == 0) {

                return;
            }

            final Dialog mDialog = new Dialog(this, R.style.DialogTheme);
            View mDialogView = View.inflate(this, R.layout.bm_dialog_empty_layout, null);
            mDialog.setContentView(mDialogView);
            mDialog.getWindow().setGravity(Gravity.CENTER);
            mDialog.show();
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


            Button bt_sureEmpty = (Button) mDialog.findViewById(R.id.bt_sure);

            bt_sureEmpty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Deletion runs before the rebuild so the refreshed expired list no longer
                    // shows the removed events; the active list is left as it was.
                    emptyAllInvalid();

                    recyclerCalendarInvalid();

                    mDialog.dismiss();
                }
            });

            Button bt_cancle = (Button) mDialog.findViewById(R.id.bt_cancel);

            bt_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mDialog.dismiss();
                }
            });

        }

    }



}
