/*
 * Shows the contacts of one task, imports new ones, and runs an automatic dialing loop over them.
 * onCreate loads the task and its contacts from the "taskId" extra and wires every control to
 * onClick, and list reloads go through onRefresh. The call button asks for phone and call-log
 * permissions. CallPermissionListener then either starts startAutoCall, which dials the next
 * contact after three seconds and runs a per-second clock, or ends the run through stopCalling.
 * The calling flag, the TimerTask fields and currentContact are shared between the UI thread and
 * the Timer threads, and onRestart uses currentContact to query the call log when the activity is
 * shown again.
 */
package com.jallavio.autodial.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallavio.autodial.R;
import com.jallavio.autodial.base.BaseActivity;
import com.jallavio.autodial.dao.bean.TaskBeanDao;
import com.jallavio.autodial.dao.bean.TaskContactBeanDao;
import com.jallavio.autodial.entity.MyContacts;
import com.jallavio.autodial.ui.adapt.ContactAdapt;
import com.jallavio.autodial.util.CallLogManager;
import com.jallavio.dialer.calllog.CallLogPermissionCallback;
import app.dial.core.data.DatabaseHelper;
import common.app.autodial.data.entity.ContactEntity;
import common.app.autodial.data.entity.TaskBean;
import com.jallavio.dialer.ui.action.ContactItemListener;
import com.jallavio.dialer.ui.action.DialPermissionCallback;
import com.jallavio.dialer.ui.action.ImportTypeListener;
import com.jallavio.dialer.ui.action.NextCallTask;
import com.jallavio.dialer.ui.action.StopCallRunnable;
import com.jallavio.dialer.ui.dialog.AutoCallSettingDialog;
import com.jallavio.dialer.ui.dialog.ConfirmCallDialog;
import com.jallavio.dialer.ui.dialog.ConfirmDialog;
import com.kit.common.TimeUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.kit.common.permission.CallPermissionCallback;
import com.kit.user.UserSession;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 外呼任务：联系人列表与自动拨号
 */
public class OutCallActivity extends BaseActivity implements OnRefreshListener, View.OnClickListener {

    public ImageView ivClose;
    public TextView tvTaskName, tv_phone_call_time;
    public SmartRefreshLayout sfOutCallList;
    public TextView tvZy, tvTaskImport;
    public RelativeLayout tvCallNone;

    public ImageView ivZy, ivTaskImport, ivTopMenu;
    public RecyclerView rvOutCallList;
    public ContactAdapt contactAdapt;
    public CallLogManager callLogManager;
    public LoadingDialog loadingDialog;
    public ImageView ivStartPhoneCall;

    public TaskBean task;
    public long taskId;

    public List<ContactEntity> contactList = new ArrayList<>();

