/*
 * Shows company types as a two-column grid of toggle chips, and any number of them can be picked.
 * Each chip's select callback writes its state into the item's isSelect flag, so the flags on the
 * data list are the only record of the choice. Confirm collects the flagged items and passes them
 * to the listener, while reset clears every flag and redraws the grid.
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
import com.jallavio.autodial.api.CompanyTypeDO;
import com.jallavio.autodial.ui.widget.SelectTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectCompanyTypeFragment extends Fragment {

    private View rootView;
    private RecyclerView recyclerview_company_type;
    /**
     * Kept so that data passed to setData before the view is built can be loaded in onViewCreated.
     */
    private List<CompanyTypeDO> list;
    private View btn_reset;
    private View btn_confirm;
    private CompanyTypeAdapter mCompanyTypeAdapter;
    private OnSelectResultListener onSelectResultListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_select_company_type, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerview_company_type = rootView.findViewById(R.id.recyclerview_company_type);
        recyclerview_company_type.setLayoutManager(new GridLayoutManager(getContext(),2));
        mCompanyTypeAdapter = new CompanyTypeAdapter(getContext());
        recyclerview_company_type.setAdapter(mCompanyTypeAdapter);

        mCompanyTypeAdapter.setDataList(list);

        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm does nothing and the selection stays as it is.
                if(onSelectResultListener!=null) {
                    List<CompanyTypeDO> selectedList = mCompanyTypeAdapter.getSelectItems();
                    onSelectResultListener.onSelectResult(selectedList);
                }
            }
        });

        btn_reset = rootView.findViewById(R.id.btn_reset);
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCompanyTypeAdapter.reset();
            }
        });
    }

    public void setOnSelectResultListener(OnSelectResultListener onSelectResultListener) {
        this.onSelectResultListener = onSelectResultListener;
    }

    /**
     * Before onViewCreated only the field is set; after it, the adapter is updated at once.
     */
    public void setData(List<CompanyTypeDO> list) {
        this.list = list;
        if(mCompanyTypeAdapter != null) {
            mCompanyTypeAdapter.setDataList(list);
        }
    }

    public class CompanyTypeAdapter extends ListBaseAdapter<CompanyTypeDO> {

        public CompanyTypeAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_company_type;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            SelectTextView tv_company_type = holder.getView(R.id.tv_company_type);
            final CompanyTypeDO item = getDataList().get(position);
            tv_company_type.setText(item.company_type);
            // The chip is set from the stored flag on every bind. A recycled view then shows the
            // state of the item it now holds, not the one it held before.
            tv_company_type.select(item.isSelect);
            // A new listener is attached on each bind, so the callback updates the item now at
            // this position rather than one bound earlier.
            tv_company_type.setOnSelectListener(new SelectTextView.OnSelectListener() {
                @Override
                public void onSelect(boolean isSelect) {
                    item.isSelect = isSelect;
                }
            });
        }

        /**
         * Returns a new list of the flagged items in data-list order, or an empty list when
         * nothing is selected. For example, flags false, true, true give the second and third
         * items.
         */
        public List<CompanyTypeDO> getSelectItems() {
            List<CompanyTypeDO> selectList = new ArrayList<>();
            List<CompanyTypeDO> dataList = getDataList();
            for(CompanyTypeDO ctd:dataList) {
                if(ctd.isSelect) {
                    selectList.add(ctd);
                }
            }
            return selectList;
        }

        /**
         * Clears the flags, then notifies so that each chip is rebound and shows as unselected.
         */
        public void reset() {
            List<CompanyTypeDO> dataList = getDataList();
            for(CompanyTypeDO ctd:dataList) {
                ctd.isSelect = false;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Receives the selected company types on confirm, and the list may be empty.
     */
    public interface OnSelectResultListener{
        void onSelectResult(List<CompanyTypeDO> selectedList);
    }
}
