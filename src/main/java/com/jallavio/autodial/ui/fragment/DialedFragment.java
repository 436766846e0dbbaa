/*
 * Lists the dialed call records of one task, calls a number when its row is tapped, and logs the
 * result of that call once the user comes back. refresh(taskId) loads the records from DbManager2
 * and redraws the list only when a row has changed. call() registers a CallUtil2 listener that
 * stores the record being dialed and the number actually dialed. onRestart() later reads those
 * fields: it shows a follow-up dialog, reads the call log after a delay, saves a new dialed record
 * and refreshes the list. onRestart() must come after call() has started a dial, or it does
 * nothing.
 */
package com.jallavio.autodial.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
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
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.PackageUtil;
import com.privevia.assemble.utils.SendSmsUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.RefreshNewRecyclerView;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.PhoneStatusDO;
import com.jallavio.autodial.api.RecordEntityWrapper;
import com.jallavio.autodial.company.CompanyRecordFileManager;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.PhoneStatusEntity;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.CallRecordActivity;
import com.jallavio.autodial.ui.CustomerAddActivity;
import com.jallavio.autodial.ui.CustomerModActivity;
import com.jallavio.autodial.ui.DialActivity;
import com.jallavio.autodial.ui.dialog.DialDialog;
import com.jallavio.autodial.ui.dialog.ExportRecordTextDialog;
import com.jallavio.autodial.ui.window.DialingWindow;
import com.jallavio.autodial.util.CallLogManager;
import com.jallavio.autodial.util.CallUtil2;
import com.jallavio.autodial.util.ContactManager;
import com.jallavio.autodial.util.DateUtil;
import com.jallavio.autodial.util.PhoneNumberUtil;
import com.jallavio.autodial.util.SharePrefUtil;

import java.util.ArrayList;
import java.util.List;

public class DialedFragment extends Fragment {

    private View rootView;
    private RefreshNewRecyclerView refreshNewRecyclerView;
    private ListAdapter mListAdapter;
    /**
     * Task whose records are listed. It stays null until refresh() is first called, and it is
     * reused by pull-to-refresh and by the export dialog.
     */
    private Long mTaskId;
    /**
     * Created in onViewCreated and set to null in onDestroy, so code that runs before or after
     * that span cannot reach it.
     */
    private DialingWindow mDialingWindow;
    /**
     * Replaced by a new instance on each onRestart that has a pending dial, after the previous one
     * is dismissed.
     */
    private DialDialog mDialDialog;

    // 是否正在拨打
    private boolean isDialing = false;
    // 拨打以什么号码拨出
    private String realDialPhone = null;
    //当前正在通话的号码信息
    private RecordEntity currentRecordEntity = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dialed, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDialingWindow = new DialingWindow();
        refreshNewRecyclerView = (RefreshNewRecyclerView) rootView.findViewById(R.id.refreshNewRecyclerView);
        // The adapter is kept in mListAdapter because refresh() compares its current rows against
        // fresh query results.
        refreshNewRecyclerView.setAdapter(mListAdapter = new ListAdapter(getContext()), new LinearLayoutManager(getContext()));
        // Pull-down and load-more both reload the whole list from the database, since the footer
        // is always set to NO_MORE and there is no paging.
        refreshNewRecyclerView.setOnRefreshListener(new RefreshNewRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh(mTaskId);
            }

