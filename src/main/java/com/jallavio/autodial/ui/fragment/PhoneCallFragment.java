/*
 * Lists call tasks page by page from DatabaseHelper.queryTasksPage in a pull-to-refresh list and
 * lets the user add new ones. The add button checks login, opens TaskCreateDialog, stores the
 * named task for the current user and then triggers a refresh, which reloads from page 0 so the
 * new task appears. Item clicks and long clicks go to PhoneCallItemClickListener and
 * PhoneCallLongClickListener, which are given this fragment. The page field is shared by
 * onRefresh, which resets it to 0 and replaces the list, and onLoadMore, which advances it and
 * appends.
 */
package com.jallavio.autodial.ui.fragment;

import app.base.time.TimeUtil;
import app.base.user.UserSession;
import app.dial.core.data.DatabaseHelper;
import common.app.autodial.data.entity.TaskBean;
import app.dial.core.ui.dialog.TaskCreateDialog;
import app.dial.core.ui.listener.PhoneCallItemClickListener;
import app.dial.core.ui.listener.PhoneCallLongClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.base.BaseFragment;
import com.jallavio.autodial.ui.adapt.TaskAdapt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 电话页面
 */
public class PhoneCallFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    public RecyclerView recyclerView;
    public ImageView addButton;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout noneLayout;

    public TaskAdapt taskAdapter;

    public List<TaskBean> tasks = new ArrayList<>();
    /**
     * Index of the last task page loaded; only onRefresh and onLoadMore change it.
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
        return inflater.inflate(R.layout.fragment_phone_call, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        noneLayout = getView().findViewById(R.id.rl_task_none);
        refreshLayout = getView().findViewById(R.id.sf_phone_call);
        recyclerView = getView().findViewById(R.id.rv_phone_call);
        addButton = getView().findViewById(R.id.iv_task_add);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.isLoggedIn()) {
                    UserSession.gotoLogin(getContext());
                    return;
                }
                TaskCreateDialog dialog = new TaskCreateDialog(getContext());
                dialog.onTaskCreatedListener = new TaskCreateDialog.OnTaskCreatedListener() {
                    @Override
                    public void onTaskCreated(String task) {
                        // save calltask
                        TaskBean taskBean = new TaskBean();
                        // The task takes the logged-in user's id and the creation time formatted
                        // by TimeUtil; the dialog supplies only the name.
                        taskBean.userId=UserSession.getCurrentUser().id;
                        taskBean.taskName = task;
                        taskBean.createTime = TimeUtil.formatTime((new Date()).getTime());
                        DatabaseHelper.getInstance().insertTask(taskBean);
                        // Triggers onRefresh through the refresh layout, so the list restarts at
                        // page 0 and both it and the empty placeholder reflect the insert.
                        refreshLayout.autoRefresh();
                    }
                };
                dialog.show();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);

        taskAdapter = new TaskAdapt(tasks);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(taskAdapter);

        // Both listeners are given this fragment; what a click or long click does is decided in
        // those classes.
        taskAdapter.setOnItemClickListener(new PhoneCallItemClickListener(this));
        taskAdapter.setOnItemLongClickListener(new PhoneCallLongClickListener(this));
        refreshLayout.autoRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When logged out, the shown tasks are cleared at once; the refresh below runs in either
        // case.
        if (!UserSession.isLoggedIn()) {
            tasks.clear();
            taskAdapter.setList(tasks);
            taskAdapter.notifyDataSetChanged();
        }
        refreshLayout.autoRefresh();
    }

    // Load the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        List<TaskBean> data = DatabaseHelper.getInstance().queryTasksPage(page);
        // An empty page leaves the adapter unchanged, though page has already advanced.
        if (data.size() > 0) {
            taskAdapter.addData(data);
        }
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }


    // Reload from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        page = 0;
        tasks = DatabaseHelper.getInstance().queryTasksPage(page);
        // The placeholder reflects only the first page: it shows when page 0 has no tasks and is
        // hidden otherwise.
        if (tasks.size() == 0) {
            noneLayout.setVisibility(View.VISIBLE);
        } else {
            noneLayout.setVisibility(View.GONE);
        }
        taskAdapter.setList(tasks);
        taskAdapter.notifyDataSetChanged();

        ((SmartRefreshLayout) refreshLayout).finishRefresh();
    }
}
