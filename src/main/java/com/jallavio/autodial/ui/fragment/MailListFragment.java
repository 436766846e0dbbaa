/*
 * Lists the dial records returned page by page from DatabaseHelper.queryRecordsPage in a
 * pull-to-refresh list. A refresh resets page to 0 and replaces the adapter's list, showing the
 * empty placeholder when the first page has nothing; loading more advances page and appends the
 * next page. autoRefresh is triggered when the view is created, on every resume and on every
 * hidden-state change, so the list is rebuilt from page 0 each time the screen comes back.
 */
package com.jallavio.autodial.ui.fragment;

import app.dial.core.data.DatabaseHelper;
import common.app.autodial.data.entity.DialRecord;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.base.BaseFragment;
import com.jallavio.autodial.ui.adapt.MailListAdapt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.user.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录页面
 */
public class MailListFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    public RecyclerView recyclerView;
    public RelativeLayout noneLayout;
    public SmartRefreshLayout refreshLayout;

    public MailListAdapt mailAdapter;

    public List<DialRecord> mails = new ArrayList<>();
    /**
     * Index of the last page loaded; onRefresh sets it to 0 and onLoadMore advances it by one.
     */
    public int page = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mail_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        noneLayout = getView().findViewById(R.id.rl_mail_none);
        refreshLayout = getView().findViewById(R.id.sf_mail_list);
        recyclerView = getView().findViewById(R.id.rv_mail_list);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        mailAdapter = new MailListAdapt(mails);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mailAdapter);

        refreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When logged out, the displayed records are cleared at once, before the refresh below
        // runs.
        if (!UserSession.isLoggedIn()) {
            mails.clear();
            mailAdapter.setList(mails);
            mailAdapter.notifyDataSetChanged();
        }
        refreshLayout.autoRefresh();
    }

    // Load the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        List<DialRecord> data = DatabaseHelper.getInstance().queryRecordsPage(page);
        // Only a non-empty page is appended, while the list is redrawn and the load-more footer
        // finished either way.
        if (data.size() > 0) {
            mailAdapter.addData(data);
        }
        mailAdapter.notifyDataSetChanged();
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }


    // Reload from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=0;
        // mails now refers to the list returned for page 0, which is handed to the adapter; the
        // placeholder's visibility depends only on this first page.
        mails=DatabaseHelper.getInstance().queryRecordsPage(page);
        if(mails.size()==0){
            noneLayout.setVisibility(View.VISIBLE);
        }else{
            noneLayout.setVisibility(View.GONE);
        }
        mailAdapter.setList(mails);
        mailAdapter.notifyDataSetChanged();
        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }
}