    /**
     * True while an auto-dial run is active. The permission callback reads it to choose between
     * starting and stopping, and scheduleNextCall queues the next dial only while it holds.
     */
    public boolean calling = false;
    /**
     * Seconds shown in tv_phone_call_time. It goes up once per tick on the UI thread, and
     * stopCalling sets it back to zero.
     */
    public int callSeconds = 0;
    /**
     * Three separate timers: timeTimer drives the clock, startTimer the delayed first dial, and
     * intervalTimer the pause between calls. Stopping a run cancels only their tasks, so the
     * timers stay usable for the next run until onDestroy cancels them.
     */
    public Timer timeTimer = new Timer();
    public Timer startTimer = new Timer();
    public Timer intervalTimer = new Timer();
    /**
     * Set by the start task on a Timer thread. onRestart uses its phone to query the call log.
     */
    public ContactEntity currentContact;
    /**
     * A Timer accepts a TimerTask only once, so startAutoCall and scheduleNextCall build new
     * instances, and stopCalling cancels and nulls them.
     */
    public TimerTask updateTimeTask, startCallTask, nextCallTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_call);
        callLogManager = CallLogManager.getInst();
        loadingDialog = new LoadingDialog(this);
        ivClose = findViewById(R.id.iv_call_out_back);
        tvTaskName = findViewById(R.id.tv_task_name);
        sfOutCallList = findViewById(R.id.sf_out_call_list);
        tvCallNone = findViewById(R.id.rl_call_none);
        ivZy = findViewById(R.id.iv_zy);
        ivTaskImport = findViewById(R.id.iv_task_import);
        ivTopMenu = findViewById(R.id.iv_top_menu);
        rvOutCallList = findViewById(R.id.rv_out_call_list);
        ivStartPhoneCall = findViewById(R.id.iv_start_phone_call);
        tv_phone_call_time = findViewById(R.id.tv_phone_call_time);
        tvTaskImport = findViewById(R.id.tv_task_import);
        tvZy = findViewById(R.id.tv_zy);
        ivClose.setOnClickListener(this);
        ivZy.setOnClickListener(this);
        tvZy.setOnClickListener(this);
        ivTaskImport.setOnClickListener(this);
        ivStartPhoneCall.setOnClickListener(this);
        sfOutCallList.setOnRefreshListener(this);
        tvTaskImport.setOnClickListener(this);
        ivTopMenu.setOnClickListener(this);
        // A missing extra gives -1, which leaves task null so no name is shown; the contact query
        // below still runs with -1.
        taskId = getIntent().getLongExtra("taskId", -1);
        if (taskId != -1) {
            QueryBuilder<TaskBean> taskQuery = DatabaseHelper.getInstance().taskBeanDao.queryBuilder();
            taskQuery.where(TaskBeanDao.Properties.UserId.eq(DatabaseHelper.userId));
            taskQuery.where(TaskBeanDao.Properties.Id.eq(taskId));
            task = taskQuery.build().unique();
        }
        if (task != null) {
            tvTaskName.setText(task.taskName);
        }
        //查询任务联系人
        contactList = DatabaseHelper.getInstance().getContactList(taskId);
        contactAdapt = new ContactAdapt(contactList);
        contactAdapt.listener = new ContactItemListener(this);
        rvOutCallList.setLayoutManager(new LinearLayoutManager(this));
        rvOutCallList.setAdapter(contactAdapt);
        // autoRefresh triggers onRefresh, which also sets the empty-state view that this method
        // does not touch.
        sfOutCallList.autoRefresh();
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout fsrefreshLayout) {
        // The field is replaced so the empty check in CallPermissionListener sees the latest rows.
        contactList = DatabaseHelper.getInstance().getContactList(taskId);
        if (contactList.size() == 0) {
            tvCallNone.setVisibility(View.VISIBLE);
        } else {
            tvCallNone.setVisibility(View.GONE);
        }
        contactAdapt.setList(contactList);
        contactAdapt.notifyDataSetChanged();
        // Ends the refresh indicator, whether it was started by a pull or by autoRefresh.
        fsrefreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_start_phone_call://拨打
                // Both CALL_PHONE and READ_CALL_LOG are requested. Once they are granted,
                // CallPermissionListener chooses between import, start and stop.
                TimeUtil.requestPermissions(this, new CallPermissionListener(this), Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG);
                break;
            case R.id.tv_zy:
            case R.id.iv_zy:
                /**
                 * 号码池
                 */
                startActivity(new Intent(OutCallActivity.this, CuePoolActivity.class));
                break;
            case R.id.iv_call_out_back:
                /**
                 * 关闭页面
                 */
                activityManager.finishCurrent();
                break;
            case R.id.tv_task_import:
            case R.id.iv_task_import:
                /**
                 * 导入联系人
                 */
                ConfirmDialog importDialog = new ConfirmDialog(this);
                importDialog.listener = new ImportTypeListener(this);
                importDialog.show();
                break;

            case R.id.iv_top_menu://设置上限
                startActivity(new Intent(this, OutCallSettingActivity.class));
                break;
        }
    }

    /**
     * Stores imported contacts under this task and skips those already saved. Saved rows for the
     * current user and task are loaded in id order. When there are any, an import is dropped if
     * both its name and phone equal a saved row: saved ("Ann","123") drops ("Ann","123") but keeps
     * ("Ann","456"). When the task has none, every import is added without comparison. New rows
     * start with haveCall 0 and type -1, then autoRefresh reloads the list.
     */
    public void syncContacts(List<MyContacts> importContacts) {
        loadingDialog.show();
        long taskId = this.taskId;
        DatabaseHelper dbhelper = DatabaseHelper.getInstance();
        QueryBuilder<ContactEntity> contactQuery = dbhelper.taskContactBeanDao.queryBuilder();
        contactQuery.orderAsc(TaskContactBeanDao.Properties.Id);
        contactQuery.where(TaskContactBeanDao.Properties.UserId.eq(DatabaseHelper.userId));
        contactQuery.where(TaskContactBeanDao.Properties.TaskId.eq(taskId));
        List<ContactEntity> list = contactQuery.list();
        Log.i("GreenDaoManager", "queryChildrenDataAccordField: list::" + list);
        List<ContactEntity> insertList = new ArrayList<>();
        if (list.size() > 0) {
            for (MyContacts i : importContacts) {
                //联系人
                ContactEntity contactBean = new ContactEntity();
                contactBean.userId = UserSession.getCurrentUser().id;
                contactBean.phone = i.getPhone();
                contactBean.name = i.getName();
                // haveCall 0 marks a contact as not yet dialed. The repeat check in
                // CallPermissionListener counts rows with haveCall 1.
                contactBean.haveCall = 0;
                contactBean.taskId = taskId;
                contactBean.type = -1;
                //是否包含
                boolean isExistente = true;
                for (ContactEntity j : list) {
                    if (contactBean.name.equals(j.name) && contactBean.phone.equals(j.phone)) {
                        isExistente = false;
                        break;
                    }
                }
                if (isExistente) {
                    insertList.add(contactBean);
                }
            }
            dbhelper.saveContacts(insertList);
        } else {
            // With no saved rows there is nothing to compare against, so the whole import is
            // inserted.
            for (MyContacts i : importContacts) {
                //联系人
                ContactEntity contactBean = new ContactEntity();
                contactBean.userId = UserSession.getCurrentUser().id;
                contactBean.phone = i.getPhone();
                contactBean.name = i.getName();
                contactBean.haveCall = 0;
                contactBean.taskId = taskId;
                contactBean.type = -1;
                insertList.add(contactBean);
            }
            dbhelper.saveContacts(insertList);
        }
        // Reloads so the new rows and the empty-state view show up.
        sfOutCallList.autoRefresh();
        loadingDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result code must both be 2. syncContacts already dismisses the dialog, and
        // this dismiss also covers an empty or missing list.
        if (requestCode == 2 && data != null && resultCode == 2) {
            List<MyContacts> importContacts = (List<MyContacts>) data.getSerializableExtra("Contacts");
            if (importContacts != null && importContacts.size() > 0) {
                syncContacts(importContacts);
            }
            loadingDialog.dismiss();
        }
        // For code 3 the loading dialog is shown before the check, so the else branch has to
        // dismiss it when nothing was returned.
        if (requestCode == 3 && data != null && resultCode == 3) {
            loadingDialog.show();
            List<MyContacts> importContacts = (List<MyContacts>) data.getSerializableExtra("Contacts");
            if (importContacts != null && importContacts.size() > 0) {
                syncContacts(importContacts);
            } else {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 授权回应
     */
    public static class CallPermissionListener implements CallPermissionCallback {
        /**
         * Holds the activity so the callback can read its contact list and calling flag and show
         * dialogs on it.
         */
        OutCallActivity out;

        public CallPermissionListener(OutCallActivity out) {
            this.out = out;
        }

        @Override
        public void onPermissionGranted() {//同意拨打电话
            // An empty or null list opens the import choice instead of dialing.
            if (out.contactList == null || out.contactList.size() == 0) {//没有联系人时弹出导入
                ConfirmDialog importDialog = new ConfirmDialog(out);
                importDialog.listener = new ImportTypeListener(out);
                importDialog.show();
                return;
            }

            if (!out.calling) {
                // 检测是否重复拨打
                DatabaseHelper dbHelper = DatabaseHelper.getInstance();
                QueryBuilder<ContactEntity> repeatQuery = dbHelper.taskContactBeanDao.queryBuilder();
                repeatQuery.orderAsc(TaskContactBeanDao.Properties.Id);
                repeatQuery.where(TaskContactBeanDao.Properties.UserId.eq(DatabaseHelper.userId));
                repeatQuery.where(TaskContactBeanDao.Properties.HaveCall.eq(1));
                repeatQuery.where(TaskContactBeanDao.Properties.TaskId.eq(out.taskId));
                List<ContactEntity> repeat = repeatQuery.list();
                QueryBuilder<ContactEntity> allQuery = dbHelper.taskContactBeanDao.queryBuilder();
                allQuery.orderAsc(TaskContactBeanDao.Properties.Id);
                allQuery.where(TaskContactBeanDao.Properties.UserId.eq(DatabaseHelper.userId));
                allQuery.where(TaskContactBeanDao.Properties.TaskId.eq(out.taskId));
                List<ContactEntity> all = allQuery.list();
                boolean shouldRepeat;
                // Repeat dialing needs confirmation only when every contact of the task has been
                // called. For example, 5 of 5 with haveCall 1 shows the dialog, while 4 of 5
                // carries on.
                shouldRepeat = repeat.size() > 0 && all.size() > 0 && repeat.size() == all.size();
                if (shouldRepeat) {
                    // 弹窗确认重复拨打
                    ConfirmCallDialog confirmCallDialog = new ConfirmCallDialog(out);
                    confirmCallDialog.listener = new ConfirmCallListener();
                    confirmCallDialog.show();
                } else {
                    // -1 means the auto-call preference was never stored, so the settings dialog
                    // is shown instead of starting.
                    if (UserSession.getInt(out, "confirm_auto_call", -1) == -1) {
                        // 自动呼叫设置
                        AutoCallSettingDialog autoCallSettingDialog = new AutoCallSettingDialog(out);
                        autoCallSettingDialog.listener = new AutoCallSettingListener();
                        autoCallSettingDialog.show();
                    } else {
                        out.startAutoCall();
                    }
                }
            } else {
                // Pressing the button during a run stops it, so the same button both starts and
                // stops.
                OutCallActivity.stopCalling(out);
            }
        }

        @Override
        public void onPermissionDenied() {
            TimeUtil.showToast("权限拒绝无法打电话");
        }

        public class ConfirmCallListener implements ConfirmCallDialog.Listener {
        }

        public class AutoCallSettingListener implements AutoCallSettingDialog.Listener {
        }
    }

    /**
     * Ends a run and resets the clock; cancelling only the tasks leaves the Timers alive for the
     * next run. It is also called from a Timer thread, as the start task does when no contact is
     * left, so the view updates go through runOnUiThread.
     */
    public static void stopCalling(OutCallActivity out) {
        out.calling = false;
        out.callSeconds = 0;
        if (out.updateTimeTask != null) {
            out.updateTimeTask.cancel();
            out.updateTimeTask = null;
        }
        if (out.startCallTask != null) {
            out.startCallTask.cancel();
            out.startCallTask = null;
        }
        if (out.nextCallTask != null) {
            out.nextCallTask.cancel();
            out.nextCallTask = null;
        }
        out.runOnUiThread(() -> out.ivStartPhoneCall.setImageResource(R.drawable.task_icon_phonecall));
        out.runOnUiThread(new StopCallRunnable(out));
    }

    /**
     * 刷新列表，拨打中时按设置的间隔安排下一次拨号
     */
    public static void scheduleNextCall(OutCallActivity out) {
        // A missing interval gives 3 seconds. The total count, -1 when unset, is passed to
        // NextCallTask.
        int totalCount = UserSession.getInt(out, "call_total_count", -1);
        int interval = UserSession.getInt(out, "call_interval", 3);
        out.sfOutCallList.autoRefresh();
        if (out.calling) {
            out.nextCallTask = new NextCallTask(out, totalCount);
            // The interval is stored in seconds, so a value of 5 becomes a 5000 ms delay.
            out.intervalTimer.schedule(out.nextCallTask, interval * 1000);
        }
    }

    /**
     * Starts a run. Three seconds after the toast, the start task fetches the next contact, hands
     * its phone to the dial permission request and starts the one-second clock. If no contact is
     * left, the run stops at once.
     */
    public void startAutoCall() {
        TimeUtil.showToast("3秒后开始自动拨号");
        this.calling = true;
        ivStartPhoneCall.setImageResource(R.drawable.call_icon_phonecall_stop);
        // 计时
        this.updateTimeTask = new TimerTask() {
            @Override
            public void run() {
                // The Timer thread only posts this work. The counter and the text view change on
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callSeconds++;
                        int seconds = callSeconds;
                        String time;
                        if (seconds <= 0) {
                            time = "00:00:00";
                        } else {
                            // Splits the total into hours, minutes and seconds. For example, 3725
                            // s gives 1 h with 125 s left, then 2 min and 5 s, shown as
                            // "01:02:05".
                            int hours = seconds / 3600;
                            if (hours > 0) {
                                seconds -= hours * 3600;
                            }
                            int minutes = seconds / 60;
                            if (minutes > 0) {
                                seconds -= minutes * 60;
                            }
                            // Ten or more hours get no leading zero, so 36000 s shows as
                            // "10:00:00".
                            if (hours >= 10) {
                                time = hours + ":"
                                        + (minutes >= 10 ? minutes + "" : "0" + minutes) + ":"
                                        + (seconds >= 10 ? seconds + "" : "0" + seconds);
                            } else {
                                time = "0" + hours + ":"
                                        + (minutes >= 10 ? minutes + "" : "0" + minutes) + ":"
                                        + (seconds >= 10 ? seconds + "" : "0" + seconds);
                            }
                        }
                        tv_phone_call_time.setText(time);
                    }
                });
            }
        };
        // 开始拨打
        this.startCallTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the startTimer thread. When getNextContact returns null, the run ends.
                currentContact = DatabaseHelper.getInstance().getNextContact(taskId);
                if (currentContact == null) {
                    stopCalling(OutCallActivity.this);
                } else {
                    // The phone goes to DialPermissionCallback along with the permission request.
                    // The clock is then scheduled after 3 ms and repeats every 1000 ms.
                    String phone = currentContact.phone;
                    // 立即拨号
                    TimeUtil.requestPermissions(OutCallActivity.this, new DialPermissionCallback(OutCallActivity.this, phone), Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG);
                    // 开始计时
                    timeTimer.schedule(updateTimeTask, 3, 1000);
                }
            }
        };
        // The 3000 ms delay matches the three seconds announced in the toast.
        this.startTimer.schedule(this.startCallTask, 3000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All timers are cancelled and two are nulled, so no later schedule call may reach them
        // after this.
        startTimer.cancel();
        timeTimer.cancel();
        intervalTimer.cancel();
        intervalTimer = null;
        timeTimer = null;
        // Opens MainActivity whenever this activity is destroyed, including after the back control
        // calls finishCurrent.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When the activity is shown again while a contact is set, READ_CALL_LOG is requested and
        // the call log for that contact's phone is queried. The result goes to
        // CallLogQueryCallback.
        if (currentContact != null) {
            // 查询通话记录
            TimeUtil.requestPermissions(this, new CallLogPermissionCallback(callLogManager, this, currentContact.phone, new CallLogQueryCallback()), Manifest.permission.READ_CALL_LOG);
        }
    }

    /**
     * 通话结束回调
     */
    public class CallLogQueryCallback implements CallLogManager.Callback {
    }

}