            @Override
            public void onLoadMore() {
                refresh(mTaskId);
            }
        });
        // Uses whatever task id an earlier refresh(taskId) stored, because that call may come
        // before the view exists.
        refresh(mTaskId);
    }

    /**
     * A null input gives an empty list, so the adapter always receives a non-null list.
     */
    private List<RecordEntityWrapper> getRecordEntityWrapper(List<RecordEntity> recordEntities) {
        List<RecordEntityWrapper> recordEntityWrappers = new ArrayList<>();
        if (recordEntities != null) {
            for (RecordEntity recordEntity : recordEntities) {
                recordEntityWrappers.add(new RecordEntityWrapper(recordEntity));
            }
        }
        return recordEntityWrappers;
    }

    /**
     * Stores the task id first so it survives an early call. It then queries asynchronously and,
     * in the callback, stops the spinner and toggles the empty view. The adapter data is replaced
     * only when the rows differ.
     */
    public void refresh(Long taskId) {
        this.mTaskId = taskId;
        // The view is not created yet, so only the id is kept and onViewCreated does the first
        // load.
        if (refreshNewRecyclerView == null) {
            return;
        }
        DbManager2.getInst().getRecordListOfDialed(taskId, new DbManager2.Callback<List<RecordEntity>>() {
            @Override
            public void onResult(List<RecordEntity> objs) {
                // Rows found: the spinner stops and the footer is set even when the data turns out
                // unchanged and the method returns early.
                if (objs != null && objs.size() > 0) {
                    refreshNewRecyclerView.hideEmptyView(true);
                    refreshNewRecyclerView.stopRefreshing();
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                    //如果前后两次刷新内容一样，不需要刷新
                    if (mListAdapter.getDataList() != null && objs != null && mListAdapter.getDataList().size() == objs.size()
                            && sameRows(mListAdapter.getDataList(), getRecordEntityWrapper(objs))) {
                        LogUtil.d("不需要刷新");
                        return;
                    }
                    mListAdapter.setDataList(getRecordEntityWrapper(objs));
                } else {
                    // A null or empty result clears the adapter and shows the empty view instead.
                    mListAdapter.setDataList(getRecordEntityWrapper(objs));
                    refreshNewRecyclerView.hideEmptyView(false);
                    refreshNewRecyclerView.stopRefreshing();
                    refreshNewRecyclerView.setFooterStatus(RefreshNewRecyclerView.NO_MORE);
                }
            }
        });
    }

    /**
     * Compares the rows pairwise on name, phone, datetime and duration. Other fields, such as
     * type, are not compared.
     */
    private boolean sameRows(List<RecordEntityWrapper> shown, List<RecordEntityWrapper> fresh) {
        for (int i = 0; i < shown.size(); i++) {
            RecordEntityWrapper a = shown.get(i);
            RecordEntityWrapper b = fresh.get(i);
            // Duration goes through String.valueOf, so two null durations both become "null" and
            // count as equal, while null against 0 gives "null" and "0" and counts as different.
            if (!TextUtils.equals(a.getName(), b.getName()) || !TextUtils.equals(a.getPhone(), b.getPhone())
                    || !TextUtils.equals(a.getDatetime(), b.getDatetime())
                    || !String.valueOf(a.getDuration()).equals(String.valueOf(b.getDuration()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Acts only when call() reported a dial start, that is, when isDialing is true and
     * currentRecordEntity is set. Every dialog action and the saved record use
     * currentRecordEntity.
     */
    public void onRestart() {
        if (isDialing && currentRecordEntity != null) {
            isDialing = false;
            if (mDialDialog != null && mDialDialog.isShowing()) {
                mDialDialog.dismiss();
            }
            // The dialing status window is closed whether or not it was shown.
            mDialingWindow.dismiss();
            mDialDialog = new DialDialog(getContext());
            mDialDialog.setListener(new DialDialog.Listener() {
                @Override
                public void onAddContact() {
                    ContactManager.getInst().addContactWithIntent(getContext(), currentRecordEntity.getName(), currentRecordEntity.getPhone());
                }

                @Override
                public void onShoucang() {
                    // A number that already has a customer opens the edit screen for that
                    // customer. Otherwise the add screen opens, prefilled from the record.
                    CustomerEntity customerEntity = DbManager2.getInst().getCustomerByPhone(currentRecordEntity.getPhone());
                    if (customerEntity != null) {
                        CustomerModActivity.start(getContext(), customerEntity);
                    } else {
                        CustomerAddActivity.start(getContext(), currentRecordEntity);
                    }
                }

                // Only numbers that PhoneNumberUtil accepts as mobile are copied before WeChat is
                // opened. Any other number stops at a toast.
                @Override
                public void onAddWechat() {
                    // 号码检查
                    if(!PhoneNumberUtil.isMobilePhone(currentRecordEntity.getPhone())){
                        ToastUtil.showCenter("当前不是微信号，无法添加微信！");
                        return ;
                    }
                    //1 复制号码
                    CopyUtil.copy(getContext(), currentRecordEntity.getPhone());
                    ToastUtil.showCenter("手机号已复制，请打开微信进行添加好友！");
                    //2 打开微信
                    PackageUtil.startWechatApp(getContext());
                }

                @Override
                public void onCopyPhone() {
                    CopyUtil.copy(getContext(), currentRecordEntity.getPhone());
                    ToastUtil.showCenter("号码已复制");
                }

                @Override
                public void onSendSms() {
                    // 发送空短信，打开系统短信界面
                    SendSmsUtil.sendSmsWithSystem(getContext(),currentRecordEntity.getPhone(), "");
                }

                @Override
                public void onLocalShare() {
                    String sharecontent = currentRecordEntity.getPhone() + " " + currentRecordEntity.getName();
                    LocalShareUtil.shareText(getContext(), sharecontent, "分享");
                }
            });
            // The dialog is shown first. The call-log read is then posted to run after 1500 ms and
            // moved to a background thread, so the database and call-log work stays off the UI
            // thread.
            mDialDialog.show();
            // 延时一段时间后再查询通话记录
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //异步查询
                    ThreadUtil.runAsync(new Runnable() {
                        @Override
                        public void run() {
                            // Looks up realDialPhone, the number CallUtil2 reported in
                            // onDialStart, which is not necessarily the phone stored on the
                            // record.
                            CallLogManager.CallLogEntity callLogEntity = CallLogManager.getInst().realReadLastCallLogByPhone(getContext(), realDialPhone);
                            LogUtil.d("正在获取通话记录" + realDialPhone + ":" + realDialPhone);
                            // A new record is built rather than updating the old one. Name, phone
                            // and task id come from the record that was dialed.
                            RecordEntity recordEntity = new RecordEntity();
                            recordEntity.setName(currentRecordEntity.getName());
                            recordEntity.setPhone(currentRecordEntity.getPhone());
                            recordEntity.setTask_id(currentRecordEntity.getTask_id());
                            // With no call-log entry, the record is saved without datetime,
                            // duration or type.
                            if (callLogEntity != null) {
                                recordEntity.setDatetime(callLogEntity.datetime);
                                recordEntity.setDuration(callLogEntity.duration);
                                recordEntity.setType(callLogEntity.type);
                            }
                            // The save runs on the background thread before the refresh is posted,
                            // so the reload in refresh() can include the new row.
                            DbManager2.getInst().addDialedRecord(recordEntity);
                            // The refresh and title update are posted to the UI thread. The
                            // recording-file save after this post continues on the background
                            // thread.
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    refresh(mTaskId);
                                    ((DialActivity) getActivity()).refreshPageTitle();
                                    // isDialing was cleared when onRestart began, so a second
                                    // onRestart during the 1500 ms wait or the async read does
                                    // not repeat the dialog or the save.
                                }
                            });
                            //保存录音记录
                            CompanyRecordFileManager.getInst().addRecordFileToDb(recordEntity);
                        }
                    });
                }
            }, 1500);
        }
    }

    /**
     * CallUtil2 is a single shared instance, so this listener replaces any earlier one before
     * start() dials recordEntity's phone.
     */
    private void call(RecordEntity recordEntity) {
        CallUtil2.getInst().setListener(new CallUtil2.Listener() {
            @Override
            public void onDialStart(String phone) {
                // These three fields are what onRestart later reads to build and save the
                // follow-up record.
                currentRecordEntity = recordEntity;
                realDialPhone = phone;
                isDialing = true;
                //展示电话信息状态窗
                if (SharePrefUtil.isDialingShowCustomer()) {
                    // Shown only when the dialing-customer preference is on, though onRestart
                    // dismisses the window in either case.
                    mDialingWindow.show();
                    mDialingWindow.refreshData(recordEntity);
                }
            }

            @Override
            public void onDialFail(String errorMsg) {
                // On failure, confirming the dialog copies the record's phone to the clipboard.
                new CustomDialog(getContext()).setTitle("拨打失败").setMessage(errorMsg).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //号码复制到剪贴板
                        CopyUtil.copy(getContext(), recordEntity.getPhone());
                        ToastUtil.show("号码已复制");
                    }
                }).show();
            }
        }).start(getActivity(), recordEntity.getPhone());
    }

    /**
     * Binds one dialed record per row. Each bind also runs database lookups for phone status and
     * recordings.
     */
    public class ListAdapter extends RefreshNewRecyclerView.RefreshListAdapter<RecordEntityWrapper> {

        public ListAdapter(Context context) {
            super(context);
        }


        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            final RecordEntityWrapper item = getDataList().get(position);
            //序号
            TextView tv_order = (TextView) holder.getView(R.id.tv_order);
            // The order number is 1-based: position 0 shows "1".
            tv_order.setText(String.valueOf(position + 1));

            //名字
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            tv_name.setText(item.getName());
            //号码
            TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
            tv_phone.setText(item.getPhone());
            // 获取号码状态
            PhoneStatusEntity phoneStatusEntity = DbManager2.getInst().getPhoneStatus(item.getPhone());
            // The status is looked up per bind and cached on the wrapper item.
            item.setPhoneStatusEntity(phoneStatusEntity);
            // 号码状态
            TextView tv_phone_status = (TextView) holder.getView(R.id.tv_phone_status);
            // The default text describes a normal number. It is kept for NORMAL and for any status
            // value not matched below.
            String phoneStatusDesc = "正常在使用的号码，互联网活跃号码，具有高推广价值的号码";;
            if(phoneStatusEntity!=null){
                tv_phone_status.setVisibility(View.VISIBLE);
                int phoneStatus = phoneStatusEntity.getStatus();
                if (phoneStatus == PhoneStatusDO.PhoneStatus.EMPTY.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.EMPTY.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_empty);
                    phoneStatusDesc = "近一个月出现过停机或者空号的号码";
                } else if (phoneStatus == PhoneStatusDO.PhoneStatus.NORMAL.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.NORMAL.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_normal);
                } else if (phoneStatus == PhoneStatusDO.PhoneStatus.SILENT.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.SILENT.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_silent);
                    phoneStatusDesc = "超过六个月未激活过的空号和近三个月平均流量低于30M的用户，此包里面包含老人小孩的号码或行业卡，注册卡，电销卡; 营销意义不大。";
                } else if (phoneStatus == PhoneStatusDO.PhoneStatus.RISK.getValue()) {
                    tv_phone_status.setText(PhoneStatusDO.PhoneStatus.RISK.getName());
                    tv_phone_status.setBackgroundResource(R.drawable.bg_phone_status_risk);
                    phoneStatusDesc = "长时间关机或未开通语音服务以及易投诉的用户，未投入使用的号码。";
                }
            }else{
                // No status row exists, so the badge is hidden and its click dialog cannot be
                // reached.
                tv_phone_status.setVisibility(View.GONE);
            }
            // The description is fixed when the row is bound. The dialog title, however, is read
            // from the badge text at click time.
            String finalPhoneStatusDesc = phoneStatusDesc;
            tv_phone_status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new CustomDialog(mContext).setTitle(tv_phone_status.getText().toString())
                            .setMessage(finalPhoneStatusDesc)
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });

            //时间
            TextView tv_datetime = (TextView) holder.getView(R.id.tv_datetime);
            // The stored datetime is parsed to a timestamp and reformatted for display. An empty
            // or null value hides the field.
            if (!TextUtils.isEmpty(item.getDatetime())) {
                tv_datetime.setVisibility(View.VISIBLE);
                tv_datetime.setText(DateUtil.formatTime(DateUtil.getTimeStamp(item.getDatetime())));
            } else {
                tv_datetime.setVisibility(View.GONE);
            }

            //时长
            TextView tv_duration = (TextView) holder.getView(R.id.tv_duration);
            // A null duration hides the field. A value such as 12 shows as "12秒".
            if (item.getDuration() != null) {
                tv_duration.setVisibility(View.VISIBLE);
                tv_duration.setText(item.getDuration() + "秒");
            } else {
                tv_duration.setVisibility(View.GONE);
            }

            //整个布局的点击操作
            holder.getView(R.id.ll_rootview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a dial for this row's record, which sets the state read by onRestart.
                    call(item);
                }
            });
            //长按删除
            holder.getView(R.id.ll_rootview).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    new CustomDialog(getContext()).setTitle("长按删除").setMessage("是否删除此条？").setNegativeButton("复制", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //号码复制到剪贴板
                            CopyUtil.copy(getContext(), item.getPhone());
                            ToastUtil.showCenter("号码已复制");

                        }
                    }).setPositiveButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The row is removed from the adapter before the database delete runs.
                            dialog.dismiss();
                            //从视图删除
                            final List<RecordEntityWrapper> list = getDataList();
                            // The position was captured at bind time, so it is checked against the
                            // current list size before remove(). The database delete still runs
                            // when the check fails.
                            if (list != null && position >= 0 && position < list.size()) {
                                remove(position);
                            }
                            //从数据库删除
                            DbManager2.getInst().delRecord(item);
                        }
                    }).show();
                    return true;
                }
            });
            // 判断是否已存在通话录音
            ImageView iv_call_record = (ImageView) holder.getView(R.id.iv_call_record);
            // INVISIBLE keeps the icon's space in the row, so rows with and without a recording
            // line up the same.
            iv_call_record.setVisibility(DbManager2.getInst().hasRecord(item.getPhone())?View.VISIBLE:View.INVISIBLE);
            iv_call_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                CallRecordActivity.start(getContext(),item.getPhone());
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dialed;
        }
    }

    /***********************************************导出通话录音*********/

    public void exportRecordText() {
        // Asks for confirmation before opening the export dialog, because converting recordings to
        // text takes time.
        new CustomDialog(getContext()).setTitle("温馨提示")
                .setMessage("通话录音转文本需要一定时间，请耐心等待")
                .setNegativeButton("等会再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("批量导出通话录音", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Passes the current task id, which may still be null if refresh() was
                        // never called.
                        new ExportRecordTextDialog(getContext()).setTaskId(mTaskId).show();
                    }
                }).show();
    }

    @Override
    public void onDestroy() {
        // Closes the status window before destruction so it does not stay on screen after the
        // fragment is gone.
        if (mDialingWindow != null) {
            mDialingWindow.dismiss();
        }
        mDialingWindow = null;
        super.onDestroy();
    }
}
