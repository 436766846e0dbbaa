/*
 * Binds a list of Calendarer reminders to swipeable RecyclerView rows. Each row shows a level
 * label and colour, a repeat label, the title, description and start time. A delete action drops
 * the item from the backing list and then removes its calendar event through
 * CalendarReminderUtils. An update action starts EditCalendarActivity and records the event id
 * through SharePrefUtil. The list passed in is held by reference, so removals and title updates
 * here change the caller's list too.
 */
package com.privevia.assemble.reminder.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.R;
import com.privevia.assemble.cache.serializable.SerialCache;
import com.privevia.assemble.reminder.activity.EditCalendarActivity;
import com.privevia.assemble.reminder.bean.Calendarer;
import com.privevia.assemble.reminder.util.CalendarReminderUtils;
import com.privevia.assemble.reminder.util.SharePrefUtil;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CalendarRecycleAdapter extends RecyclerSwipeAdapter<CalendarRecycleAdapter.ViewHolder> {
    private static String TAG = "CalendarRecycleAdapterTest";
    private Context context;
    private Activity mActivity;
    /**
     * Backing data for getItemCount and onBindViewHolder; the no-argument constructor leaves it
     * null, so only the three-argument constructor gives a usable adapter.
     */
    private List<Calendarer> list;
    private static final String SP_KEY_MUlTIPLE = "sp_key_multiple";
    private List<Calendarer> deleteList = new ArrayList<>();

    public CalendarRecycleAdapter() {
    }

    /**
     * Besides keeping its arguments, this clears any SerialCache entry under SP_KEY_MUlTIPLE, so
     * each adapter built this way starts with nothing cached under that key.
     */
    public CalendarRecycleAdapter(Context context, Activity activity, List<Calendarer> list) {
        mActivity = activity;
        this.list = list;
        this.context = context;
        if (SerialCache.getInst().get(SP_KEY_MUlTIPLE) != null) {
            SerialCache.getInst().delete(SP_KEY_MUlTIPLE);
        }
    }

    @NonNull
    @Override
    public CalendarRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bm_item_calendar2, parent, false);
        return new CalendarRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarRecycleAdapter.ViewHolder holder, final int position) {
        // Only levels 0 to 3 have a case; any other value sets neither the label nor the
        // background, so the row keeps whatever the view showed before.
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
        // A null rule shows the one-off label. Otherwise the four checks all run in order and each
        // match overwrites the last, so the latest matching frequency wins; a rule matching none
        // leaves the label unchanged.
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

        // The listener captures the position passed to this bind call and the item bound with it,
        // and uses both later when the row is tapped.
        holder.tx_deleve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list entry goes first; the event id is read from the captured item, so it is
                // still at hand after the entry leaves the list.
                remove(position);
                CalendarReminderUtils.deleteCalendarEventID(context, mCalendar.getEventId());
            }
        });

        holder.tx_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the edit screen, then stores the bound item's event id through
                // SharePrefUtil.
                EditCalendarActivity.start(context);
                SharePrefUtil.setEventId(mCalendar.getEventId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Takes the entry out of the backing list and then notifies the RecyclerView; position must be
     * in 0..size-1 or List.remove throws IndexOutOfBoundsException.
     */
    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Overwrites the title of the entry at position with a fixed string in the shared list and
     * redraws every row.
     */
    public void update(int position) {
        list.get(position).setEventTitle("更新");
        notifyDataSetChanged();
    }


    /**
     * Returns the adapter position unchanged when the swipe library asks for a swipe layout id.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return position;
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind only sets text,
     * backgrounds and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textTitle, textDescription, tx_remind;
        TextView tx_deleve, tx_update, tx_heavy_color, tx_heavy, tx_rrule;
        SwipeLayout effective_item;

        public ViewHolder(View itemView) {
            super(itemView);
            textTitle = (TextView) itemView.findViewById(R.id.tx_title);
            textDescription = (TextView) itemView.findViewById(R.id.tx_description);
            tx_remind = (TextView) itemView.findViewById(R.id.tx_remind);
            tx_deleve = (TextView) itemView.findViewById(R.id.tx_deleve);
            tx_update = (TextView) itemView.findViewById(R.id.tx_update);
            tx_heavy_color = (TextView) itemView.findViewById(R.id.tx_heavy_color);
            tx_heavy = (TextView) itemView.findViewById(R.id.tx_heavy);
            tx_rrule = (TextView) itemView.findViewById(R.id.tx_rrule);

            effective_item = (SwipeLayout) itemView.findViewById(R.id.effective_item);
        }
    }

}
