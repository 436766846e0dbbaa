/*
 * Drives sequential dialing of one task's pending call records. refresh loads them from DbManager2
 * into a RefreshNewRecyclerView through ListAdapter, and each record is dialed through CallUtil2.
 * After a call, onRestart shows AutoDialDialog, writes the device call-log result back to the
 * record and removes the row. The steps share currentDialPoisition (the adapter index being
 * dialed), isDialing, realDialPhone and mTaskId. The expected order is: refresh loads the list,
 * startDial or a row tap calls call(), onDialStart sets isDialing, and onRestart finishes that
 * record; the result dialog's continue action then dials whatever record now sits at the same
 * index.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.CopyUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.SendSmsUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.login.util.LoginUtil;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.ai.autodial.AiSetupActivity;
import com.jallavio.autodial.ai.autodial.AiStepAccessibiltyActivity;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.PhoneStatusDO;
import com.jallavio.autodial.api.RecordEntityWrapper;
import com.jallavio.autodial.company.CompanyRecordFileManager;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.PhoneStatusEntity;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.AutoOpenerDescActivity;
import com.jallavio.autodial.ui.CallRecordActivity;
import com.jallavio.autodial.ui.CompanyVipActivity;
import com.jallavio.autodial.ui.CustomerAddActivity;
import com.jallavio.autodial.ui.CustomerModActivity;
import com.jallavio.autodial.ui.DialActivity;
import com.jallavio.autodial.ui.dialog.AiTipsSelectDialog;
import com.jallavio.autodial.ui.dialog.AutoDialDialog;
import com.jallavio.autodial.ui.dialog.MoreSimSelectDialog;
import com.jallavio.autodial.ui.dialog.VipDialog;
import com.jallavio.autodial.ui.window.DialingWindow;
import com.jallavio.autodial.util.AppConfigUtil;
import com.jallavio.autodial.util.ArrUtil;
import com.jallavio.autodial.util.CallLogManager;
import com.jallavio.autodial.util.CallUtil2;
import com.jallavio.autodial.util.ContactManager;
import com.jallavio.autodial.util.DateUtil;
import com.jallavio.autodial.util.MyLoginUtil;
import com.jallavio.autodial.util.PhoneNumberUtil;
import com.jallavio.autodial.util.SharePrefUtil;

import java.util.ArrayList;
import java.util.List;

public class DialingFragment extends Fragment {

    /**
     * Inflated layout. onViewCreated finds the list through this field rather than its view
     * parameter, so onCreateView must set it first.
     */
    private View rootView;
    private RefreshNewRecyclerView refreshNewRecyclerView;
    /**
     * Holds the wrapped records on screen. Its data list is also the dialing queue that
     * currentDialPoisition indexes into.
     */
    private ListAdapter mListAdapter;
    /**
     * Overlay shown during a call when the show-customer setting is on. It is created in
     * onViewCreated and set to null in onDestroy.
     */
    private DialingWindow mDialingWindow;
    /**
     * Result dialog built per finished call. onRestart checks whether it is showing, so a second
     * return to the screen doesn't stack another one.
     */
    private AutoDialDialog mAutoDialDialog;
    /**
     * Record being finished by onRestart. The result dialog's actions read its phone and name
     * after onRestart has already returned.
     */
    RecordEntity current = null;
    /**
     * Index of the record being dialed. A completed call does not advance it, because onRestart
     * removes that row and the next record slides into the same index; skips advance it
     * explicitly. Example: dialing index 0 of [A, B, C] removes A, so B is at index 0 for the next
     * dial.
     */
    private int currentDialPoisition = 0;
    /**
     * Set true in onDialStart and false on stop or at the end of the list. onRestart does nothing
     * while it is false.
     */
    private boolean isDialing = false;

    /**
     * Task whose records are listed. refresh stores it before any other check, so pull-to-refresh,
     * load-more and post-delete reloads all reuse it; it is null until refresh is first called
     * with a task.
     */
    private Long mTaskId;

    /**
     * Number that CallUtil2 reports in onDialStart as actually dialed. onRestart looks up the call
     * log by this value, not by the record's own phone.
     */
    private String realDialPhone = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dialing, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before the list loads so that onDialStart and onRestart have a window to show
        // and dismiss.
        mDialingWindow = new DialingWindow();
        refreshNewRecyclerView = rootView.findViewById(R.id.refreshNewRecyclerView);

        mListAdapter = new ListAdapter(getContext());
        refreshNewRecyclerView.setAdapter(mListAdapter, new LinearLayoutManager(getContext()));

        // Both pull-to-refresh and load-more reload the whole list. getRecordListOfDialing returns
        // every record for the task at once, and each load sets the footer to NO_MORE.
        refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                refresh(mTaskId);
            }

            @Override
            public void onRefresh() {
                refresh(mTaskId);
            }
        });

        // Initial load with whatever task id is stored. If refresh was called before the view
        // existed, that call kept the id but returned early, so the task is loaded here.
        refresh(mTaskId);
    }

    /**
     * Wraps each record in a RecordEntityWrapper, keeping list order. Null or empty input gives an
     * empty list rather than null, so setDataList always receives a list.
     */
    @NonNull
    private List<RecordEntityWrapper> getRecordEntityWrapper(List<RecordEntity> list) {
        List<RecordEntityWrapper> listTmp = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (RecordEntity record : list) {
                RecordEntityWrapper recordEntityWrapper = new RecordEntityWrapper(record);
                listTmp.add(recordEntityWrapper);
            }
        }
        return listTmp;
    }

    /**
     * Reload with no completion callback.
     */
    public void refresh(Long taskId) {
        refresh(taskId, null);
    }

    /**
     * Stores the task id, then loads that task's dialing records asynchronously through DbManager2
     * and replaces the adapter's data. It returns early when the view isn't created yet, keeping
     * the id for onViewCreated. Without a context it loads without a LoadingDialog; otherwise it
     * shows one and dismisses it in the query callback. callBack runs only after the new data is
     * in the adapter, which lets callers chain dialNext onto the fresh list.
     */
    public void refresh(Long taskId, final RefreshDataCallBack callBack) {
        this.mTaskId = taskId;
        if (refreshNewRecyclerView == null) {
            return;
        }

        // A detached fragment has no context for building a dialog, so this branch runs the same
        // load without one.
        Context context = getContext();
        if (context == null) {
            LogUtil.i("refresh: context is null, skip loading dialog");
            DbManager2.getInst().getRecordListOfDialing(taskId, new DbManager2.Callback<List<RecordEntity>>() {
                @Override
                public void onResult(List<RecordEntity> list) {
                    // The view may have been torn down by the time the query returns.
                    if (refreshNewRecyclerView == null) {
                        return;
                    }

                    // A non-empty result hides the empty view, while null or empty shows it.
                    // Either way refreshing stops and the footer reads no more.
                    if (list != null && list.size() > 0) {
                        refreshNewRecyclerView.hideEmptyView(true);
                        refreshNewRecyclerView.stopRefreshing();
                        refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);

                        List<RecordEntityWrapper> listTmp = getRecordEntityWrapper(list);

                        mListAdapter.setDataList(listTmp);
                    } else {
                        // A null result becomes an empty list here, which clears any rows from the
                        // previous load.
                        List<RecordEntityWrapper> listTmp = getRecordEntityWrapper(list);
                        mListAdapter.setDataList(listTmp);

                        refreshNewRecyclerView.hideEmptyView(false);
                        refreshNewRecyclerView.stopRefreshing();
                        refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    }

                    if (callBack != null) {
                        callBack.onRefreshFinish();
                    }
                }
            });
            return;
        }

        // t1 is captured by the callback to time the query.
        long t1 = System.currentTimeMillis();
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();

        DbManager2.getInst().getRecordListOfDialing(taskId, new DbManager2.Callback<List<RecordEntity>>() {
            @Override
            public void onResult(List<RecordEntity> list) {

                long t2 = System.currentTimeMillis();

                // The timing uses integer division, so a 1500 ms query logs as 1 second and
                // anything under 1000 ms logs 0.
                LogUtil.d("获取列表耗费时间：" + (t2 - t1) / 1000 + "秒");

                long t3;
                if (list != null && list.size() > 0) {
                    refreshNewRecyclerView.hideEmptyView(true);
                    refreshNewRecyclerView.stopRefreshing();
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);

                    List<RecordEntityWrapper> listTmp = getRecordEntityWrapper(list);
                    t3 = System.currentTimeMillis();
                    LogUtil.d("获取wrapper耗费时间：" + (t3 - t2) / 1000 + "秒");

                    mListAdapter.setDataList(listTmp);
                } else {
                    // The adapter is cleared before the empty view is shown.
                    List<RecordEntityWrapper> listTmp = getRecordEntityWrapper(list);
                    t3 = System.currentTimeMillis();
                    LogUtil.d("获取wrapper耗费时间：" + (t3 - t2) / 1000 + "秒");

                    mListAdapter.setDataList(listTmp);

                    refreshNewRecyclerView.hideEmptyView(false);
                    refreshNewRecyclerView.stopRefreshing();
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                }

                // t3 is assigned on both branches above, so it always holds a value here.
                long t4 = System.currentTimeMillis();
                LogUtil.d("刷新界面耗费时间：" + (t4 - t3) / 1000 + "秒");

                // dismiss is wrapped because the dialog's window may be gone after a slow query.
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs after the adapter holds the new list, so a dialNext chained here sees
                // updated indexes.
                if (callBack != null) {
                    callBack.onRefreshFinish();
                }
            }
        });
    }

    /**
     * Shows the dial result dialog for the current number and stores its call log.
     */
    public void onRestart() {
        // Returns unless a call was started through CallUtil2, whose onDialStart sets isDialing.
        if (!isDialing) return;
        if (mAutoDialDialog != null && mAutoDialDialog.isShowing()) {// 正在显示结果界面，不必弹窗
            return;
        }
        // The record is re-read by index. If the list changed and the index is out of range, the
        // exception leaves current null and the method stops.
        try {
            current = mListAdapter.getDataList().get(currentDialPoisition);
        } catch (Exception e) {
            e.printStackTrace();
            current = null;
        }
        if (current == null) return;

        // Hides the in-call overlay before the result dialog appears.
        mDialingWindow.dismiss();

        // Captured once here; the delayed background work below uses it for the call-log query.
        Context fragmentContext = getContext();
        if (fragmentContext == null) {
            LogUtil.i("onRestart: fragmentContext is null, skip");
            return;
        }

        // A new dialog is built for each finished call, and every action in its listener works on
        // current.
        mAutoDialDialog = new AutoDialDialog(fragmentContext);
        mAutoDialDialog.setListener(new AutoDialDialog.Listener() {
            @Override
            public void onAddWechat() {
                // Copies the number and opens the messaging app launched by PackageUtil, so the
                // user can paste the number there.
                CopyUtil.copy(getContext(), current.getPhone());
                ToastUtil.showCenter("手机号已复制，请打开微信进行添加好友！");
                PackageUtil.startWechatApp(getContext());
            }

            // The index is not changed here: the finished row is removed in the delayed work
            // below, so the next record already sits at currentDialPoisition.
            @Override
            public void onContinue() {
                dialNext();
            }

            @Override
            public void onAddContact() {
                ContactManager.getInst().addContactWithIntent(getContext(), current.getName(), current.getPhone());
            }

            // Clears isDialing, so a later return to the screen shows no result dialog and
            // sequential dialing stops.
            @Override
            public void onStop() {
                isDialing = false;
            }

            // Opens the edit screen when a customer with this phone already exists, and otherwise
            // the add screen prefilled from the record.
            @Override
            public void onShoucang() {
                CustomerEntity customer = DbManager2.getInst().getCustomerByPhone(current.getPhone());
                if (customer != null) {
                    CustomerModActivity.start(getContext(), customer);
                } else {
                    CustomerAddActivity.start(getContext(), current);
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onCopyPhone() {
                CopyUtil.copy(getContext(), current.getPhone());
                ToastUtil.showCenter("号码已复制");
            }

            @Override
            public void onSendSms() {
                // Opens the system SMS composer for this number with an empty body.
                SendSmsUtil.sendSmsWithSystem(getContext(), current.getPhone(), "");
            }

            @Override
            public void onLocalShare() {
                AutoOpenerDescActivity.start(getContext());
            }
        });
        mAutoDialDialog.show();

        // Delay before the follow-up work: 1000 ms by default, or 2000 ms when the device brand
        // matches the check below.
        long delayTime = 1000;
        if ("oppo".equals(Build.BRAND.toLowerCase())) {
            delayTime = 2000;
        }
        // After the delay, work moves to a background thread for the call-log read and the
        // database write. It goes back to the UI thread for the adapter and dialog changes.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ThreadUtil.runAsync(new Runnable() {
                    @Override
                    public void run() {
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Removes the finished row. Later rows shift down, so
                                    // currentDialPoisition now points at the next record.
                                    mListAdapter.remove(currentDialPoisition);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // Reads the newest call-log entry for realDialPhone. If none is found the
                        // result is null, and the record is saved without a time, duration or
                        // type.
                        final CallLogManager.CallLogEntity callLogEntity = CallLogManager.getInst().realReadLastCallLogByPhone(fragmentContext, realDialPhone);
                        LogUtil.d("正在获取通话记录" + realDialPhone + ":" + realDialPhone);
                        if (callLogEntity != null) {
                            LogUtil.d("正在获取通话记录:" + callLogEntity.toString());
                        }

                        // A fresh entity carries current's identity fields plus the call result
                        // into updateRecord. create_time is stamped with today's time even when no
                        // call-log entry was found.
                        final RecordEntity updateRecord = new RecordEntity();
                        updateRecord.setId(current.getId());
                        updateRecord.setTask_id(current.getTask_id());
                        updateRecord.setUser_id(current.getUser_id());
                        updateRecord.setName(current.getName());
                        updateRecord.setPhone(current.getPhone());
                        updateRecord.setPool_id(current.getPool_id());
                        if (callLogEntity != null) {
                            updateRecord.setDatetime(callLogEntity.datetime);
                            updateRecord.setDuration(callLogEntity.duration);
                            updateRecord.setType(callLogEntity.type);
                        }
                        updateRecord.setCreate_time(DateUtil.getTodayTime());
                        DbManager2.getInst().updateRecord(updateRecord);

                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Refreshes the host activity's title. The cast throws if the host
                                // isn't DialActivity, and that exception is caught.
                                try {
                                    ((DialActivity) getActivity()).refreshPageTitle();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The result buttons are enabled only at this point, after the
                                // record update has been issued.
                                if (mAutoDialDialog != null && mAutoDialDialog.isShowing()) {
                                    mAutoDialDialog.buttonClickEnable();
                                }

                                // 拨号完成，自动删除号码池
                                int autoDelete = SharePrefUtil.getAutoDeletePool();
                                // autoDelete chooses when the record's pool is deleted on the
                                // server: 1 always, 2 only when the call lasted more than zero
                                // seconds, 3 only when it lasted zero; 0 deletes nothing. A
                                // missing duration counts as 0, so with no call-log entry mode 3
                                // deletes and mode 2 doesn't. Example: a 45-second call deletes
                                // under mode 2 and keeps the pool under mode 3.
                                if (autoDelete != 0) {
                                    Long poolId = updateRecord.getPool_id();
                                    if (poolId != null) {
                                        String ids = String.valueOf(poolId);
                                        Integer duration = updateRecord.getDuration();
                                        if (duration == null) {
                                            duration = 0;
                                        }
                                        if ((autoDelete == 1) || (autoDelete == 2 && duration > 0) || (autoDelete == 3 && duration == 0)) {
                                            Api api = new Api();
                                            // The outcome is only logged; the local list is not
                                            // touched here.
                                            api.deletePool(ids, new Api.Callback<Object>() {
                                                @Override
                                                public void onSuccess(Object data) {
                                                    LogUtil.d("删除成功");
                                                }

                                                @Override
                                                public void onFial(int retCode, String msg) {
                                                    LogUtil.d("删除失败：" + msg);
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        });

                        // Runs on the background thread after the UI work has been posted, and
                        // hands the updated record to CompanyRecordFileManager.
                        CompanyRecordFileManager.getInst().addRecordFileToDb(updateRecord);
                    }
                });
            }
        }, delayTime);
    }

    /**
     * Dials the record at currentDialPoisition if it is in range. Past the end it shows a toast
     * and clears isDialing. Example: with 3 rows, index 3 means the list is finished.
     */
    public void dialNext() {
        try {
            if (currentDialPoisition < mListAdapter.getDataList().size()) {
                call(mListAdapter.getDataList().get(currentDialPoisition));
            } else {
                ToastUtil.showCenter("已经顺序拨打到底部了");
                isDialing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single entry point for dialing a record; it passes straight to realCall.
     */
    private void call(final RecordEntity recordEntity) {
        realCall(recordEntity);
    }

    /**
     * Posts the repeat-call warning to the UI thread after 100 ms, so callers on any thread can
     * use it.
     */
    void showCallRepeatDialog(final RecordEntity recordEntity, final RecordEntity lastRecordEntity, final String dateStr) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                realShowCallRepeatDialog(recordEntity, lastRecordEntity, dateStr);
            }
        }, 100);
    }

    /**
     * Warns that the number was dialed before, showing the last record's phone, time and duration.
     * The negative button ("dial again") calls realCall for the same record and leaves the index
     * alone. The positive button ("skip") adds one to currentDialPoisition and dials the next
     * record.
     */
    void realShowCallRepeatDialog(final RecordEntity recordEntity, RecordEntity lastRecordEntity, String dateStr) {
        new CustomDialog(getContext()).setTitle("重复拨号提醒！！！").setMessage("该号码【" + lastRecordEntity.getPhone() + "】已于 " + dateStr + " 拨打过！" + "\n" + "拨打时间：" + lastRecordEntity.getDatetime() + "\n" + "拨打时长：" + lastRecordEntity.getDuration() + "秒" + "\n\n" + "是否确定再次拨打？").setNegativeButton("再次拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                realCall(recordEntity);
            }
        }).setPositiveButton("跳过此号", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                currentDialPoisition++;
                dialNext();
            }
        }).show();
    }

    /**
     * Kept as a field so that the title's long-click handler can dismiss the dialog it belongs to.
     */
    CustomDialog dialFailcustomDialog = null;

    /**
     * Sets the listener on the shared CallUtil2 instance and then starts a call to the record's
     * phone from the host activity. Both the start and the failure of the call come back through
     * that listener.
     */
    private void realCall(final RecordEntity recordEntity) {
        CallUtil2.getInst().setListener(new CallUtil2.Listener() {
            @Override
            public void onDialStart(String phone) {
                // jumpBlackCheck is reset on both outcomes, so the bypass set by the long-press
                // retry lasts for a single attempt.
                CallUtil2.getInst().jumpBlackCheck = false;

                // Stored for onRestart's call-log lookup.
                realDialPhone = phone;
                isDialing = true;

                // The overlay is shown only when the show-customer setting is on.
                if (SharePrefUtil.isDialingShowCustomer()) {
                    mDialingWindow.show();
                    mDialingWindow.refreshData(recordEntity);
                }
            }

            @Override
            public void onDialFail(String message) {
                CallUtil2.getInst().jumpBlackCheck = false;

                // The failure dialog can't be cancelled, so the user must choose an action. A long
                // press on its title retries the same record with jumpBlackCheck set to true.
                dialFailcustomDialog = new CustomDialog(getContext()).setTitle("拨打失败:" + recordEntity.getPhone()).setCancel(false).setMessage(message).setTitleOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        dialFailcustomDialog.dismiss();

                        CallUtil2.getInst().jumpBlackCheck = true;
                        realCall(recordEntity);
                        return true;
                    }
                }).setNegativeButton("停止", new DialogInterface.OnClickListener() {
                    // "Stop" dials nothing further; it only copies the number to the clipboard.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        CopyUtil.copy(getContext(), recordEntity.getPhone());
                        ToastUtil.show("号码已复制");
                    }
                }).setPositiveButton("拨打下一个", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        // Asks whether to delete the failed number before moving on.
                        new CustomDialog(getContext()).setTitle("拨打下一个").setMessage("是否删除此黑名单号码" + "[" + recordEntity.getPhone() + "]?").setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Delete path: the record is removed from the database and the
                                // list is reloaded. dialNext then runs in the reload callback with
                                // the same index, which now holds the following record because the
                                // deleted one is gone. If the host isn't DialActivity, the catch
                                // block skips by adding one to the index instead.
                                try {
                                    DbManager2.getInst().delRecord(recordEntity);
                                    ((DialActivity) getActivity()).refreshPageTitle();
                                    ((DialActivity) getActivity()).refreshDialingData(new RefreshDataCallBack() {
                                        @Override
                                        public void onRefreshFinish() {
                                            dialNext();
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    currentDialPoisition++;
                                    dialNext();
                                }
                            }
                        }).setNegativeButton("不删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Keep path: the record stays in the list, so the index is moved
                                // past it.
                                dialog.dismiss();
                                currentDialPoisition++;
                                dialNext();
                            }
                        }).show();
                    }
                });
                dialFailcustomDialog.show();
            }
        }).start(getActivity(), recordEntity.getPhone());
    }

    /**
     * Sends up to getPhoneStatusCheckLimit() numbers from the top of the list to the server status
     * check. It caches the returned statuses, then reloads so the rows show status tags. A login
     * and a non-empty list are required.
     */
    public void checkPhoneStatus() {
        if (!LoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            return;
        }

        final List<RecordEntityWrapper> list = mListAdapter.getDataList();
        if (list == null || list.size() == 0) {
            ToastUtil.showCenter("列表为空");
            return;
        }

        // Takes the first limit rows in list order. Example: with a limit of 500 and 1200 rows,
        // rows 0 to 499 are checked. A limit of 0 or less leaves the check list empty.
        final List<RecordEntity> checkList = new ArrayList<>();
        final int limit = MyLoginUtil.getPhoneStatusCheckLimit();
        for (RecordEntity recordEntity : list) {
            if (checkList.size() >= limit) {
                break;
            }
            checkList.add(recordEntity);
        }

        Context context = getContext();
        if (context == null) {
            ToastUtil.showCenter("页面已销毁，无法操作");
            return;
        }
        // Not cancellable, so the user waits until every batch has finished.
        final LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                // Only mobile numbers with no cached status are sent. Numbers checked earlier are
                // skipped, so a repeat run checks only new ones.
                List<String> listPhones = new ArrayList<>();
                for (RecordEntity recordEntity : checkList) {
                    String phone = recordEntity.getPhone();
                    if (PhoneNumberUtil.isMobilePhone(phone)) {
                        if (DbManager2.getInst().getPhoneStatus(phone) == null) {
                            if (!TextUtils.isEmpty(phone)) {
                                listPhones.add(phone);
                            }
                        }
                    }
                }

                // With nothing to send, it still dismisses the dialog, reloads and shows the same
                // toast as a full run.
                if (listPhones.size() == 0) {
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            refresh(mTaskId);
                            ToastUtil.showCenter("已清洗前" + limit + "条未拨打号码，如需删除，请点击对应标签删除所有同标签的数据。");
                        }
                    });
                    return;
                }

                // The numbers are split by ArrUtil.splitList2 with a size of 300, and each sublist
                // becomes one request.
                List<List<String>> subListPhones = ArrUtil.splitList2(listPhones, 300);
                for (List<String> subList : subListPhones) {
                    // Builds a comma-separated string in which every number is followed by a
                    // comma, including the last, for example "a,b,".
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < subList.size(); i++) {
                        if (!TextUtils.isEmpty(subList.get(i))) {
                            stringBuilder.append(subList.get(i));
                            stringBuilder.append(",");
                        }
                    }

                    LogUtil.d("checkPhoneStatus listPhones:" + listPhones.size());
                    LogUtil.d("checkPhoneStatus subList:" + subList.size() + "  stringBuilder:" + stringBuilder.toString());

                    // A batch with no non-empty numbers sends no request.
                    if (TextUtils.isEmpty(stringBuilder.toString())) {
                        continue;
                    }

                    Api api = new Api();
                    // A blocking request made on this background thread, carrying the logged-in
                    // user's id and phone. Each returned status is saved locally; a null result or
                    // null data saves nothing for that batch.
                    ApiResult<List<PhoneStatusDO>> result = api.checkPhoneStatusExecute(String.valueOf(LoginUtil.getUserInfo().getId()), String.valueOf(LoginUtil.getUserInfo().getPhone()), stringBuilder.toString());
                    if (result != null && result.data != null) {
                        for (PhoneStatusDO data : result.data) {
                            PhoneStatusEntity phoneStatusEntity = new PhoneStatusEntity();
                            phoneStatusEntity.setStatus(data.getStatus());
                            phoneStatusEntity.setNumber_type(data.getNumber_type());
                            phoneStatusEntity.setLast_time(data.getLast_time());
                            phoneStatusEntity.setPhone(data.getPhone());
                            phoneStatusEntity.setArea(data.getArea());

                            DbManager2.getInst().savePhoneStatus(phoneStatusEntity);
                        }
                    }
                }

                // After all batches, the list is reloaded so the rows pick up the cached statuses.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        refresh(mTaskId);
                        ToastUtil.showCenter("已清洗前" + limit + "条未拨打号码，如需删除，请点击对应标签删除所有同标签的数据。");
                    }
                });
            }
        });
    }


    /**
     * Shows the mode chooser first. continueDial starts sequential dialing from the top, useAi
     * opens a second chooser, and kefu opens CompanyVipActivity.
     */
    public void startDial() {
        new MoreSimSelectDialog(getContext()).setListener(new MoreSimSelectDialog.OnClickListener() {
            @Override
            public void continueDial() {
                TrackUtil.addCommonTrack("继续拨号");
                realStartDial();
            }

            @Override
            public void useAi() {
                TrackUtil.addCommonTrack("AI智能外呼");

                new AiTipsSelectDialog(getContext())
                        .setListener(new AiTipsSelectDialog.OnClickListener() {
                            @Override
                            public void continueDial() {
                                TrackUtil.addCommonTrack("继续拨号");
                                realStartDial();
                            }

                            @Override
                            public void kefu() {
                                TrackUtil.addCommonTrack("点击了 AI智能外呼 联系客服");

                                // Opens the dialer prefilled with the sales number from
                                // AppConfigUtil. ACTION_DIAL fills in the number but does not
                                // place the call.
                                String salePhone = AppConfigUtil.getSalePhone();
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + salePhone));
                                startActivity(intent);
                            }

                            @Override
                            public void useAi() {
                                TrackUtil.addCommonTrack("点击了 AI智能外呼 立即使用");
                                // The AI path from this chooser opens AiSetupActivity, while a row
                                // tap's AI path opens AiStepAccessibiltyActivity.
                                AiSetupActivity.start(getContext());
                            }
                        }).show();
            }

            @Override
            public void kefu() {
                CompanyVipActivity.start(getContext());
            }
        }).show();
    }

    /**
     * Restarts the sequence at index 0. An empty list shows a toast instead of dialing.
     */
    void realStartDial() {
        try {
            if (mListAdapter.getDataList().size() > 0) {
                currentDialPoisition = 0;
                call(mListAdapter.getDataList().get(0));
            } else {
                ToastUtil.showShort("请先导入手机号");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The window is dismissed and dropped here, but callbacks still waiting on the delay above
        // would use mDialingWindow.
        if (mDialingWindow != null) {
            mDialingWindow.dismiss();
        }
        mDialingWindow = null;
        super.onDestroy();
    }

    /**
     * Called once refresh has put the new data into the adapter; the fail dialog uses it to chain
     * dialNext after a reload.
     */
    public interface RefreshDataCallBack {
        void onRefreshFinish();
    }

    /**
     * Binds each RecordEntityWrapper to an item_dial row. Phone status and recent-call data are
     * looked up on first bind and cached on the wrapper, so rebinding the same row doesn't query
     * again. Tapping a tag offers bulk deletion of every row that shares it.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<RecordEntityWrapper> {
        public ListAdapter(Context context) {
            super(context);
        }

        /**
         * Running total of binds across all rows, used only for the log line.
         */
        int count = 0;

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            count++;
            LogUtil.d("onBindItemHolder 创建了 " + count + " 次");

            final RecordEntityWrapper item = getDataList().get(position);
            TextView tv_order = holder.getView(R.id.tv_order);
            // The order number shown is one-based.
            tv_order.setText(String.valueOf(position + 1));
            TextView tv_name = holder.getView(R.id.tv_name);
            tv_name.setText(item.getName());
            TextView tv_phone = holder.getView(R.id.tv_phone);
            tv_phone.setText(item.getPhone());

            // Cached after the first successful lookup. If no status is stored the field stays
            // null, so each later bind looks it up again until checkPhoneStatus saves one.
            if (item.getPhoneStatusEntity() == null) {
                item.setPhoneStatusEntity(DbManager2.getInst().getPhoneStatus(item.getPhone()));
            }

            // Recent-call data is built only when the repeat-call setting is above zero. It comes
            // from the local records for this phone plus the last device call-log entry; if the
            // call-log read throws, that entry is left null.
            if (SharePrefUtil.getCallRepeatConfig() > 0) {
                if (item.getRecentCallDO() == null) {
                    List<RecordEntity> listTmp = DbManager2.getInst().getRecordListByPhone(item.getPhone());
                    CallLogManager.CallLogEntity callLogEntity = null;
                    try {
                        callLogEntity = CallLogManager.getInst().realReadLastCallLogByPhone(DialingFragment.this.getContext(), item.getPhone());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    item.setRecentCallDO(new RecordEntityWrapper.RecentCallDO(listTmp).setLastCallLog(callLogEntity));
                }
            }
            final TextView tv_recent_call = holder.getView(R.id.tv_recent_call);
            final RecordEntityWrapper.RecentCallDO recentCallDO = item.getRecentCallDO();
            // The tag is visible only when the bucket string is non-empty and the repeat-call
            // setting is on. The four known buckets each set their own text and background.
            if (recentCallDO != null && !TextUtils.isEmpty(recentCallDO.calledInAnyDays) && SharePrefUtil.getCallRepeatConfig() > 0) {
                tv_recent_call.setVisibility(View.VISIBLE);
                if ("called_in_1_days".equals(recentCallDO.calledInAnyDays)) {
                    tv_recent_call.setText("今天拨打过");
                    tv_recent_call.setBackgroundResource(R.drawable.bg_recent_call_in_1_day);
                } else if ("called_in_3_days".equals(recentCallDO.calledInAnyDays)) {
                    tv_recent_call.setText("3天内拨打过");
                    tv_recent_call.setBackgroundResource(R.drawable.bg_recent_call_in_3_day);
                } else if ("called_in_7_days".equals(recentCallDO.calledInAnyDays)) {
                    tv_recent_call.setText("一周内拨打过");
                    tv_recent_call.setBackgroundResource(R.drawable.bg_recent_call_in_7_day);
                } else if ("called_in_30_days".equals(recentCallDO.calledInAnyDays)) {
                    tv_recent_call.setText("30天内拨打过");
                    tv_recent_call.setBackgroundResource(R.drawable.bg_recent_call_in_30_day);
                }
                // Tapping the tag offers to delete every row in the same day bucket.
                tv_recent_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new CustomDialog(mContext).setTitle("最近拨打情况").setMessage(tv_recent_call.getText().toString()).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("删除此类型号码", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                if (mContext == null) {
                                    return;
                                }

                                final LoadingDialog loadingDialog = new LoadingDialog(mContext);
                                loadingDialog.show();

                                // On a background thread, walks the adapter's list, builds
                                // recent-call data for wrappers that haven't been bound yet, and
                                // deletes from the database each record whose bucket matches the
                                // tapped one. It then reloads and reports the count.
                                ThreadUtil.runAsync(new Runnable() {
                                    @Override
                                    public void run() {
                                        int count = 0;
                                        for (RecordEntityWrapper wrapper : getDataList()) {
                                            if (wrapper == null) {
                                                continue;
                                            }

                                            if (wrapper.getRecentCallDO() == null) {
                                                List<RecordEntity> listTmp = DbManager2.getInst().getRecordListByPhone(wrapper.getPhone());
                                                CallLogManager.CallLogEntity callLogEntity = null;
                                                try {
                                                    callLogEntity = CallLogManager.getInst().realReadLastCallLogByPhone(DialingFragment.this.getContext(), wrapper.getPhone());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                wrapper.setRecentCallDO(new RecordEntityWrapper.RecentCallDO(listTmp).setLastCallLog(callLogEntity));
                                            }

                                            if (wrapper.getRecentCallDO() != null) {
                                                // The tapped row's bucket is non-empty, since that
                                                // was checked before the tag was shown, so equals is
                                                // called on a real string; wrappers with a null
                                                // bucket just don't match.
                                                if (recentCallDO.calledInAnyDays.equals(wrapper.getRecentCallDO().calledInAnyDays)) {
                                                    DbManager2.getInst().delRecord(wrapper.getRecordEntity());
                                                    count++;
                                                }
                                            }
                                        }

                                        final int finalCount = count;
                                        ThreadUtil.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    loadingDialog.dismiss();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                                // The reload replaces the whole list, which drops
                                                // the deleted rows from view.
                                                refresh(mTaskId);
                                                ToastUtil.show("删除了" + finalCount + "个号码");
                                            }
                                        });
                                    }
                                });
                            }
                        }).show();
                    }
                });
            } else {
                tv_recent_call.setVisibility(View.GONE);
            }

            final TextView tv_phone_status = holder.getView(R.id.tv_phone_status);
            final PhoneStatusEntity phoneStatusEntity = item.getPhoneStatusEntity();
            // The default description is the normal one, and it stays if the status matches none
            // of the four values below.
            String desc = "正常在使用的号码，互联网活跃号码，具有高推广价值的号码";
            final String finalPhoneStatusDesc;
            if (phoneStatusEntity != null) {
                tv_phone_status.setVisibility(View.VISIBLE);
                int status = phoneStatusEntity.getStatus();
                if (status == PhoneStatusDO.PhoneStatus.EMPTY.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.EMPTY.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_empty);
                    desc = "近一个月出现过停机或者空号的号码";
                } else if (status == PhoneStatusDO.PhoneStatus.NORMAL.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.NORMAL.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_normal);
                    desc = "正常在使用的号码，互联网活跃号码，具有高推广价值的号码";
                } else if (status == PhoneStatusDO.PhoneStatus.SILENT.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.SILENT.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_silent);
                    desc = "超过六个月未激活过的空号和近三个月平均流量低于30M的用户，此包里面包含老人小孩的号码或行业卡，注册卡，电销卡; 营销意义不大。";
                } else if (status == PhoneStatusDO.PhoneStatus.RISK.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.RISK.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_risk);
                    desc = "长时间关机或未开通语音服务以及易投诉的用户，未投入使用的号码。";
                }
            } else {
                tv_phone_status.setVisibility(View.GONE);
            }
            // A fixed copy for the click handler, which can only capture an effectively final
            // value.
            finalPhoneStatusDesc = desc;
            tv_phone_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CustomDialog(mContext).setTitle(tv_phone_status.getText().toString()).setMessage(finalPhoneStatusDesc).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositiveButton("删除此类型号码", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // Bulk deletion by status requires VIP; other users get a toast and
                            // the VIP dialog instead.
                            if (!MyLoginUtil.isVip()) {
                                ToastUtil.show("请开通会员后删除此类型号码");
                                new VipDialog(DialingFragment.this.getContext()).show();
                                return;
                            }

                            if (mContext == null) {
                                return;
                            }

                            final LoadingDialog loadingDialog = new LoadingDialog(mContext);
                            loadingDialog.show();

                            // Looks up missing statuses for wrappers not yet bound, deletes every
                            // record whose status equals the tapped row's status, then reloads and
                            // reports how many were removed.
                            ThreadUtil.runAsync(new Runnable() {
                                @Override
                                public void run() {
                                    int count = 0;
                                    for (RecordEntityWrapper wrapper : getDataList()) {
                                        if (wrapper == null) {
                                            continue;
                                        }

                                        if (wrapper.getPhoneStatusEntity() == null) {
                                            wrapper.setPhoneStatusEntity(DbManager2.getInst().getPhoneStatus(wrapper.getPhone()));
                                        }

                                        if (wrapper.getPhoneStatusEntity() != null) {
                                            if (wrapper.getPhoneStatusEntity().getStatus() == phoneStatusEntity.getStatus()) {
                                                DbManager2.getInst().delRecord(wrapper.getRecordEntity());
                                                count++;
                                            }
                                        }
                                    }

                                    final int finalCount = count;
                                    ThreadUtil.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                loadingDialog.dismiss();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            refresh(mTaskId);
                                            ToastUtil.show("删除了" + finalCount + "个号码");
                                        }
                                    });
                                }
                            });
                        }
                    }).show();
                }
            });

            // Tapping a row dials that row directly. The index is set to its bound position, so
            // sequential dialing continues from there.
            holder.getView(R.id.ll_rootview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new MoreSimSelectDialog(DialingFragment.this.getContext()).setListener(new MoreSimSelectDialog.OnClickListener() {
                        @Override
                        public void continueDial() {
                            TrackUtil.addCommonTrack("继续拨号");
                            currentDialPoisition = position;
                            call(item);
                        }

                        @Override
                        public void useAi() {
                            TrackUtil.addCommonTrack("AI智能外呼");

                            new AiTipsSelectDialog(DialingFragment.this.getContext())
                                    .setListener(new AiTipsSelectDialog.OnClickListener() {
                                        @Override
                                        public void continueDial() {
                                            TrackUtil.addCommonTrack("继续拨号");
                                            currentDialPoisition = position;
                                            call(item);
                                        }

                                        @Override
                                        public void kefu() {
                                            TrackUtil.addCommonTrack("点击了 自动开场白 联系客服");

                                            String salePhone = AppConfigUtil.getSalePhone();
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            intent.setData(Uri.parse("tel:" + salePhone));
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void useAi() {
                                            TrackUtil.addCommonTrack("点击了 自动开场白 立即使用");
                                            AiStepAccessibiltyActivity.start(DialingFragment.this.getContext());
                                        }
                                    }).show();
                        }

                        @Override
                        public void kefu() {
                            CompanyVipActivity.start(DialingFragment.this.getContext());
                        }
                    }).show();
                }
            });

            holder.getView(R.id.ll_rootview).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long press offers two actions: "copy" puts the number on the clipboard, and
                    // "delete" removes the row and its record.
                    new CustomDialog(DialingFragment.this.getContext()).setTitle("长按删除").setMessage("是否删除此条？").setNegativeButton("复制", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            CopyUtil.copy(DialingFragment.this.getContext(), item.getPhone());
                            ToastUtil.showCenter("号码已复制");
                        }
                    }).setPositiveButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            try {
                                // position is the one captured when the row was bound. The row is
                                // removed from the adapter first, and then its record is deleted.
                                remove(position);
                                DbManager2.getInst().delRecord(item);
                                ((DialActivity) getActivity()).refreshPageTitle();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).show();
                    return true;
                }
            });

            // Call-recording icon. Its visibility comes from the cached recent-call data when
            // present and otherwise from a database check on each bind; tapping it opens the
            // recordings for this phone.
            ImageView logRecordImageView = (ImageView) holder.getView(R.id.iv_call_record);

            if (item.getRecentCallDO() != null) {
                logRecordImageView.setVisibility(item.getRecentCallDO().hasRecord() ? View.VISIBLE : View.GONE);
            } else {
                logRecordImageView.setVisibility(DbManager2.getInst().hasRecord(item.getPhone()) ? View.VISIBLE : View.GONE);
            }
            logRecordImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallRecordActivity.start(DialingFragment.this.getContext(), item.getPhone());
                }
            });
        }

        /**
         * Row layout used for every item.
         */
        @Override
        public int getLayoutId() {
            return R.layout.item_dial;
        }
    }
}
