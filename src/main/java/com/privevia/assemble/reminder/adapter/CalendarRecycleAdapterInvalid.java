/*
 * Shows Calendarer reminders in swipeable RecyclerView rows whose title and description are struck
 * through. Binding fills the same level, repeat, title, description and start-time fields as
 * CalendarRecycleAdapter. The only row action is delete: it removes the item from the shared list,
 * deletes its calendar event through CalendarReminderUtils, and logs how many items remain.
 */
package com.privevia.assemble.reminder.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.R;
import com.privevia.assemble.cache.serializable.SerialCache;
import com.privevia.assemble.reminder.bean.Calendarer;
import com.privevia.assemble.reminder.util.CalendarReminderUtils;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CalendarRecycleAdapterInvalid extends RecyclerSwipeAdapter<CalendarRecycleAdapterInvalid.ViewHolder> {
    private static String TAG = "CalendarRecycleAdapterITest";
    private Context context;
    /**
     * Shared with the caller by reference; the no-argument constructor leaves it null, so
     * getItemCount and binding need the two-argument constructor.
     */
    private List<Calendarer> list;
    private static final String SP_KEY_MUlTIPLE_INVALID = "sp_key_multiple_invalid";
    private List<Calendarer> deleteList=new ArrayList<>();

    public CalendarRecycleAdapterInvalid() {
    }

    /**
     * Clears any SerialCache value under SP_KEY_MUlTIPLE_INVALID, so each adapter built this way
     * starts without it.
     */
    public CalendarRecycleAdapterInvalid(Context context, List<Calendarer> list) {
        this.list = list;
        this.context = context;
        if (SerialCache.getInst().get(SP_KEY_MUlTIPLE_INVALID) != null) {
            SerialCache.getInst().delete(SP_KEY_MUlTIPLE_INVALID);
        }
    }

    @NonNull
    @Override
    public CalendarRecycleAdapterInvalid.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bm_item_calendar_invalid, parent, false);
        return new CalendarRecycleAdapterInvalid.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CalendarRecycleAdapterInvalid.ViewHolder holder, final int position) {
        // Levels 0 to 3 each set a label and a coloured background; other values match no case and
        // change neither.
        final Calendarer mCalendar = list.get(position);
        int heavy = mCalendar.getHeavy();
        switch (heavy) {
            case 0:
                holder.tx_heavy.setText("不重要");
                holder.tx_heavy_color.setBackgroundResource(R.drawable.bm_bg_green_over);
                break;
            case 1:
                holder.tx_heavy.setText("一般");
                holder.tx_heavy_color.setBackgroundResource(R.drawable.bm_bg_blue_over);
                break;
            case 2:
                holder.tx_heavy.setText("重要");
                holder.tx_heavy_color.setBackgroundResource(R.drawable.bm_bg_red_over);
                break;
            case 3:
                holder.tx_heavy.setText("紧急");
                holder.tx_heavy_color.setBackgroundResource(R.drawable.bm_bg_pink_over);
                break;
        }
        // Null means a one-off rule. Otherwise the checks run one after another and each match
        // overwrites the label, so a rule containing both WEEKLY and YEARLY ends up with the
        // yearly label.
        String rrule = mCalendar.getRruel();
        if (rrule == null) {
            holder.tx_rrule.setText("一次");
        } else {
            if (rrule.contains("DAILY")) {
                holder.tx_rrule.setText("每天");
            }
            if (rrule.contains("WEEKLY")) {
                holder.tx_rrule.setText("每周");
            }
            if (rrule.contains("MONTHLY")) {
                holder.tx_rrule.setText("每月");
            }
            if (rrule.contains("YEARLY")) {
                holder.tx_rrule.setText("每年");
            }
        }
        holder.textTitle.setText(mCalendar.getEventTitle());
        holder.textDescription.setText(mCalendar.getDescription());
        holder.tx_remind.setText(mCalendar.getStartTime());

        holder.tx_deleve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position and item captured at bind time; the list entry is removed
                // before the event deletion runs.
                remove(position);
                CalendarReminderUtils.deleteCalendarEventID(context, mCalendar.getEventId());
                // Runs after the removal, so the logged size is the count left in the shared list.
                Log.d(TAG, "无效适配器 onClick:<删除后事件集合数> " + list.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Position must be within 0..size-1, or List.remove throws IndexOutOfBoundsException before
     * any notification is sent.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Changes the title of the shared list entry in place and redraws all rows.
     */
    public void update(int position) {
        list.get(position).setEventTitle("更新");
        notifyDataSetChanged();
    }


    /**
     * The adapter position itself is returned as the swipe layout id.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textTitle, textDescription, tx_remind;
        TextView tx_deleve, tx_heavy_color, tx_heavy, tx_rrule;
        SwipeLayout invalid_item;

        public ViewHolder(View itemView) {
            super(itemView);
            textTitle = (TextView) itemView.findViewById(R.id.tx_title);
            // setFlags replaces the paint's whole flag set with the strike-through flag rather
            // than adding it. It runs once per holder, so recycled rows keep the strike-through.
            textTitle.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            textDescription = (TextView) itemView.findViewById(R.id.tx_description);
            textDescription.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tx_remind = (TextView) itemView.findViewById(R.id.tx_remind);
            tx_deleve = (TextView) itemView.findViewById(R.id.tx_deleve);
            tx_heavy_color = (TextView) itemView.findViewById(R.id.tx_heavy_color);
            tx_heavy = (TextView) itemView.findViewById(R.id.tx_heavy);
            tx_rrule = (TextView) itemView.findViewById(R.id.tx_rrule);

            invalid_item = (SwipeLayout) itemView.findViewById(R.id.invalid_item);
        }
    }

}
