/*
 * Lets the user pick a money filter in RMB and in dollars, either as a preset from a two-column
 * grid or as a typed start and end, and packs the result into a FilterParamJsonDO.RealMoney for a
 * listener. The preset lists come from setData, which must run before onViewCreated binds them. A
 * preset and a typed range for the same currency push each other out: typing into a field clears
 * that currency's preset, and picking a preset empties that currency's fields. Confirm copies the
 * selected presets and parses the fields, rejecting any range whose start is not below its end.
 * Reset clears everything and calls onReset.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.CompanyTypeDO;
import com.jallavio.autodial.api.FilterParamJsonDO;
import com.jallavio.autodial.api.RealMoneyDO;
import com.jallavio.autodial.ui.widget.SelectTextView;

import java.util.List;

public class SelectRealMoneyFragment extends Fragment {

    private View rootView;
    private RecyclerView recyclerview_rmb;
    private RealMoneyRMBAdapter mRealMoneyRMBAdapter;
    private RecyclerView recyclerview_dollor;
    private RegMoneyDollorAdapter mRegMoneyDollorAdapter;
    private View btn_confirm;
    /**
     * Optional; confirm and reset skip the callback when it is null.
     */
    private OnSelectResultListener onSelectResultListener;
    /**
     * Preset lists from setData, bound to the adapters once in onViewCreated.
     */
    private List<RealMoneyDO> listRmb;
    private List<RealMoneyDO> listDollor;
    private View btn_reset;
    private EditText et_rmb_start;
    private EditText et_rmb_end;
    private EditText et_dollor_start;
    private EditText et_dollor_end;
    private List<CompanyTypeDO> list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_real_money, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both grids and all four fields are wired here in one pass, so setData must already have
        // run.
        recyclerview_rmb = rootView.findViewById(R.id.recyclerview_rmb);
        recyclerview_rmb.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRealMoneyRMBAdapter = new RealMoneyRMBAdapter(getContext());
        recyclerview_rmb.setAdapter(mRealMoneyRMBAdapter);
        mRealMoneyRMBAdapter.setDataList(listRmb);

        et_rmb_start = rootView.findViewById(R.id.et_rmb_start);
        et_rmb_start.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted. Only typing clears the preset
                // selection. Deletions and setText("") insert nothing, so they leave it alone.
                // This is what keeps clearing the fields from a preset tap from undoing the tap.
                if (count > 0) {
                    mRealMoneyRMBAdapter.reset();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_rmb_end = rootView.findViewById(R.id.et_rmb_end);
        et_rmb_end.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears only the RMB preset; typing here leaves the dollar grid alone.
                if (count > 0) {
                    mRealMoneyRMBAdapter.reset();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        recyclerview_dollor = rootView.findViewById(R.id.recyclerview_dollor);
        recyclerview_dollor.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRegMoneyDollorAdapter = new RegMoneyDollorAdapter(getContext());
        recyclerview_dollor.setAdapter(mRegMoneyDollorAdapter);
        mRegMoneyDollorAdapter.setDataList(listDollor);

        et_dollor_start = rootView.findViewById(R.id.et_dollor_start);
        // The dollar fields follow the same insert-only rule, clearing only the dollar preset.
        et_dollor_start.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    mRegMoneyDollorAdapter.reset();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_dollor_end = rootView.findViewById(R.id.et_dollor_end);
        et_dollor_end.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    mRegMoneyDollorAdapter.reset();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_confirm = rootView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both sub-objects are created every time, so the listener always receives
                // non-null rmb and dollor, even when nothing was chosen for a currency.
                FilterParamJsonDO.RealMoney realMoney = new FilterParamJsonDO.RealMoney();
                realMoney.rmb = new FilterParamJsonDO.RMB();
                realMoney.dollor = new FilterParamJsonDO.Dollor();
                // A chosen preset fills only desc and value; start and end come from the typed
                // fields below.
                RealMoneyDO mRealMoneyRMBSelectItem = mRealMoneyRMBAdapter.getSelectItem();
                if (mRealMoneyRMBSelectItem != null) {

                    realMoney.rmb.desc = mRealMoneyRMBSelectItem.desc;
                    realMoney.rmb.value = mRealMoneyRMBSelectItem.value;
                }

                RealMoneyDO mRegMoneyDollorSelectItem = mRegMoneyDollorAdapter.getSelectItem();
                if (mRegMoneyDollorSelectItem != null) {
                    realMoney.dollor.desc = mRegMoneyDollorSelectItem.desc;
                    realMoney.dollor.value = mRegMoneyDollorSelectItem.value;
                }
                String rmbStart = et_rmb_start.getText().toString();
                String rmbEnd = et_rmb_end.getText().toString();

                // An empty field leaves that bound unset, so a range may be open at either end;
                // the text is parsed as a decimal int.
                if (!TextUtils.isEmpty(rmbStart)) {
                    realMoney.rmb.start = Integer.parseInt(rmbStart);
                }
                if (!TextUtils.isEmpty(rmbEnd)) {
                    realMoney.rmb.end = Integer.parseInt(rmbEnd);
                }
                // Checked only when both bounds are given. Example: start 100 and end 50 fail, and
                // so do 100 and 100, because equal bounds are rejected too; 50 and 100 pass. On
                // failure a centered toast is shown and the listener is not called.
                if (realMoney.rmb.start != null &&
                        realMoney.rmb.end != null) {
                    if (realMoney.rmb.start >= realMoney.rmb.end) {
                        ToastUtil.showCenter("参数错误");
                        return;
                    }
                }

                String dollorStart = et_dollor_start.getText().toString();
                String dollorEnd = et_dollor_end.getText().toString();
                if (!TextUtils.isEmpty(dollorStart)) {
                    realMoney.dollor.start = Integer.parseInt(dollorStart);
                }
                if (!TextUtils.isEmpty(dollorEnd)) {
                    realMoney.dollor.end = Integer.parseInt(dollorEnd);
                }
                // Same rule for dollars; the RMB check runs first, so an RMB error ends the click
                // before the dollar bounds are compared.
                if (realMoney.dollor.start != null &&
                        realMoney.dollor.end != null) {
                    if (realMoney.dollor.start >= realMoney.dollor.end) {
                        ToastUtil.showCenter("参数错误");
                        return;
                    }
                }
                // Reached only when neither range was rejected.
                if (onSelectResultListener != null) {
                    onSelectResultListener.onSelectResult(realMoney);
                }
            }
        });
        btn_reset = rootView.findViewById(R.id.btn_reset);
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flags are cleared first; the setText("") calls that follow insert nothing,
                // so the watchers do not run reset again.
                mRealMoneyRMBAdapter.reset();
                mRegMoneyDollorAdapter.reset();
                et_rmb_start.setText("");
                et_rmb_end.setText("");
                et_dollor_end.setText("");
                et_dollor_start.setText("");
                // Hides the keyboard in case one of the cleared fields had focus.
                KeyboardUtil.hideInput(getActivity());
                if (onSelectResultListener != null) {
                    onSelectResultListener.onReset();
                }

            }
        });
    }

    public interface OnSelectResultListener {
        void onSelectResult(FilterParamJsonDO.RealMoney realMoney);

        void onReset();
    }

    public void setOnSelectResultListener(OnSelectResultListener onSelectResultListener) {
        this.onSelectResultListener = onSelectResultListener;
    }


    /**
     * Stores the preset lists; call this before the view is created, since they are only read in
     * onViewCreated.
     */
    public void setData(List<RealMoneyDO> listRmb, List<RealMoneyDO> listDollor) {
        this.listRmb = listRmb;
        this.listDollor = listDollor;
    }

    /**
     * Single-choice RMB preset grid. Unlike the dollar grid, it empties the RMB fields on every
     * tap, deselects included.
     */
    public class RealMoneyRMBAdapter extends ListBaseAdapter<RealMoneyDO> {

        public RealMoneyRMBAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_reg_money;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            SelectTextView tv_reg_money = holder.getView(R.id.tv_reg_money);
            RealMoneyDO item = getDataList().get(position);
            tv_reg_money.setText(item.desc);
            tv_reg_money.select(item.isSelect);
            tv_reg_money.setOnSelectListener(new SelectTextView.OnSelectListener() {
                @Override
                public void onSelect(boolean select) {
                    // Clearing all flags keeps at most one preset selected; a select of false
                    // leaves none selected.
                    for (RealMoneyDO x : getDataList()) {
                        x.isSelect = false;
                    }
                    item.isSelect = select;
                    // Emptied before the redraw; these calls insert no text, so the watchers leave
                    // the new selection in place.
                    et_rmb_end.setText("");
                    et_rmb_start.setText("");
                    notifyDataSetChanged();
                    // Only a new selection schedules the focus and keyboard clean-up; a deselect
                    // just empties the fields above.
                    if (select) {
                        // clear the manual range inputs and hide the keyboard once the selection has settled
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // Runs on the main looper 100 ms later; emptying again inserts
                                // nothing, and dropping focus lets the keyboard be hidden.
                                et_rmb_end.setText("");
                                et_rmb_end.clearFocus();
                                et_rmb_start.setText("");
                                et_rmb_start.clearFocus();
                                KeyboardUtil.hideInput(getActivity());

                            }
                        }, 100);
                    }
                }
            });

        }

        /**
         * Clears every flag and redraws; called by both RMB watchers whenever text is typed, and
         * by the reset button.
         */
        public void reset() {
            for (RealMoneyDO x : getDataList()) {
                x.isSelect = false;
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the first flagged preset or null; confirm treats null as no preset and leaves
         * desc and value unset.
         */
        public RealMoneyDO getSelectItem() {
            for (RealMoneyDO x : getDataList()) {
                if (x.isSelect) {
                    return x;
                }
            }
            return null;
        }

    }


    /**
     * Dollar preset grid; it empties its fields only in the delayed step, and only when an item
     * becomes selected.
     */
    public class RegMoneyDollorAdapter extends ListBaseAdapter<RealMoneyDO> {


        public RegMoneyDollorAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_reg_money;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            SelectTextView tv_reg_money = holder.getView(R.id.tv_reg_money);
            RealMoneyDO item = getDataList().get(position);
            tv_reg_money.setText(item.desc);
            tv_reg_money.select(item.isSelect);
            tv_reg_money.setOnSelectListener(new SelectTextView.OnSelectListener() {
                @Override
                public void onSelect(boolean select) {

                    for (RealMoneyDO x : getDataList()) {
                        x.isSelect = false;
                    }
                    item.isSelect = select;
                    notifyDataSetChanged();
                    // A deselect leaves any typed dollar values as they are.
                    if (select) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Emptying inserts nothing, so the dollar watchers do not clear
                                // the selection just made.
                                et_dollor_end.setText("");
                                et_dollor_end.clearFocus();
                                et_dollor_start.setText("");
                                et_dollor_start.clearFocus();
                                KeyboardUtil.hideInput(getActivity());
                            }
                        }, 100);

                    }
                }
            });
        }

        /**
         * Clears every flag and redraws; called by both dollar watchers when text is typed, and by
         * the reset button.
         */
        public void reset() {
            for (RealMoneyDO x : getDataList()) {
                x.isSelect = false;
            }
            notifyDataSetChanged();
        }

        /**
         * First flagged dollar preset or null, copied into realMoney.dollor on confirm.
         */
        public RealMoneyDO getSelectItem() {
            for (RealMoneyDO x : getDataList()) {
                if (x.isSelect) {
                    return x;
                }
            }
            return null;
        }
    }


}
