/*
 * Shows finance options as a two-column grid of toggle chips, and several can be picked at once.
 * Each chip's select callback stores its state in the FinanceDO's isSelect flag, and those flags
 * are the only record of the choice. Confirm gathers the flagged items and passes them to the
 * listener, while reset clears every flag and redraws the grid.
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
import com.jallavio.autodial.api.FinanceDO;
import com.jallavio.autodial.ui.widget.SelectTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectFinanceFragment extends Fragment {

    private View rootView;
    private RecyclerView recyclerview_finance;
    /**
     * Kept so that data passed to setData before the view is built is loaded in onViewCreated.
     */
    private List<FinanceDO> list;
    private View btn_reset;
    private View btn_confirm;
    private FinanceAdapter mFinanceAdapter;
    private OnSelectResultListener onSelectResultListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_select_finance, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerview_finance = rootView.findViewById(R.id.recyclerview_finance);
        recyclerview_finance.setLayoutManager(new GridLayoutManager(getContext(),2));
        mFinanceAdapter = new FinanceAdapter(getContext());
        recyclerview_finance.setAdapter(mFinanceAdapter);

        mFinanceAdapter.setDataList(list);

        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm does nothing.
                if(onSelectResultListener!=null) {
                    List<FinanceDO> selectedList = mFinanceAdapter.getSelectItems();
                    onSelectResultListener.onSelectResult(selectedList);
                }
            }
        });

        btn_reset = rootView.findViewById(R.id.btn_reset);
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinanceAdapter.reset();
            }
        });
    }

    public void setOnSelectResultListener(OnSelectResultListener onSelectResultListener) {
        this.onSelectResultListener = onSelectResultListener;
    }

    /**
     * Before onViewCreated only the field is stored; after it, the adapter receives the list at
     * once.
     */
    public void setData(List<FinanceDO> list) {
        this.list = list;
        if(mFinanceAdapter !=null) {
            mFinanceAdapter.setDataList(list);
        }
    }

    public class FinanceAdapter extends ListBaseAdapter<FinanceDO> {

        public FinanceAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_finance;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            SelectTextView tv_finance = holder.getView(R.id.tv_finance);
            final FinanceDO item = getDataList().get(position);
            tv_finance.setText(item.name);
            // The chip state is restored from the item's flag on every bind, so a recycled view
            // does not carry over the state of the item it showed before.
            tv_finance.select(item.isSelect);
            // The listener is replaced on each bind, so a toggle always writes to the item
            // currently bound at this position.
            tv_finance.setOnSelectListener(new SelectTextView.OnSelectListener() {
                @Override
                public void onSelect(boolean isSelect) {
                    item.isSelect = isSelect;
                }
            });
        }

        /**
         * Builds a new list of the flagged items in data-list order, and it is empty when none are
         * flagged. For example, with three items where only the first is flagged, the result holds
         * just that first item.
         */
        public List<FinanceDO> getSelectItems() {
            List<FinanceDO> selectList = new ArrayList<>();
            List<FinanceDO> dataList = getDataList();
            for(FinanceDO fd:dataList) {
                if(fd.isSelect) {
                    selectList.add(fd);
                }
            }
            return selectList;
        }

        /**
         * Clears every flag, then notifies so that all chips are rebound as unselected.
         */
        public void reset() {
            List<FinanceDO> dataList = getDataList();
            for(FinanceDO fd:dataList) {
                fd.isSelect = false;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Receives the chosen finance options on confirm, and the list may be empty.
     */
    public interface OnSelectResultListener{
        void onSelectResult(List<FinanceDO> selectList);
    }
}
