/*
 * Lays out a flat list of items as a grid of equal-width cells, starting a new TableRow after each
 * run of the column count, and can later hide every row past a given count. TableView passes its
 * adapter, column count, items and listener to the nested TableAdapter. The adapter builds the
 * rows into this view and keeps them, so that foldRemainRows and unfold can switch their
 * visibility later. init must run before either fold method, since both use the adapter it stores.
 * Subclasses supply each cell through getItemView, and clicks and long clicks on cells go to the
 * one ItemClickListener that is set.
 */
package com.privevia.assemble.views.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TableView extends TableLayout {
	private TableAdapter mTableAdapter;
	private Context mContext;

	public TableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TableView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
	}

	public void init(TableAdapter tableAdapter, int column,
			List<? extends Object> items, TableAdapter.ItemClickListener listener) {
		this.mTableAdapter = tableAdapter;
		tableAdapter.setOnItemClick(listener);
		tableAdapter.initLayout(column, this, items, mContext);
	}

	public void foldRemainRows(int rows) {
		mTableAdapter.foldRemainRows(rows);
	}

	public void unfold() {
		mTableAdapter.unfold();
	}

	public static abstract class TableAdapter {
		private List<TableRow> mTableRows = new ArrayList<TableRow>();
		private List<View> mItemViews = new ArrayList<View>();
		private int mColumnCount; // 列数
		private Context mContext;
		private List<? extends Object> mItems;
		private TableLayout mLayout;
		private ItemClickListener mListener;

		/**
		 * Rows with an index below rows stay visible and the others become GONE, so they take no
		 * space. With 5 rows and rows = 2, rows 0 and 1 stay and rows 2 to 4 disappear; a value of
		 * 0 or less hides every row.
		 */
		public void foldRemainRows(int rows) {
			int count = mTableRows.size();
			for (int i = 0; i < count; i++) {
				TableRow tableRow = mTableRows.get(i);
				if (i < rows) {
					tableRow.setVisibility(View.VISIBLE);
				} else {
					tableRow.setVisibility(View.GONE);
				}
			}
		}

		public void unfold() {
			int count = mTableRows.size();
			for (int i = 0; i < count; i++) {
				TableRow tableRow = mTableRows.get(i);
				tableRow.setVisibility(View.VISIBLE);
			}
		}

		public abstract View getItemView(Context context, Object dataObj,
				int position);

		public interface ItemClickListener {

			void onClick(Object dataObj, int position, View itemView);

			void onLongClick(Object dataObj, int position, View itemView);
		}

		public List<? extends Object> getData() {
			return mItems;
		}

		public List<View> getViews() {
			return mItemViews;
		}

		public void addViews(View itemView) {
			this.mItemViews.add(itemView);
		}

		/**
		 * Every argument is stored first, even an unusable one. The grid is built only when items,
		 * context and layout are non-null and column is at least 1; otherwise the layout is left
		 * unchanged.
		 */
		private void initLayout(int column, TableLayout layout,
				List<? extends Object> items, Context context) {
			this.mContext = context;
			this.mItems = items;
			this.mLayout = layout;
			this.mColumnCount = column;
			if (items == null) {
				return;
			}
			if (context == null) {
				return;
			}
			if (layout == null) {
				return;
			}
			if (column < 1) {
				return;
			}
			refreshLayout(column, layout, items, context);
		}

		private void refreshLayout(final int column, TableLayout layout,
				final List<? extends Object> items, final Context context) {
			// Clearing the old rows and views first stops a rebuild from adding cells on top of
			// the previous ones.
			layout.removeAllViews();
			mTableRows.clear();
			mItemViews.clear();

			final int dataSize = items.size();
			// Rounds up to whole rows: 7 items in 3 columns give 7 / 3 = 2, plus 1 for the
			// remainder, so 3 rows and 9 cells.
			int line = dataSize / column;
			if (dataSize % column != 0) { // 数据有整除的或者有余数的两种情况
				line++;
			}
			TableRow tableRow = null;
			for (int i = 0; i < line * column; i++) {

				// A width of 0 with weight 1 makes all cells in a row share its width equally.
				TableRow.LayoutParams childParams = new TableRow.LayoutParams(
						0, LayoutParams.WRAP_CONTENT);
				childParams.weight = 1;
				View child;

				// Indexes 0, column, 2 * column and so on start a new row, so tableRow is set
				// before any cell is added below.
				if (i % column == 0) { // 生成行
					tableRow = new TableRow(context);
					layout.addView(tableRow, new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT));
					mTableRows.add(tableRow);
				}

				// Cells past the data are invisible placeholders, so cells in the last row keep
				// the same width as in full rows. In the 7-item example, cells 7 and 8 are
				// placeholders.
				if (i >= dataSize) { // 补列
					child = new TextView(context);
					child.setVisibility(View.INVISIBLE);
				} else { // 生成列
					final Object itemObj = items.get(i);
					final View itemView = getItemView(context, itemObj, i);
					mItemViews.add(itemView);
					// Captured for each cell, so each click reports its own index and item.
					final int position = i;
					itemView.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {

							if (mListener != null) {
								mListener.onClick(itemObj, position, itemView);
							}
						}
					});
					itemView.setOnLongClickListener(new OnLongClickListener() {

						@Override
						public boolean onLongClick(View v) {

							if (mListener != null) {
								mListener.onLongClick(itemObj, position,
										itemView);
							}
							// Returning true consumes the long press, so no click follows when the
							// finger is lifted.
							return true;
						}
					});
					child = itemView;
				}

				tableRow.addView(child, childParams);
			}
		}

		public void setOnItemClick(ItemClickListener listener) {
			this.mListener = listener;
		}

	}
}
