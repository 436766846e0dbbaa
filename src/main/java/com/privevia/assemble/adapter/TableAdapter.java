/*
 * Fills a TableLayout with a grid of views, one per data item, built by the subclass through
 * getItemView, with a set number of items per row. Passing data through the constructor or setData
 * clears the layout and rebuilds every row. Cells share each row's width equally, and the last row
 * is padded with invisible TextViews so the columns stay aligned.
 */
package com.privevia.assemble.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class TableAdapter {

    private TableLayout mLayout;
    private List<? extends Object> mItems;
    private LayoutInflater inflater;
    private int mColumnCount;
    private Context mContext;

    /**
     * Builds nothing; the table stays as it is until setData supplies items.
     */
    public TableAdapter(int column, TableLayout layout, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mLayout = layout;
        this.mColumnCount = column;
    }

    // 需要构建列的数目，表格布局，数据和上下文
    public TableAdapter(int column, TableLayout layout, List<? extends Object> data, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mItems = data;
        this.mLayout = layout;
        this.mColumnCount = column;
        // With null data the fields are stored but the layout is left untouched.
        if (data == null) {
            return;
        }
        initLayout(column, layout, data, context);

    }

    /**
     * Replaces the list and rebuilds all rows from scratch, which discards every view created
     * earlier.
     */
    public void setData(List<? extends Object> data) {
        this.mItems = data;
        initLayout(this.mColumnCount, this.mLayout, this.mItems, this.mContext);
    }

    public List<? extends Object> getData() {
        return this.mItems;
    }

    /**
     * 生成每一个item的View，
     *
     * @param context
     * @param item    数据，
     * @param index   TableRow的子View，TableLayout排列element从左上角开始，从左向右排列
     */
    public abstract View getItemView(Context context, Object item, int index);

    /**
     * Filled only through addViews; building the layout does not add the item views to this list.
     */
    private List<View> views = new ArrayList<View>();

    public List<View> getViews() {
        return views;
    }

    public void addViews(View view) {
        this.views.add(view);
    }

    /**
     * Each row is attached to the layout right away at full width, so cells added afterwards
     * appear in it.
     */
    private TableRow buildTableRow(Context context, TableLayout layout) {
        TableRow row = new TableRow(context);
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);

        layout.addView(row, params);
        return row;
    }


    /********************
     * 初始化整个表格布局.若view不够，会用不可见的View补齐，表格是均分的。
     *
     * @param columnCount
     * @param layout
     * @param data
     * @param context
     */
    private void initLayout(int columnCount, TableLayout layout, List<? extends Object> data, Context context) {
        layout.removeAllViews();
        // 行数
        int rowCount = data.size() / columnCount;
        if (data.size() % columnCount != 0) {
            rowCount++;
        }
        TableRow row = null;
        // Runs rowCount * columnCount times. Each time i is a multiple of columnCount, a new row
        // is started, so row is never null when a cell is added.
        for (int i = 0; i < rowCount * columnCount; i++) {
            // A width of 0 with weight 1 makes every column take an equal share of the row.
            TableRow.LayoutParams param = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT);
            param.weight = 1;
            if (i % columnCount == 0) {//创建行
                row = buildTableRow(context, layout);
            }
            View view;
            // In the 7-item example, cells 7 and 8 become placeholders. INVISIBLE, not GONE, keeps
            // their space so real cells keep their width.
            if (i >= data.size()) {//补齐不够的行
                view = new TextView(context);
                view.setVisibility(View.INVISIBLE);
            } else {
                // The index passed is the item's position in the list, counted left to right from
                // the top-left cell.
                view = getItemView(context, mItems.get(i), i);
            }
            row.addView(view, param);
        }
    }


    /**
     * Declared for item clicks and long clicks with the item, its position and its view.
     */
    public interface ItemClickListener {
        void onClick(Object item, int position, View view);

        void onLongClick(Object item, int position, View view);
    }

    private ItemClickListener listener;

    public void setOnItemClick(ItemClickListener listener) {
        this.listener = listener;
    }

}
