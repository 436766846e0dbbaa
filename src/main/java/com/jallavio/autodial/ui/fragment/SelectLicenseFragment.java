/*
 * Lets the user pick licenses either by tapping chips in a two-column grid or by typing a name
 * into a text field, and each input clears the other. Typing clears the chip flags, while toggling
 * a chip empties the field and hides the keyboard. On confirm, non-empty text wins and is wrapped
 * in a single new LicenseDO; otherwise the flagged chips are sent. Reset clears only the chips and
 * leaves any typed text in place.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.KeyboardUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.LicenseDO;
import com.jallavio.autodial.ui.widget.SelectTextView;

import java.util.ArrayList;
import java.util.List;

public class SelectLicenseFragment extends Fragment {

    private View rootView;
    private RecyclerView recyclerview_finance;
    private List<LicenseDO> list;
    private View btn_reset;
    private View btn_confirm;
    private LicenseAdapter mLicenseAdapter;
    private OnSelectResultListener onSelectResultListener;
    private EditText et_license;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_select_license, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerview_finance = rootView.findViewById(R.id.recyclerview_license);
        recyclerview_finance.setLayoutManager(new GridLayoutManager(getContext(),2));
        mLicenseAdapter = new LicenseAdapter(getContext());
        recyclerview_finance.setAdapter(mLicenseAdapter);

        mLicenseAdapter.setDataList(list);

        et_license = rootView.findViewById(R.id.et_license);
        et_license.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so only insertions clear the
                // chips. Typing "A" gives count 1 and resets them, while a backspace gives count 0
                // and keeps them. The setText("") done on a chip tap also reports count 0, so it
                // does not undo the tap that caused it.
                if(count>0) {
                    mLicenseAdapter.reset();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectResultListener!=null) {
                    // Typed text takes priority over the chips. It is sent as one new LicenseDO
                    // with only name set, so typing "X" sends a single-item list whatever the chip
                    // flags are.
                    String licenseStr = et_license.getText().toString();
                    if(!TextUtils.isEmpty(licenseStr)) {
                        List<LicenseDO> selectList = new ArrayList<>();
                        LicenseDO licenseDO = new LicenseDO();
                        licenseDO.name = licenseStr;
                        selectList.add(licenseDO);
                        onSelectResultListener.onSelectResult(selectList);
                    }else {
                        // With an empty field, the flagged chips are sent, possibly as an empty
                        // list.
                        List<LicenseDO> selectedList = mLicenseAdapter.getSelectItems();
                        onSelectResultListener.onSelectResult(selectedList);
                    }

                }
            }
        });

        btn_reset = rootView.findViewById(R.id.btn_reset);
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the chip flags are cleared, so any text already typed into et_license stays
                // and still wins on confirm.
                mLicenseAdapter.reset();
            }
        });
    }

    public void setOnSelectResultListener(OnSelectResultListener onSelectResultListener) {
        this.onSelectResultListener = onSelectResultListener;
    }

    public void setData(List<LicenseDO> list) {
        this.list = list;
        if(mLicenseAdapter !=null) {
            mLicenseAdapter.setDataList(list);
        }
    }

    public class LicenseAdapter extends ListBaseAdapter<LicenseDO> {

        public LicenseAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_license;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            SelectTextView tv_finance = holder.getView(R.id.tv_license);
            final LicenseDO item = getDataList().get(position);
            tv_finance.setText(item.name);
            // The chip state is restored from the flag on each bind so that recycled views match
            // their current item.
            tv_finance.select(item.isSelect);
            tv_finance.setOnSelectListener(new SelectTextView.OnSelectListener() {
                @Override
                public void onSelect(boolean isSelect) {
                    // Picking or unpicking a chip empties the text field, so confirm then uses the
                    // chips, and it hides the keyboard via KeyboardUtil.
                    item.isSelect = isSelect;
                    et_license.setText("");
                    KeyboardUtil.hideInput(getActivity());
                }
            });
        }

        /**
         * Returns a new list of the flagged licenses in data-list order, or an empty list when
         * none are flagged.
         */
        public List<LicenseDO> getSelectItems() {
            List<LicenseDO> selectList = new ArrayList<>();
            List<LicenseDO> dataList = getDataList();
            for(LicenseDO ld:dataList) {
                if(ld.isSelect) {
                    selectList.add(ld);
                }
            }
            return selectList;
        }

        /**
         * Clears all flags and notifies so that every chip is rebound as unselected. The text
         * watcher also calls this on each insertion.
         */
        public void reset() {
            List<LicenseDO> dataList = getDataList();
            for(LicenseDO fd:dataList) {
                fd.isSelect = false;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Receives either the typed license or the selected chips on confirm.
     */
    public interface OnSelectResultListener{
        void onSelectResult(List<LicenseDO> selectList);
    }
}
