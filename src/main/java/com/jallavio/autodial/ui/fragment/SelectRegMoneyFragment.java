/*
 * Lets the user choose a registered-capital filter in two currencies (RMB and dollars). For each
 * currency the user either taps one preset in a two-column grid or types a whole-number start and
 * end. setData must supply both preset lists before the view is created, because initView hands
 * them to the adapters only once. Typing into a range box clears that currency's preset, and
 * picking a preset empties its range boxes, so one way of choosing replaces the other. Confirm
 * builds a FilterParamJsonDO.RegMoney from both currencies, checks the typed ranges and passes the
 * result to the listener; Reset clears everything and tells the listener.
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
import com.jallavio.autodial.api.RegMoneyDO;
import com.jallavio.autodial.ui.widget.SelectTextView;

import java.util.List;

/**
 * 选择注册规模Fragment
 */
public class SelectRegMoneyFragment extends Fragment {
    /**
     * Preset rows for each currency, kept from setData until initView binds them. The adapters
     * change the isSelect flags on these same objects in place.
     */
    private List<RegMoneyDO> listRmb;
    private List<RegMoneyDO> listDollor;
    private List<CompanyTypeDO> list;
    /**
     * Inflated layout, kept so initView can look up its child views.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_select_reg_money, container, false);
        return rootView;
    }


    /**
     * Setup runs here rather than in onCreateView, so rootView is already set when initView reads
     * it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private RecyclerView recyclerview_rmb;
    private RegMoneyRMBAdapter mRegMoneyRMBAdapter;
    private EditText et_rmb_start;
    private EditText et_rmb_end;

    private RegMoneyDollorAdapter mRegMoneyDollorAdapter;
    private View btn_confirm;
    private View btn_reset;

    private RecyclerView recyclerview_dollor;
    private EditText et_dollor_start;
    private EditText et_dollor_end;

    /**
     * The listener may be left unset; both buttons check for null before calling it.
     */
    public void setOnSelectResultListener(OnSelectResultListener onSelectResultListener) {
        this.onSelectResultListener = onSelectResultListener;
    }

    private OnSelectResultListener onSelectResultListener;

