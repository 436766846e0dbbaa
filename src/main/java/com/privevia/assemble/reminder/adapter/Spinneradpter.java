/*
 * Feeds a list of strings to an AdapterView such as a spinner, inflating one bm_item_spinner row
 * per visible item and reusing rows passed back as convertView. The ViewHolder stores itself as
 * its row's tag, which is how getView recovers the holder for both new and recycled rows.
 */
package com.privevia.assemble.reminder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privevia.assemble.R;

import java.util.List;

public class Spinneradpter extends BaseAdapter {

    private Context ctx;
    private LayoutInflater li;
    private List<String> dataList;

    public Spinneradpter(Context ctx, List<String> dataList) {
        this.ctx = ctx;
        li = LayoutInflater.from(ctx);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public String getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id follows the slot rather than the string if the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(ctx, R.layout.bm_item_spinner, null);
            viewHolder = new ViewHolder(convertView);
        }

        // This works for a freshly inflated row too, because the ViewHolder constructor has just
        // set itself as the tag.
        viewHolder = (ViewHolder) convertView.getTag();

        viewHolder.tx_spin.setText(getItem(position));

        return convertView;
    }

    class ViewHolder {
        TextView tx_spin;
        LinearLayout lin_spinner;

        public ViewHolder(View itemView) {
            tx_spin = (TextView) itemView.findViewById(R.id.tx_spin);
            lin_spinner = (LinearLayout) itemView.findViewById(R.id.lin_spinner);
            // Storing the holder on its row lets later getView calls skip findViewById when the
            // row is reused.
            itemView.setTag(this);
        }

    }
}
