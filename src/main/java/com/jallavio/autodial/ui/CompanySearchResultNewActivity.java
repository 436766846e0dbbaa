/*
 * Shows company search results one page at a time, using the JSON query passed in the launching
 * intent, and lets the user tick rows, open a company's detail or start adding it as a customer.
 * onCreate wires the views and hands the menu, back, refresh and select-all handling to listener
 * objects built on this activity, then calls loadData(false) for the first page. loadData sends
 * the query with the current pageIndex. On success it replaces the list for a first load or
 * appends to it for a load-more, then sets the footer from the page count. Row selection lives in
 * each CompanyDO's isSelect flag, which getSelected collects.
 */
package com.jallavio.autodial.ui;

import lib.support.core.helper.CommonHelper;
import lib.base.common.util.AppLog;
import lib.base.common.util.ToastUtil;
import lib.base.common.dialog.LoadingDialog;
import lib.base.user.UserSession;
import lib.base.user.stat.log.LogUtil;
import lib.dial.main.ui.BackClickListener;
import lib.dial.main.ui.MenuClickListener;
import lib.dial.main.ui.RefreshListener;
import lib.dial.main.ui.SelectAllListener;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.jallavio.autodial.util.MyLoginUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.CompanyDO;
import com.jallavio.autodial.api.CompanyPageResultDO;
import com.jallavio.autodial.ui.company_detail.SearchCompanyDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanySearchResultNewActivity extends AppCompatActivity {

    public View menuButton, backButton;
    public CheckBox selectAllCheckBox;
    public TextView totalSizeText;
    /**
     * List view whose pull-to-refresh and load-more events go to the RefreshListener built on this
     * activity.
     */
    public RefreshNewRecyclerView refreshRecyclerView;
    public static final int FIRST_PAGE = 0;
    /**
     * Zero-based page number sent with each search. loadData only reads it, except that a failed
     * load-more lowers it by one.
     */
    public int pageIndex = FIRST_PAGE;
    /**
     * Query passed in by the launcher under "extra_json". loadData closes the screen without
     * searching when it is null or empty.
     */
    public String json;
    public LoadingDialog progressDialog;
    public ListAdapter adapter;
    /**
     * Points at this activity so the inner adapter's click handlers can open dialogs and start
     * activities from it.
     */
    public CompanySearchResultNewActivity activityRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_search_result);
        // Initialised before any load runs, because a failed search shows a toast.
        ToastUtil.init(this);
        activityRef = this;

        json = getIntent().getStringExtra("extra_json");
        AppLog.log(CommonHelper.newBuilder("json: ").append(json).toString());
        LogUtil.log(json + "");

        menuButton = findViewById(R.id.iv_menu);
        menuButton.setOnClickListener(new MenuClickListener(this));
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new BackClickListener(this));

        totalSizeText = findViewById(R.id.tv_total_size);

        progressDialog = new LoadingDialog(this);
        progressDialog.messageText.setText("数据检索中, 请勿中断...");


        refreshRecyclerView = findViewById(R.id.refresh_recyclerview);
        // The refresh, menu, back and select-all listeners are built on this activity, so they
        // work through its public fields.
        refreshRecyclerView.setOnRefreshListener(new RefreshListener(this));
        adapter = new ListAdapter(this);
        refreshRecyclerView.setAdapter(adapter, new LinearLayoutManager(this));
        selectAllCheckBox = findViewById(R.id.checkbox_select_all);
        selectAllCheckBox.setOnCheckedChangeListener(new SelectAllListener(this));
        // false marks a first load, so the result replaces the adapter's rows rather than being
        // appended.
        loadData(false);
    }

    /**
     * isRefresh true means a load-more whose page is appended; false means the rows are replaced.
     * An empty query ends the activity before the dialog is shown, so no request goes out.
     */
    public final void loadData(boolean isRefresh) {
        if (TextUtils.isEmpty(json)) {
            finish();
            return;
        }
        // Shown on every call and dismissed in both callbacks.
        progressDialog.show();
        AppLog.log("search:" + pageIndex);
        Api mApi = new Api();
        mApi.searchCompanyGongshang(json,
                pageIndex, new Api.Callback() {
                    @Override
                    public void onFial(int code, String msg) {
                        refreshRecyclerView.finishRefresh();
                        progressDialog.dismiss();
                        ToastUtil.showToast(msg);

                        // After a failed first load the success path never enabled load-more, so
                        // it is switched on here to let the user trigger another request.
                        if (pageIndex == FIRST_PAGE) {
                            refreshRecyclerView.setLoadMoreEnabled(true);
                        }
                        // a failed next page is asked for again on the next load-more
                        if (isRefresh) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The callback's data is cast directly, so reading totalSize assumes a
                        // non-null page result.
                        final CompanyPageResultDO companyResult = (CompanyPageResultDO) data;
                        refreshRecyclerView.setLoadMoreEnabled(true);
                        refreshRecyclerView.finishRefresh();
                        progressDialog.dismiss();
                        // Shows the total number of matches, not the size of this page.
                        totalSizeText.setText(String.valueOf(companyResult.totalSize));
                        if (isRefresh) {
                            adapter.addAll(companyResult.list);
                        } else {
                            adapter.setDataList(companyResult.list);
                        }
                        // Worked example: with pageIndex 0 and totalpage 1, 1 >= 1 gives NO_MORE.
                        // With pageIndex 1 and totalpage 3, 2 < 3 gives HAVE_MORE.
                        if (pageIndex + 1 >= companyResult.totalpage) {
                            refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                        } else {
                            refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                        }
                    }
                });
    }



    /**
     * Binds CompanyDO rows to item_company. It is an inner class so that it can reach activityRef
     * for dialogs and navigation.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<CompanyDO> {

        public ListAdapter(Context context) {
            super(context);
        }


        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {

            TextView tvCharacter = (TextView) holder.getView(R.id.tv_character);
            TextView tvCompanyName = (TextView) holder.getView(R.id.tv_company_name);
            TextView tvCompanyStatus = (TextView) holder.getView(R.id.tv_company_status);
            TextView tvLegalPerson = (TextView) holder.getView(R.id.tv_legal_person);
            TextView tvPhone = (TextView) holder.getView(R.id.tv_phone);
            CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox_select);
            final CompanyDO item = dataList.get(position);
            // The old listener is cleared before setChecked because a recycled view still holds
            // the previous row's listener, which would otherwise write this row's state into that
            // item.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isSelect);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.isSelect = isChecked;
                }
            });

            final String company_name = item.company_name;
            // The first character of the name serves as the row badge, and an empty or null name
            // leaves the badge blank.
            tvCharacter.setText(TextUtils.isEmpty(company_name) ? "" : company_name.substring(0, 1));
            tvCompanyName.setText(item.company_name);
            tvCompanyStatus.setText(item.open_status);
            tvLegalPerson.setText(item.legal_person);
            tvPhone.setText(item.telephone);
            holder.getView(R.id.ll_itemview)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Users who are not VIP get the VIP dialog instead of the detail
                            // screen.
                            if (!UserSession.isVip()) {
                                new VipDialog(activityRef).show();
                                return;
                            }
                            Context context = activityRef;
                            Intent intent = new Intent(context, SearchCompanyDetailActivity.class);
                            intent.putExtra("extra_company_name", company_name);
                            // The province code is sent as a string whatever its field type.
                            intent.putExtra("extra_province_code", String.valueOf(item.province_code));
                            context.startActivity(intent);
                        }
                    });

            TextView tvAddCustomer = (TextView) holder.getView(R.id.tv_add_customer);
            tvAddCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addCustomer();
                }
            });
        }

        /**
         * Users who are not logged in are sent into the login flow. Logged-in users who are not
         * VIP see the VIP dialog, and this method does nothing further for logged-in VIP users.
         */
        public final void addCustomer() {
            if (!UserSession.isLogin()) {
                ToastUtil.showToast("");
                MyLoginUtil.start(activityRef, null);
                return;
            }
            if (!UserSession.isVip()) {
                new VipDialog(activityRef).show();
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_company;
        }

        /**
         * Scans every loaded row and returns a new list in display order. The list is empty when
         * nothing is ticked.
         */
        public List<CompanyDO> getSelected() {
            List<CompanyDO> selectedList = new ArrayList<>();
            for (CompanyDO item : dataList) {
                if (item.isSelect) {
                    selectedList.add(item);
                }
            }
            return selectedList;
        }

    }

}
