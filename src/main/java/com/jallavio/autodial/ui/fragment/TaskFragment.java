/*
 * Shows dialing tasks as a paged, pull-to-refresh list once the user is logged in, and offers
 * buttons that open or create three kinds of task: auto-dial, web dial and callback line. onResume
 * and the refresh listener feed loadData, which reads a page of TaskEntity rows from DbManager2
 * into ListAdapter. Each bound row then queries DbManager2 again for its dial progress and connect
 * rate. Row buttons open confirmation dialogs whose actions delete a task, delete pending numbers
 * of one phone status after a cached-or-remote status lookup, or delete repeated pending numbers.
 * The last two work inside ThreadUtil.runAsync and post their result and a list reload back
 * through ThreadUtil.runOnUiThread.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hubert.library.HighLight;
import com.app.hubert.library.NewbieGuide;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.MathUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.PhoneStatusDO;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.PhoneStatusEntity;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.greendao.TaskEntity;
import com.jallavio.autodial.ui.DialActivity;
import com.jallavio.autodial.ui.callbackline.CallbackLineActivity;
import com.jallavio.autodial.ui.webdial.WebDialActivity;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.ArrUtil;
import com.jallavio.autodial.util.MyLoginUtil;
import com.jallavio.autodial.util.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Fragment hosting the task list. The view fields are filled once in initView and reused by every
 * listener and by loadData, so initView must run before any of them.
 */
public class TaskFragment extends Fragment {

    /**
     * Root of the inflated fragment_task layout; initView looks up every child view through it.
     */
    private View rootView;
    /**
     * Add button for auto-dial tasks, and also the view the first-run guide highlights, so
     * initView must assign it before the guide is shown.
     */
    private View tv_add;
    private RefreshNewRecyclerView refreshRecyclerView;
    private LoadingDialog mLoadingDialog;
    /**
     * Adapter holding the loaded TaskEntity rows; loadData replaces its list on a first-page load
     * and appends to it on load-more.
     */
    private ListAdapter mListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment framework attaches the
        // returned view itself.
        rootView = inflater.inflate(R.layout.fragment_task, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView has to run first, because it assigns tv_add, which the guide below highlights.
        initView();


        // Guide overlay drawn over tv_add with a custom layout; the label "1" is the key the guide
        // library uses to tell this guide apart.
        NewbieGuide.with(this)
                .setLabel("1")
                .addHighLight(tv_add, HighLight.Type.RECTANGLE)
                .setLayoutRes(R.layout.layout_guide_add_task)//自定义的提示layout
                .show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the fragment resumes, for example after returning from
        // a task screen, so the progress counts changed there are shown fresh.
        loadData(false);
    }


    private void initView() {

        mLoadingDialog = new LoadingDialog(getContext());
        mLoadingDialog.setTitle("加载中");

        tv_add = rootView.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a login, the tap goes to the login screen and no task is opened.
                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                    return;
                }

