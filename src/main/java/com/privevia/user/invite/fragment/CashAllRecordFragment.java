/*
 * Shows the cash-out record list, which the invite screen uses as its third tab. The view and its
 * adapter are built once and cached in rootView. onViewCreated fetches all records again each time
 * the view is created and hands the results to CashRecordLoadCallback, which receives this
 * fragment.
 */
package com.privevia.user.invite.fragment;

import lib.kit.user.api.CashApplyAllRequestHook;
import lib.kit.user.api.CashApplyAllResponseHandler;
import lib.kit.user.api.CashRecordApi;
import lib.kit.user.invite.record.CashRecordLoadCallback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.user.api.domain.CashRecordDO;
import com.jallavio.autodial.R;

public class CashAllRecordFragment extends Fragment{

    public View rootView;
    public RecyclerView recyclerView;
    public CashApplyAdapter cashApplyAdapter;

    public CashAllRecordFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pager can destroy and recreate this fragment's view. Returning the cached rootView
        // keeps the same RecyclerView and adapter instead of inflating them again.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_cash_record, container, false);
            recyclerView = rootView.findViewById(R.id.recyclerview_cashapply);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            cashApplyAdapter = new CashApplyAdapter(getContext());
            recyclerView.setAdapter(cashApplyAdapter);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs on every view creation, so each return to this page reloads the records.
        CashRecordApi api = new CashRecordApi();
        CashRecordLoadCallback callback = new CashRecordLoadCallback(this);
        api.request("http://api.invite.example/user" + "/fetchCashApplyAll", new CashApplyAllRequestHook(api),
                new CashApplyAllResponseHandler(api, callback));
    }

    public class CashApplyAdapter extends ListBaseAdapter<CashRecordDO> {

        public CashApplyAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_invite_cash_apply_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            CashRecordDO cashRecordDO = dataList.get(position);
            TextView cash_text = holder.getView(R.id.tv_cash_text);
            // The amount is shown as stored, joined into the text with no number formatting.
            cash_text.setText("提现了 ¥"+cashRecordDO.apply_cash+" 元话费");
            TextView phone_text = holder.getView(R.id.tv_phone);
            String maskedPhone = null;
            // Example: "13812345678" becomes "138****5678". A string with no run of eleven digits
            // is left as it is, and a null phone throws inside the try and is shown as an empty
            // string.
            try {
                // mask the middle four digits of the phone number
                maskedPhone = cashRecordDO.phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            } catch (Exception e) {
                e.printStackTrace();
                maskedPhone = "";
            }
            phone_text.setText(maskedPhone);
            TextView time_text = holder.getView(R.id.tv_time);
            time_text.setText(cashRecordDO.create_time);
        }
    }
}
