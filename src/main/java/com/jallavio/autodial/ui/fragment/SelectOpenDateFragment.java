/*
 * Shows two two-column grids of OpenDateDO choices, one for a start date and one for an end date,
 * and reports the chosen pair to a listener. The caller must pass both lists with setData before
 * the view is created, because onViewCreated builds both adapters from those fields, and later
 * setData calls never reach the adapters. Each adapter keeps its selection in the items' isSelect
 * flags: a tap clears every flag in that list and then sets only the tapped one. Confirm sends
 * whichever item is flagged in each list, or null, to the listener. Reset clears both lists and
 * tells the listener.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.OpenDateDO;
import com.jallavio.autodial.ui.widget.SelectTextView;

import java.util.List;

/**
 * Holds no selection of its own; the current choice is read back from the two adapters when
 * confirm is pressed.
 */
public class SelectOpenDateFragment extends Fragment {

    private View rootView;
    private RecyclerView recyclerview_start_date;
    private StartDateAdapter mStartDateAdapter;
    private RecyclerView recyclerview_end_date;
    private EndDateAdapter mEndDateAdapter;
    /**
     * Lists supplied by setData and read only once, in initView.
     */
    private List<OpenDateDO> listStartDate;
    private List<OpenDateDO> listEndDate;
    private View btn_confirm;
    /**
     * Optional; both click handlers check it for null, so with no listener set, confirm does
     * nothing and reset only clears the grids.
     */
    private OnSelectResultListener onSelectResultListener;
    private View btn_reset;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_open_date, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void setData(List<OpenDateDO> listStartDate, List<OpenDateDO> listEndDate)
    {
        this.listStartDate = listStartDate;
        this.listEndDate = listEndDate;
    };

    /**
     * Runs from onViewCreated after rootView is inflated; binding the lists here is why setData
     * has to come first.
     */
    private void initView() {
        recyclerview_start_date = rootView.findViewById(R.id.recyclerview_start_date);
        recyclerview_start_date.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mStartDateAdapter = new StartDateAdapter(getContext());
        recyclerview_start_date.setAdapter(mStartDateAdapter);
        mStartDateAdapter.setDataList(listStartDate);

        recyclerview_end_date = rootView.findViewById(R.id.recyclerview_end_date);
        recyclerview_end_date.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mEndDateAdapter = new EndDateAdapter(getContext());
        recyclerview_end_date.setAdapter(mEndDateAdapter);
        mEndDateAdapter.setDataList(listEndDate);

        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either argument is null when nothing is flagged in that list, and nothing checks
                // that the start comes before the end.
                if (onSelectResultListener != null) {
                    onSelectResultListener.onSelectResult(mStartDateAdapter.getSelectItem(),
                            mEndDateAdapter.getSelectItem());
                }
            }
        });

        btn_reset = rootView.findViewById(R.id.btn_reset);
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both lists' flags and redraws them, then notifies; no result is sent
                // through onSelectResult.
                mEndDateAdapter.reset();
                mStartDateAdapter.reset();
                if (onSelectResultListener != null) {
                    onSelectResultListener.onReset();
                }
            }
        });
    }

    public interface OnSelectResultListener {
        void onSelectResult(OpenDateDO startDate, OpenDateDO endDate);
        void onReset();
    }

    public void setOnSelectResultListener(OnSelectResultListener onSelectResultListener) {
        this.onSelectResultListener = onSelectResultListener;
    }

    /**
     * Single-choice adapter over the start dates; EndDateAdapter repeats the same logic for the
     * end dates.
     */
    public class StartDateAdapter extends ListBaseAdapter<OpenDateDO> {

        public StartDateAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_open_date;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            OpenDateDO item = getDataList().get(position);
            SelectTextView tv_date = holder.getView(R.id.tv_date);
            tv_date.setText(item.desc);
            // The drawn state comes from the item flag, so recycled holders show the right
            // selection after notifyDataSetChanged.
            tv_date.select(item.isSelect);
            tv_date.setOnSelectListener(new SelectTextView.OnSelectListener() {
                @Override
                public void onSelect(boolean select) {
                    // Clearing every flag first keeps at most one item selected, and a select of
                    // false leaves none. Example: A is selected and B is tapped, so A becomes
                    // false, B becomes true, and the full redraw unhighlights A.
                    for (OpenDateDO x : getDataList()) {
                        x.isSelect = false;
                    }
                    item.isSelect = select;
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Returns the first flagged item, or null when none is; after taps there is at most one.
         */
        public OpenDateDO getSelectItem()
        {
            for (OpenDateDO x: getDataList())
            {
                if(x.isSelect)
                {
                    return x;
                }
            }
            return null;
        }

        /**
         * Clears every flag and redraws the whole grid; the listener is not notified from here.
         */
        public void reset() {
            for (OpenDateDO x : getDataList()) {
                x.isSelect = false;
            }
            notifyDataSetChanged();
        }
    }



    public class EndDateAdapter extends ListBaseAdapter<OpenDateDO> {

        public EndDateAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_open_date;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            OpenDateDO item = getDataList().get(position);
            SelectTextView tv_date = holder.getView(R.id.tv_date);
            tv_date.setText(item.desc);
            tv_date.select(item.isSelect);
            tv_date.setOnSelectListener(new SelectTextView.OnSelectListener() {
                @Override
                public void onSelect(boolean select) {
                    // Same single-choice rule as the start grid: clear all flags, then set only
                    // the tapped item.
                    for (OpenDateDO x : getDataList()) {
                        x.isSelect = false;
                    }
                    item.isSelect = select;
                    notifyDataSetChanged();
                }
            });
        }

        public void reset() {
            for (OpenDateDO x : getDataList()) {
                x.isSelect = false;
            }
            notifyDataSetChanged();
        }

        /**
         * First flagged end date, or null, which the confirm handler passes on unchanged.
         */
        public OpenDateDO getSelectItem() {
            for (OpenDateDO x : getDataList()) {
                if (x.isSelect) {
                    return x;
                }
            }
            return null;
        }
    }
}