                TrackUtil.addCommonTrack("新增自动拨号任务");
                // A plain tap opens the auto-dial task that DialActivity picks for today, instead
                // of creating a new one.
                DialActivity.startDefaultTaskIdOfToday(getContext());

            }
        });
        tv_add.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                    return true;
                }


                TrackUtil.addCommonTrack("新增自动拨号任务");
                // Once logged in, a long press creates a new auto-dial task under a fixed default
                // name and opens it by the id that addTask returns.
                DialActivity.start(getContext(), DbManager2.getInst().addTask("未命名自动外呼任务"));
                ToastUtil.show("创建了一个新的拨号任务");

                return true;
            }
        });

        refreshRecyclerView = rootView.findViewById(R.id.refreshRecyclerView);
        refreshRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {

                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                    return;
                }


                // The page number is advanced before loading, so loadData(true) fetches the next
                // page and appends it.
                pageIndex += 1;
                loadData(true);
            }

            @Override
            public void onRefresh() {

                if (!LoginUtil.isLogin()) {
                    MyLoginUtil.start(getContext());
                    return;
                }


                // Refresh restarts paging from page 0; loadData(false) resets the field as well.
                pageIndex = 0;
                loadData(false);
            }
        });
        mListAdapter = new ListAdapter(getContext());
        refreshRecyclerView.setAdapter(mListAdapter, new LinearLayoutManager(getContext()));


        rootView.findViewById(R.id.tv_open_keyboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackUtil.addCommonTrack("新增点播任务");
                // A tap opens today's web dial task; the long press below creates a new one
                // instead.
                WebDialActivity.startDefaultTaskIdOfToday(getContext());
            }
        });

        rootView.findViewById(R.id.tv_open_keyboard).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                TrackUtil.addCommonTrack("新增点播任务");
                ToastUtil.showCenter("新建了点播任务");
                // Creates a web dial task under a fixed default name and opens it by the returned
                // id.
                WebDialActivity.start(getContext(), DbManager2.getInst().addWebDialTask("未命名点拨任务"));
                return true;
            }
        });

        rootView.findViewById(R.id.tv_callback_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackUtil.addCommonTrack("新增回拨任务");
                CallbackLineActivity.startDefaultTaskIdOfToday(getContext());
            }
        });

        rootView.findViewById(R.id.tv_callback_line).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                TrackUtil.addCommonTrack("新增回拨任务");
                ToastUtil.showCenter("新建了回拨任务");
                // Creates a callback line task under a fixed default name and opens it by the
                // returned id.
                CallbackLineActivity.start(getContext(), DbManager2.getInst().addCallbackLineTask("未命名回拨任务"));
                return true;
            }
        });

        // The callback line entry is shown only for the two channels AppConfigUtil checks here. On
        // any other channel the button is GONE, so its handlers can't be reached.
        if (AppConfigUtil.isLanshiziChannel() || AppConfigUtil.isPugongyingChannel()) {
            rootView.findViewById(R.id.tv_callback_line).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.tv_callback_line).setVisibility(View.GONE);
        }
    }


    /**
     * Zero-based page number shared by the refresh listener and loadData. It only goes up on
     * load-more and returns to 0 on refresh or on any first-page load.
     */
    int pageIndex = 0;

    /**
     * Reads page pageIndex of tasks from DbManager2 and puts it in the list. addLoadMore true
     * appends a further page; false replaces the list with the first page. Example: after
     * onLoadMore raises pageIndex from 0 to 1, the call fetches page 1 and adds its rows under
     * those already shown.
     */
    private void loadData(boolean addLoadMore) {

        // Without a login nothing is fetched, but the refresh indicator is still stopped so it
        // does not keep spinning.
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            refreshRecyclerView.stopRefreshing();
            return;
        }

        // Any non-append load starts at page 0, whatever pageIndex held before.
        if (!addLoadMore) {
            pageIndex = 0;
        }

        DbManager2.getInst().getTaskList(pageIndex, new DbManager2.Callback<List<TaskEntity>>() {
            @Override
            public void onResult(List<TaskEntity> result) {
                // Footer status is set only in append mode. An empty page marks the end with
                // NO_MORE; a non-empty page keeps HAVE_MORE so the user can load again.
                if (addLoadMore) {
                    if (result == null || result.size() == 0) {
                        refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);//no more
                    } else {
                        refreshRecyclerView.setFooterStatus(RefreshNewRecyclerView.HAVE_MORE);
                    }
                }

                // When rows came back, the empty view is hidden and the rows are appended or
                // replace the list, depending on the mode.
                if (result != null && result.size() > 0) {
                    refreshRecyclerView.hideEmptyView(true);
                    refreshRecyclerView.stopRefreshing();

                    if (addLoadMore) {
                        mListAdapter.addAll(result);
                    } else {
                        mListAdapter.setDataList(result);
                    }

                } else {
                    // An empty first page clears stale rows and toggles the empty view with
                    // hideEmptyView(false). An empty appended page leaves the rows already shown
                    // as they are.
                    if (!addLoadMore) {
                        mListAdapter.setDataList(new ArrayList<>());
                        refreshRecyclerView.hideEmptyView(false);
                    }
                    refreshRecyclerView.stopRefreshing();
                }

            }
        });
    }

    /**
     * Binds one TaskEntity per row and wires its open, delete and cleanup buttons. It is an inner
     * class so its handlers can call the fragment's loadData and dialog methods.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<TaskEntity> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dial_task_layout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // taskEntity and taskId are captured by the listeners below, so each handler acts on
            // the task of the row it was bound for.
            TaskEntity taskEntity = getDataList().get(position);
            Long taskId = taskEntity.getId();

            View hs_menu = holder.getView(R.id.hs_menu);

            TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_count = holder.getView(R.id.tv_count);


            // Three separate queries run per bind: the dialed records for the connect count, plus
            // two counts for the progress text.
            List<RecordEntity> recordListOfDialed = DbManager2.getInst().getRecordListOfDialed(taskId);
            long dialedCount = DbManager2.getInst().countRecordListOfDialed(taskId);
            long allCount = DbManager2.getInst().countRecordListAll(taskId);
            // A task with no records shows 0/0. Otherwise progress is dialed over total; for
            // example, 5 dialed of 20 records gives 5/20.
            if (allCount == 0) {
                tv_count.setText("拨打进度：0/0");
            } else {
                tv_count.setVisibility(View.VISIBLE);
                tv_count.setText(String.format("拨打进度：%d/%d", dialedCount, allCount));
            }

            //接通率
            long connectcount = 0;
            // Counts connected calls among the dialed records; this count is the numerator of the
            // connect rate.
            for (RecordEntity re : recordListOfDialed) {
                if (re.isConnect()) {
                    connectcount++;
                }
            }
            TextView tv_pr = holder.getView(R.id.tv_pr);
            // The rate is connectcount times 100 divided by dialedCount through MathUtil.div,
            // followed by a percent sign; for 3 connected of 8 dialed, the call gets 300.0 and 8.
            // The dialedCount check keeps the division away from zero, and zero dialed shows a
            // rate of 0.
            if (dialedCount > 0) {
                tv_pr.setVisibility(View.VISIBLE);
                tv_pr.setText(String.format("接通率：%s", MathUtil.div(connectcount * 100.0, dialedCount)) + "%");
            } else {
                tv_pr.setText(String.format("接通率：%s", 0) + "%");
            }

            // 任务类型：0 自动拨号，1 网页点拨，2 回拨线路
            ImageView iv_task_icon = holder.getView(R.id.iv_task_icon);
            // Type selects the icon and title prefix. hs_menu is hidden only for type 1, so
            // auto-dial and callback line rows show it.
            if (taskEntity.getType() == 0) {
                iv_task_icon.setImageResource(R.drawable.task_icon_auto);
                tv_title.setText("【自动拨号任务】" + taskEntity.name);
                hs_menu.setVisibility(View.VISIBLE);
            } else if (taskEntity.getType() == 1) {
                iv_task_icon.setImageResource(R.drawable.task_icon_web);
                tv_title.setText("【网页点拨任务】" + taskEntity.name);
                hs_menu.setVisibility(View.GONE);
            } else if (taskEntity.getType() == 2) {
                iv_task_icon.setImageResource(R.drawable.task_icon_hbxl);
                tv_title.setText("【回拨线路任务】" + taskEntity.name);
                hs_menu.setVisibility(View.VISIBLE);
            }


            // 打开拨号详情
            holder.getView(R.id.itemView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each type opens its own screen with the task id; any other type value does
                    // nothing on tap.
                    if (taskEntity.getType() == 1) {
                        WebDialActivity.start(getContext(), taskId);
                    } else if (taskEntity.getType() == 0) {
                        DialActivity.start(getContext(), taskId);
                    } else if (taskEntity.getType() == 2) {
                        CallbackLineActivity.start(getContext(), taskId);
                    }
                }
            });


            // 删除任务
            holder.getView(R.id.itemView).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press asks for confirmation before deleting the whole task.
                    new CustomDialog(getContext())
                            .setTitle("删除任务")
                            .setMessage("确定要删除任务吗？删除后任务里的记录会一并删除，请知悉！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Deletes first, then reloads page 0 after 100 ms through a
                                    // Handler on the thread running this click, so the list is
                                    // rebuilt without the removed task.
                                    DbManager2.getInst().delTaskById(taskId);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadData(false);
                                        }
                                    }, 100);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    return true;
                }
            });

            // 删除空号
            holder.getView(R.id.btn_del_konghao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each status button passes the PhoneStatus enum's int value, which
                    // deleteByPhoneStatus compares to the stored status. It also passes a label
                    // and a description, used only in the dialog and toast text.
                    showDeletePhoneStatusDialog(taskId, PhoneStatusDO.PhoneStatus.EMPTY.getValue(), "空号", "因长期欠费或无人使用的空置无效手机用户");
                }
            });
            // 删除风险号
            holder.getView(R.id.btn_del_risk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeletePhoneStatusDialog(taskId, PhoneStatusDO.PhoneStatus.RISK.getValue(), "风险号", "长时间关机或未开通语音服务以及易投诉的用户");
                }
            });
            // 删除沉默号
            holder.getView(R.id.btn_del_silent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeletePhoneStatusDialog(taskId, PhoneStatusDO.PhoneStatus.SILENT.getValue(), "沉默号", "超过六个月未激活过的空号和近三个月平均流量低于30M的用户");
                }
            });
            // 删除停机号
            holder.getView(R.id.btn_del_stop).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeletePhoneStatusDialog(taskId, PhoneStatusDO.PhoneStatus.STOP.getValue(), "停机号", "运营商已停机，暂时无法正常接通的手机用户");
                }
            });

            // 删除重复号
            holder.getView(R.id.btn_del_repeat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing repeated numbers needs no status lookup, so it goes to its own
                    // dialog and worker.
                    showDeleteRepeatDialog(taskId);
                }
            });
        }
    }


    /**
     * Confirms removal of pending numbers with one phone status. The message text lists
     * per-membership check limits, but the limit actually applied comes from
     * MyLoginUtil.getPhoneStatusCheckLimit inside deleteByPhoneStatus.
     */
    private void showDeletePhoneStatusDialog(Long taskId, int status, String statusStr, String statusDesc) {
        // Login is checked here, and checked again in deleteByPhoneStatus after the user confirms.
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }

        new CustomDialog(getContext())
                .setTitle("删除" + statusStr)
                .setMessage(statusStr + "：" + statusDesc + "\n" +
                        "\n本次只检测并删除未拨打号码。" +
                        "\n\n会员限制规则：" +
                        "\n非会员：每次检测前10条未拨打号码" +
                        "\n会员：每次检测前50条未拨打号码" +
                        "\n年会员：每次检测前300条未拨打号码" +
                        "\n企业会员：每次检测前500条未拨打号码" +
                        "\n\n确定要检测并删除" + statusStr + "吗？")
                .setPositiveButton("确定删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteByPhoneStatus(taskId, status, statusStr);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Confirms de-duplication of the task's pending numbers; confirming hands off to
     * deleteRepeatDialingPhones.
     */
    private void showDeleteRepeatDialog(Long taskId) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }

        new CustomDialog(getContext())
                .setTitle("删除重复号码")
                .setMessage("将对当前任务的全部未拨打号码进行去重，只保留每个号码的一条记录。" +
                        "\n\n确定要删除重复号码吗？")
                .setPositiveButton("确定删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteRepeatDialingPhones(taskId);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Checks pending records, up to the membership limit, for their phone status and deletes those
     * whose status equals status. Statuses already known come from the local phone status table;
     * the rest come from the remote check, which also stores them locally for later runs.
     */
    private void deleteByPhoneStatus(Long taskId, int status, String statusStr) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }

        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        // Not cancelable; each return path of the worker ends by dismissing it through
        // showDeletePhoneStatusResult.
        loadingDialog.setCancelable(false);
        loadingDialog.setTitle("检测中...");
        loadingDialog.show();

        // All database reads, deletes and the network check run inside this Runnable; only
        // showDeletePhoneStatusResult touches the UI.
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                List<RecordEntity> allDialingList = DbManager2.getInst().getRecordListOfDialing(taskId);

                // With no pending records, the result reports 0 checked and 0 deleted, and the
                // rest is skipped.
                if (allDialingList == null || allDialingList.size() == 0) {
                    showDeletePhoneStatusResult(loadingDialog, statusStr, 0, 0);
                    return;
                }

                // Only the first checkLimit pending records in list order are examined. With a
                // limit of 10 and 25 pending records, records 11 to 25 are left untouched.
                int checkLimit = MyLoginUtil.getPhoneStatusCheckLimit();
                List<RecordEntity> recordList = new ArrayList<>();
                for (RecordEntity re : allDialingList) {
                    if (recordList.size() >= checkLimit) {
                        break;
                    }
                    recordList.add(re);
                }

                // checkCount includes records with empty or non-mobile numbers; they are counted
                // as checked, though this method can never delete them.
                int checkCount = recordList.size();
                Map<String, PhoneStatusEntity> checkedPhoneStatusMap = new HashMap<>();
                int localDbCheckCount = 0;
                List<String> needCheckPhones = new ArrayList<>();

                for (RecordEntity re : recordList) {
                    String phone = re.getPhone();
                    // Empty or non-mobile numbers get no status entry, so the delete loop below
                    // skips them.
                    if (TextUtils.isEmpty(phone) || !PhoneNumberUtil.isMobilePhone(phone)) {
                        continue;
                    }

                    // A stored status is reused without a network call; only numbers missing from
                    // the local table go to the remote check.
                    PhoneStatusEntity localPhoneStatus = DbManager2.getInst().getPhoneStatus(phone);
                    if (localPhoneStatus != null) {
                        checkedPhoneStatusMap.put(phone, localPhoneStatus);
                        localDbCheckCount += 1;
                    } else {
                        needCheckPhones.add(phone);
                    }
                }

                LogUtil.d("TaskFragment delete " + statusStr + " checkCount:" + checkCount
                        + " localDbCheckCount:" + localDbCheckCount + " apiCheckCount:" + needCheckPhones.size());

                // Fills checkedPhoneStatusMap in place with the remote results, so before deleting
                // the map holds both local and remote statuses keyed by phone.
                checkAndSavePhoneStatus(needCheckPhones, checkedPhoneStatusMap);

                int deleteCount = 0;
                // Deletes a record only if its exact phone string has a status and that status
                // matches. A number with no status from either source stays.
                for (RecordEntity re : recordList) {
                    PhoneStatusEntity phoneStatus = checkedPhoneStatusMap.get(re.getPhone());
                    if (phoneStatus != null && phoneStatus.getStatus() == status) {
                        DbManager2.getInst().delRecord(re);
                        deleteCount += 1;
                    }
                }

                showDeletePhoneStatusResult(loadingDialog, statusStr, checkCount, deleteCount);
            }
        });
    }

    /**
     * Sends the numbers to the remote status check in the groups that ArrUtil.splitList2 returns
     * for size argument 300. Each returned status is saved to the local table and added to the
     * caller's map. Runs synchronously on the caller's worker thread and returns at once for a
     * null or empty list.
     */
    private void checkAndSavePhoneStatus(List<String> needCheckPhones, Map<String, PhoneStatusEntity> checkedPhoneStatusMap) {
        if (needCheckPhones == null || needCheckPhones.size() == 0) {
            return;
        }

        List<List<String>> listgroup = ArrUtil.splitList2(needCheckPhones, 300);
        for (List<String> apiPhones : listgroup) {
            // Joins the group into a comma-separated string with a trailing comma; phones A and B
            // give "A,B,".
            StringBuilder mobiles = new StringBuilder();
            for (String phone : apiPhones) {
                if (TextUtils.isEmpty(phone)) {
                    continue;
                }
                mobiles.append(phone);
                mobiles.append(",");
            }

            // A group made only of empty phones gives an empty string and is skipped without a
            // request.
            if (TextUtils.isEmpty(mobiles.toString())) {
                continue;
            }

            LogUtil.d("TaskFragment checkPhoneStatus apiSubListCount:" + apiPhones.size()
                    + " mobiles:" + mobiles.toString());

            Api api = new Api();
            // The request carries the logged-in user's id and phone along with the joined numbers.
            // Its result is used directly, so the call returns only after the response.
            ApiResult<List<PhoneStatusDO>> apiStatusResult = api.checkPhoneStatusExecute(String.valueOf(LoginUtil.getUserInfo().getId()), String.valueOf(LoginUtil.getUserInfo().getPhone()), mobiles.toString());
            // A null result or null data stores nothing for this group, so those numbers keep no
            // status and are not deleted.
            if (apiStatusResult != null && apiStatusResult.data != null) {
                for (PhoneStatusDO item : apiStatusResult.data) {
                    PhoneStatusEntity pe = new PhoneStatusEntity();
                    pe.setStatus(item.getStatus());
                    pe.setNumber_type(item.getNumber_type());
                    pe.setLast_time(item.getLast_time());
                    pe.setPhone(item.getPhone());
                    pe.setArea(item.getArea());
                    DbManager2.getInst().savePhoneStatus(pe);
                    // Keyed by the phone the server returns, which is the key the delete loop
                    // looks up by record phone.
                    checkedPhoneStatusMap.put(pe.getPhone(), pe);
                }
            }
        }
    }

    /**
     * Called from the worker. The Runnable moves the dismissal, the list reload and the toast to
     * the UI thread, because Android views may only be touched there.
     */
    private void showDeletePhoneStatusResult(LoadingDialog loadingDialog, String statusStr, int checkCount, int deleteCount) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Reloading page 0 refreshes the progress counts of rows whose records were
                // deleted.
                loadData(false);
                ToastUtil.showCenter("已检测前" + checkCount + "条未拨打号码，删除" + deleteCount + "个" + statusStr);
            }
        });
    }

    /**
     * Keeps the first record of each pending number, in list order, and deletes every later record
     * with the same phone.
     */
    private void deleteRepeatDialingPhones(Long taskId) {
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }

        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setTitle("处理中...");
        loadingDialog.show();

        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Example: pending phones X, Y, X, empty, X keep the first X and Y, skip the empty
                // one and delete two records.
                Set<String> uniquePhoneSet = new HashSet<>();
                int deleteCount = 0;
                List<RecordEntity> dialingList = DbManager2.getInst().getRecordListOfDialing(taskId);
                if (dialingList != null) {
                    for (RecordEntity re : dialingList) {
                        String phone = re.getPhone();
                        // Records with empty phones are neither added to the set nor deleted.
                        if (TextUtils.isEmpty(phone)) {
                            continue;
                        }

                        if (uniquePhoneSet.contains(phone)) {
                            DbManager2.getInst().delRecord(re);
                            deleteCount += 1;
                        } else {
                            uniquePhoneSet.add(phone);
                        }
                    }
                }

                // Copied to an effectively final local so the inner Runnable can read it.
                int finalDeleteCount = deleteCount;
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadData(false);
                        ToastUtil.showCenter("已删除" + finalDeleteCount + "个重复未拨打号码");
                    }
                });
            }
        });
    }

}