    /**
     * Builds each currency section the same way: a two-column grid of presets, then two range
     * boxes whose edits clear that grid's preset. The confirm and reset buttons come last. It must
     * run after setData, since the lists are passed to the adapters only at this point.
     */
    private void initView() {
        recyclerview_rmb = rootView.findViewById(R.id.recyclerview_rmb);
        recyclerview_rmb.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRegMoneyRMBAdapter = new RegMoneyRMBAdapter(getContext());
        recyclerview_rmb.setAdapter(mRegMoneyRMBAdapter);
        mRegMoneyRMBAdapter.setDataList(listRmb);

        et_rmb_start = rootView.findViewById(R.id.et_rmb_start);
        et_rmb_start.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so only typing or pasting
                // clears the preset. Deleting text, and the setText("") calls made when a preset
                // is picked, give count 0 and leave the selection alone.
                if (count > 0) {
                    mRegMoneyRMBAdapter.reset();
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
                if (count > 0) {
                    mRegMoneyRMBAdapter.reset();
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
        et_dollor_start.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The dollar boxes follow the same rule but reset only the dollar grid, so an RMB
                // preset survives typing here.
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
            public void onClick(View v) {
                // Both currency parts are always created, so the listener gets non-null rmb and
                // dollor objects. Any field the user did not fill stays unset.
                FilterParamJsonDO.RegMoney selectedData = new FilterParamJsonDO.RegMoney();

                selectedData.rmb = new FilterParamJsonDO.RMB();
                selectedData.dollor = new FilterParamJsonDO.Dollor();
                // At most one preset per currency can be flagged, because onSelect clears every
                // flag before setting one.
                RegMoneyDO selectItem = mRegMoneyRMBAdapter.getSelectItem();
                if (selectItem != null) {
                    selectedData.rmb.desc = selectItem.desc;
                    selectedData.rmb.value = selectItem.value;
                }
                RegMoneyDO selectItem1 = mRegMoneyDollorAdapter.getSelectItem();
                if (selectItem1 != null) {
                    selectedData.dollor.desc = selectItem1.desc;
                    selectedData.dollor.value = selectItem1.value;
                }

                String start_mony = et_rmb_start.getText().toString();
                String end_mony = et_rmb_end.getText().toString();
                try {
                    if (!TextUtils.isEmpty(start_mony)) {
                        // Integer.parseInt throws on text that is not a whole number or that goes
                        // past int range; the catch below shows an error and stops the confirm.
                        int start = Integer.parseInt(start_mony);
                        selectedData.rmb.start = start;
                    }
                    if (!TextUtils.isEmpty(end_mony)) {
                        int end = Integer.parseInt(end_mony);
                        selectedData.rmb.end = end;
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.showCenter("参数错误");
                    return;
                }

                // Only a range with both ends given is checked, and start must be strictly below
                // end. For example, 100 to 100 or 500 to 100 shows the error and stops, while a
                // start of 100 with an empty end passes.
                if (selectedData.rmb.start != null && selectedData.rmb.end != null) {
                    if (selectedData.rmb.start >= selectedData.rmb.end) {
                        ToastUtil.showCenter("参数错误");
                        return;
                    }
                }

                // The dollar text is read only after the RMB part has passed, so an RMB error ends
                // the confirm before any dollar input is parsed.
                String start_mony2 = et_dollor_start.getText().toString();
                String end_mony2 = et_dollor_end.getText().toString();
                try {
                    if (!TextUtils.isEmpty(start_mony2)) {
                        int start = Integer.parseInt(start_mony2);
                        selectedData.dollor.start = start;
                    }
                    if (!TextUtils.isEmpty(end_mony2)) {
                        int end = Integer.parseInt(end_mony2);
                        selectedData.dollor.end = end;
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.showCenter("参数错误");
                    return;
                }

                if (selectedData.dollor.start != null && selectedData.dollor.end != null) {
                    if (selectedData.dollor.start >= selectedData.dollor.end) {
                        ToastUtil.showCenter("参数错误");
                        return;
                    }
                }

                // Reached only when every check has passed; if no listener is set, the result is
                // dropped.
                if (onSelectResultListener != null) {
                    onSelectResultListener.onSelectResult(selectedData);
                }
            }
        });

        btn_reset = rootView.findViewById(R.id.btn_reset);
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the presets and boxes of both currencies. The setText("") calls insert no
                // characters, so they do not run the watchers' reset again.
                mRegMoneyRMBAdapter.reset();
                mRegMoneyDollorAdapter.reset();
                et_rmb_start.setText("");
                et_rmb_end.setText("");
                et_dollor_end.setText("");
                et_dollor_start.setText("");
                KeyboardUtil.hideInput(getActivity());
                if (onSelectResultListener != null) {
                    onSelectResultListener.onReset();
                }
            }
        });
    }


    /**
     * Must be called before the view is created. Later calls only replace the fields and do not
     * refresh adapters that are already built.
     */
    public void setData(List<RegMoneyDO> listRmb, List<RegMoneyDO> listDollor) {
        this.listRmb = listRmb;
        this.listDollor = listDollor;
    }

    /**
     * Grid adapter for the RMB presets. As an inner class it writes directly to this fragment's
     * RMB range boxes.
     */
    public class RegMoneyRMBAdapter extends ListBaseAdapter<RegMoneyDO> {
        public RegMoneyRMBAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_reg_money;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            SelectTextView tv_reg_money = holder.getView(R.id.tv_reg_money);
            // The listener below captures item, so a tap changes the object at this row's
            // position.
            RegMoneyDO item = getDataList().get(position);
            tv_reg_money.setText(item.desc);
            tv_reg_money.select(item.isSelect);
            tv_reg_money.setOnSelectListener(new SelectTextView.OnSelectListener() {
                @Override
                public void onSelect(boolean isSelect) {
                    // Single-choice rule: clear every flag, then set this row's flag to the new
                    // state. Deselecting therefore leaves no RMB preset selected.
                    for (RegMoneyDO regMoneyDO : getDataList()) {
                        regMoneyDO.isSelect = false;
                    } //先重置所有条目
                    item.isSelect = isSelect; //设定自己

                    // Emptying the boxes at once stops a typed range from being sent along with a
                    // preset. These calls insert nothing, so the watchers do not undo the
                    // selection just made.
                    et_rmb_end.setText("");
                    et_rmb_start.setText("");

                    notifyDataSetChanged();
                    if (isSelect) { //点击文本框时，关闭输入法
                        // Posted 100 ms later on the main thread, so it runs after the current tap
                        // has been handled. It empties the boxes again, removes their focus and
                        // hides the keyboard.
                        Handler handler = new Handler(Looper.getMainLooper());
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                et_rmb_end.setText("");
                                et_rmb_end.clearFocus();
                                et_rmb_start.setText("");
                                et_rmb_start.clearFocus();
                                KeyboardUtil.hideInput(getActivity());
                            }
                        };
                        handler.postDelayed(runnable, 100);
                    }
                }
            });
        }

        /**
         * Called by the RMB range-box watchers and by the Reset button; it clears every flag and
         * redraws the grid.
         */
        public void reset() {
            for (RegMoneyDO regMoneyDO : getDataList()) {
                regMoneyDO.isSelect = false;
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the first flagged row, or null when none is flagged. With null, desc and value
         * for this currency stay unset in the confirmed result.
         */
        public RegMoneyDO getSelectItem() {
            for (RegMoneyDO regMoneyDO : getDataList()) {
                if (regMoneyDO.isSelect) {
                    return regMoneyDO;
                }
            }
            return null;
        }
    }

    /**
     * Works like the RMB adapter, but on the dollar grid and the dollar range boxes.
     */
    public class RegMoneyDollorAdapter extends ListBaseAdapter<RegMoneyDO> {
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
            RegMoneyDO item = getDataList().get(position);
            tv_reg_money.setText(item.desc);
            tv_reg_money.select(item.isSelect);
            tv_reg_money.setOnSelectListener(new SelectTextView.OnSelectListener() {
                @Override
                public void onSelect(boolean isSelect) {
                    for (RegMoneyDO regMoneyDO : getDataList()) {
                        regMoneyDO.isSelect = false;
                    } //先重置所有条目
                    item.isSelect = isSelect; //设定自己
                    notifyDataSetChanged();
                    // In this grid the dollar boxes are emptied only inside the delayed task, and
                    // only when a row becomes selected.
                    if (isSelect) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                et_dollor_end.setText("");
                                et_dollor_end.clearFocus();
                                et_dollor_start.setText("");
                                et_dollor_start.clearFocus();
                                KeyboardUtil.hideInput(getActivity());
                            }
                        };
                        handler.postDelayed(runnable, 100);
                    }
                }
            });
        }

        public void reset() {
            for (RegMoneyDO regMoneyDO : getDataList()) {
                regMoneyDO.isSelect = false;
            }
            notifyDataSetChanged();
        }

        public RegMoneyDO getSelectItem() {
            for (RegMoneyDO regMoneyDO : getDataList()) {
                if (regMoneyDO.isSelect) {
                    return regMoneyDO;
                }
            }
            return null;
        }
    }

    /**
     * Receives the fragment's outcome: onSelectResult after a confirm that passed all checks,
     * onReset after the Reset button.
     */
    public interface OnSelectResultListener {
        void onSelectResult(FilterParamJsonDO.RegMoney selectedData);

        void onReset();
    }

}
