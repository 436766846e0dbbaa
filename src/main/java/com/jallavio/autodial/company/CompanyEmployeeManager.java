/*
 * Decides at startup whether a logged-in user may use the app as a company employee, and moves
 * that employee's call data between the local database and the company server. judgeEmployeeSync
 * fetches the employee record, caches it in SharePrefCache and acts on its status through dialogs,
 * then reports the outcome through Callback. realSync uploads new local tasks, call records and
 * customers, and then recording files. realSyncOfDownloadFromServer pulls the three tables down
 * and adds only rows not found locally. Both sync paths read the cached employee record, do
 * network and database work on a background thread, and share one progress dialog through
 * postMessage.
 */
package com.jallavio.autodial.company;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.StringUtils;
import com.privevia.assemble.cache.sharepreference.SharePrefCache;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.views.dialog.CustomDialog;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.EmployeeDO;
import com.jallavio.autodial.api.ManagerDO;
import com.jallavio.autodial.greendao.CustomerEntity;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.greendao.TaskEntity;
import com.jallavio.autodial.greendao.UploadRecordFileEntity;
import com.jallavio.autodial.util.DateUtil;
import com.jallavio.autodial.util.MyLoginUtil;

import java.io.File;
import java.util.List;

public class CompanyEmployeeManager {


    private final String COMPANY_CHANNEL_VALUE = "company_employee";
    /**
     * Key under which the employee record is stored in SharePrefCache; getEmployeeInfo,
     * saveEmployeeInfo and clearEmployeeInfo all use this one key.
     */
    private final String CACHE_KEY_EMPLOYEE_INFO = "employee_info";

    private CompanyEmployeeManager() {

    }

    private static CompanyEmployeeManager instance;

    /**
     * Lazily builds the single shared instance, checking again inside the class lock so two
     * threads racing past the first null check create only one object. Because all callers share
     * it, they also share the customDialog progress dialog.
     */
    public static CompanyEmployeeManager getInst() {
        if (instance == null) {
            synchronized (CompanyEmployeeManager.class) {
                if (instance == null) {
                    instance = new CompanyEmployeeManager();
                }
            }
        }
        return instance;
    }

    /**
     * Answers only from the local cache, with no network call: true once saveEmployeeInfo has
     * stored a record, false again after clearEmployeeInfo, for example after a fetch failure with
     * code -2.
     */
    public boolean isCompanyChannel() {
        return getEmployeeInfo() != null;
    }


    /**
     * The two outcomes judgeEmployeeSync reports. They may fire long after that method returns,
     * from a dialog button or a network reply, and the caller must allow for a null callback.
     */
    public interface Callback {
        void onEnterApp();

        void onExitApp();
    }

    /**
     * Shows a loading dialog, fetches the employee record for the logged-in user and branches on
     * its status. UP enters the app and starts a silent upload sync. DISAGREE, INVITE and DELETE
     * each show a dialog that cannot be cancelled, and its buttons choose enter or exit. A status
     * outside these four dismisses the loading dialog and calls neither callback.
     */
    public void judgeEmployeeSync(Activity activity, Callback callback) {
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        // The id is read once here and reused later by the invite buttons, so the join or reject
        // request goes out for the user who was logged in when the check began.
        int userId = LoginUtil.getUserInfo().getId();
        new Api().fetchEmployeeInfo(String.valueOf(userId), new Api.Callback<EmployeeDO>() {
            @Override
            public void onSuccess(EmployeeDO edo) {
                loadingDialog.dismiss();
                // The record is cached before branching, whatever the status, so isCompanyChannel
                // turns true even for DISAGREE or DELETE, and realSync below finds the fresh sync
                // times and manager id.
                saveEmployeeInfo(edo);
                ManagerDO managerModel = edo.managerModel;
                int status = edo.status;

                if (status == EmployeeDO.STATUS.UP) {
                    if (callback != null) {
                        callback.onEnterApp();
                    }
                    // Runs with isShowDialog false and empty callbacks, so the upload runs in the
                    // background with no progress dialog while the app is already entered.
                    realSync(activity, false, new SyncCallback() {
                        @Override
                        public void onSyncStart() {

                        }

                        @Override
                        public void onSyncEnd() {

                        }
                    });
                } else if (status == EmployeeDO.STATUS.DISAGREE) {
                    // The user has declined this company: both buttons exit the app, and only the
                    // second one also wipes the login data.
                    new CustomDialog(activity)
                            .setCancel(false)
                            .setTitle("温馨提示")
                            .setMessage("您已拒绝加入【" + managerModel.company + "】，无法使用APP，请联系管理员加入到企业！")
                            .setPositiveButton("关闭APP", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    if (callback != null) {
                                        callback.onExitApp();
                                    }
                                }
                            }).setNegativeButton("退出登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Login data is cleared before onExitApp fires, so the next launch
                            // starts logged out.
                            LoginUtil.clearLoginData();
                            if (callback != null) {
                                callback.onExitApp();
                            }
                        }
                    }).show();
                } else if (status == EmployeeDO.STATUS.INVITE) {
                    // A pending invitation. Both buttons send the answer to the server first, and
                    // only a successful join enters the app.
                    new CustomDialog(activity)
                            .setTitle("被邀请加入企业")
                            .setMessage("【" + managerModel.company + "】邀请您加入企业，请确定是否加入或拒绝？")
                            .setCancel(false)
                            .setPositiveButton("加入", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Entry into the app waits for this reply; if the request
                                    // fails, the user is sent out with a network toast rather than
                                    // let in.
                                    new Api().agreeOrNotJionCompany(String.valueOf(userId), true, new Api.Callback<Object>() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            ToastUtil.showCenter("成功加入");
                                            if (callback != null) {
                                                callback.onEnterApp();
                                            }
                                        }

                                        @Override
                                        public void onFial(int code, String message) {
                                            ToastUtil.showCenter("网络异常，检查网络");
                                            if (callback != null) {
                                                callback.onExitApp();
                                            }
                                        }
                                    });
                                }
                            }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Rejecting exits whether or not the server accepted the answer; the
                            // failure path only adds a toast.
                            new Api().agreeOrNotJionCompany(String.valueOf(userId), false, new Api.Callback<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    if (callback != null) {
                                        callback.onExitApp();
                                    }
                                }

                                @Override
                                public void onFial(int code, String message) {
                                    ToastUtil.showCenter("网络异常，检查网络");
                                    if (callback != null) {
                                        callback.onExitApp();
                                    }
                                }
                            });
                        }
                    }).show();
                } else if (status == EmployeeDO.STATUS.DELETE) {
                    // The user was removed from the company. Confirming wipes the local task,
                    // record and customer tables and logs out; the other button only exits and
                    // leaves the data in place.
                    new CustomDialog(activity)
                            .setCancel(false)
                            .setTitle("强制删除")
                            .setMessage("您已被【" + managerModel.company + "】移除，即将删除所有本地数据，如不希望删除请联系企业管理员！")
                            .setPositiveButton("确定删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The same loading dialog that was dismissed at the start of
                                    // onSuccess is shown again here to cover the deletes.
                                    loadingDialog.show();
                                    // The three table deletes run off the UI thread; only after
                                    // all three finish does the UI runnable toast, clear login and
                                    // exit.
                                    ThreadUtil.runAsync(new Runnable() {
                                        @Override
                                        public void run() {
                                            DbManager2.getInst().delTaskByAll();
                                            DbManager2.getInst().delRecordByAll();
                                            DbManager2.getInst().delCustomerByAll();
                                            ThreadUtil.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    loadingDialog.dismiss();
                                                    ToastUtil.showCenter("删除成功");
                                                    LoginUtil.clearLoginData();
                                                    if (callback != null) {
                                                        callback.onExitApp();
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            }).setNegativeButton("联系管理员", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (callback != null) {
                                callback.onExitApp();
                            }
                        }
                    }).show();
                }

            }

            @Override
            public void onFial(int code, String message) {
                // On a failed fetch the loading dialog is closed first, so it never stays on
                // screen.
                loadingDialog.dismiss();
                // Only error code -2 drops the cached record, which makes isCompanyChannel false.
                // Any other failure keeps the last cached record.
                if(code == -2){
                    clearEmployeeInfo();
                }
                // A failed fetch still enters the app, so a network error never locks the user
                // out.
                if (callback != null) {
                    callback.onEnterApp();
                }

            }
        });
    }


    /**
     * Upload sync. It checks login and the cached employee record, seeds demo rows when the local
     * database is empty, then pushes tasks, records and customers in that order and stops at the
     * first failed table. Recording files go up last, and only when the manager's upload switch is
     * on. A run that reaches the upload stage ends by fetching the employee record again.
     */
    public void realSync(Context context, boolean isShowDialog, SyncCallback syncCallback) {
        if (!MyLoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            if (syncCallback != null)
                syncCallback.onSyncEnd();
            return;
        }

        // A snapshot taken once. Every sync time and id used below comes from it, even if another
        // call saves a new record while the background work is running.
        EmployeeDO employeeInfo = getEmployeeInfo();
        if (employeeInfo == null) {
            if (syncCallback != null)
                syncCallback.onSyncEnd();
            return;
        }

        // The max-id requests use the login user id, while the batch uploads below send
        // employeeInfo.employee_user_id instead.
        Integer userId = MyLoginUtil.getUserInfo().id;
        Integer managerId = employeeInfo.manager_id;

        // onSyncStart runs on the caller's thread before any background work. The two early
        // returns above call only onSyncEnd, synchronously.
        if (syncCallback != null)
            syncCallback.onSyncStart();
        ThreadUtil.runAsync(new Runnable() {

            @Override
            public void run() {
                //本地没有任何数据时，取服务器各表的最大id，在其后插入一组测试数据
                long taskCount = DbManager2.getInst().getTaskCount();
                long customerCount = DbManager2.getInst().getCustomerCount();
                long recordCount = DbManager2.getInst().getRecordCount();

                // Seeding happens only when all three local tables are empty; one row in any table
                // skips it.
                if (taskCount <= 0 && customerCount <= 0 && recordCount <= 0) {
                    ApiResult<RecordEntity> result_record = new Api().fetchRecordMaxId(String.valueOf(managerId), String.valueOf(userId));
                    long record_maxId;
                    // -1 records that the server returned no row for this table, either no result
                    // or null data.
                    if (result_record != null && result_record.data != null) {
                        record_maxId = result_record.data.getId();
                    } else {
                        record_maxId = -1;
                    }
                    ApiResult<com.jallavio.autodial.greendao.TaskEntity> result_task = new Api().fetchTaskMaxId(String.valueOf(managerId), String.valueOf(userId));
                    long task_maxId;
                    if (result_task != null && result_task.data != null) {
                        task_maxId = result_task.data.id;
                    } else {
                        task_maxId = -1;
                    }
                    ApiResult<CustomerEntity> result_customer = new Api().fetchCustomerMaxId(String.valueOf(managerId), String.valueOf(userId));
                    long customer_maxId;
                    if (result_customer != null && result_customer.data != null) {
                        customer_maxId = result_customer.data.id;
                    } else {
                        customer_maxId = -1;
                    }
                    // The demo rows are inserted if the server has a max id for at least one
                    // table. A table with no server row gets -1 + 2 = 1 as its id.
                    if (record_maxId != -1 || task_maxId != -1 || customer_maxId != -1) {
                        // Ids are placed two above the server maximum, for example a server record
                        // max id of 40 gives the demo record id 42.
                        long record_in_id = record_maxId + 2;
                        long task_in_id = task_maxId + 2;
                        long customer_in_id = customer_maxId + 2;

                        //要插入的数据
                        TaskEntity task = new TaskEntity();
                        task.setId(task_in_id);
                        // The Integer user id becomes a long by way of its decimal string.
                        task.setUser_id(Long.parseLong("" + userId));
                        task.setName("测试任务");
                        task.setType(0);
                        task.setCreate_time(DateUtil.getTodayTime());//当前时间
                        DbManager2.getInst().addTask(task);

                        RecordEntity record = new RecordEntity();
                        record.setId(record_in_id);
                        record.setUser_id(Long.parseLong("" + userId));
                        // The demo record and the demo customer both point at the demo task
                        // through task_in_id.
                        record.setTask_id(task_in_id);
                        record.setName("测试");
                        record.setPhone("13800000000");
                        record.setType(2);
                        record.setDuration(10);
                        record.setDatetime(DateUtil.getTodayTime());//当前时间
                        record.setCreate_time(DateUtil.getTodayTime());//当前时间
                        DbManager2.getInst().addRecord(record);

                        CustomerEntity customer = new CustomerEntity();
                        customer.setId(customer_in_id);
                        customer.setUser_id(Long.parseLong("" + userId));
                        customer.setPhone("13800000000");
                        customer.setName("测试客户");
                        customer.setTask_id(task_in_id);
                        customer.setCompany("示例企业");
                        customer.setLevel(1);
                        customer.setComment("测试");
                        customer.setCreate_time(DateUtil.getTodayTime());//当前时间
                        DbManager2.getInst().addCustomer(customer);
                    }
                }


                //开始同步任务表
                postMessage(context, "开始同步任务表", isShowDialog, false);
                // The cached sync time picks which local rows count as unsynced. The time is only
                // renewed by the refetch at the end of a run, so a run that fails before then
                // resends the same rows next time.
                String task_table_sync_time = employeeInfo.task_table_sync_time;
                List<TaskEntity> syncTaskList = DbManager2.getInst().getSyncTaskList(task_table_sync_time);
                if (syncTaskList != null && syncTaskList.size() > 0) {
                    // fastjson serializes the whole list into one JSON array string, which goes up
                    // in a single batch request.
                    String json = JSON.toJSONString(syncTaskList);
                    ApiResult result = new Api().batchAddTaskList(String.valueOf(employeeInfo.manager_id), String.valueOf(employeeInfo.employee_user_id), json);
                    // On failure the message is posted with isDialogInterupt true, so the progress
                    // dialog gets its finish button, and the remaining tables and the recordings
                    // are skipped.
                    if (!result.isSuccess()) {
                        postMessage(context, "任务表同步失败:" + result.msg, isShowDialog, true);
                        // onSyncEnd is moved to the UI thread, because this code runs on the
                        // background thread.
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (syncCallback != null) {
                                    syncCallback.onSyncEnd();
                                }
                            }
                        });

                        // This early exit skips the employee refetch, so the sync times stay
                        // unchanged.
                        return;
                    }
                    postMessage(context, "任务表同步成功", isShowDialog, false);
                }


                //开始同步拨打记录表
                postMessage(context, "开始同步拨打记录表", isShowDialog, false);
                // The same pattern as the task table, using the record table's own sync time.
                String record_table_sync_time = employeeInfo.record_table_sync_time;
                List<RecordEntity> syncRecordList = DbManager2.getInst().getSyncRecordList(record_table_sync_time);
                if (syncRecordList != null && syncRecordList.size() > 0) {
                    String json = JSON.toJSONString(syncRecordList);
                    // A record failure leaves customers and recordings unsent; tasks already
                    // uploaded in this run stay uploaded.
                    ApiResult result = new Api().batchAddRecordList(String.valueOf(employeeInfo.manager_id), String.valueOf(employeeInfo.employee_user_id), json);
                    if (!result.isSuccess()) {
                        postMessage(context, "拨打记录表同步失败:" + result.msg, isShowDialog, true);
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (syncCallback != null) {
                                    syncCallback.onSyncEnd();
                                }
                            }
                        });
                        return;
                    }
                    postMessage(context, "拨打记录表同步成功", isShowDialog, false);
                }

                //开始同步客户表
                postMessage(context, "开始同步客户表", isShowDialog, false);
                // Customers are the last table; a failure here still skips the recording upload.
                String customer_table_sync_time = employeeInfo.customer_table_sync_time;
                List<CustomerEntity> syncCustomerList = DbManager2.getInst().getSyncCustomerList(customer_table_sync_time);
                if (syncCustomerList != null && syncCustomerList.size() > 0) {
                    String json = JSON.toJSONString(syncCustomerList);
                    ApiResult result = new Api().batchAddCustomerList(String.valueOf(employeeInfo.manager_id), String.valueOf(employeeInfo.employee_user_id), json);
                    if (!result.isSuccess()) {
                        postMessage(context, "客户表同步失败:" + result.msg, isShowDialog, true);
                        ThreadUtil.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (syncCallback != null) {
                                    syncCallback.onSyncEnd();
                                }
                            }
                        });
                        return;
                    }
                    postMessage(context, "客户表同步成功", isShowDialog, false);
                }

                postMessage(context, "开始上传录音", isShowDialog, false);
                // When the manager's upload switch is 0, the run ends here. The employee info is
                // still fetched again to pick up new sync times.
                if (employeeInfo.managerModel.is_upload_record_file == 0) {
                    LogUtil.d("上传录音的开关没打开");
                    postMessage(context, "同步未完成，无需上传录音", isShowDialog, true);
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (syncCallback != null) {
                                syncCallback.onSyncEnd();
                            }
                            //同步完成后，再次从服务器获取员工信息
                            new Api().fetchEmployeeInfo(String.valueOf(MyLoginUtil.getUserInfo().getId()), new Api.Callback<EmployeeDO>() {
                                @Override
                                public void onSuccess(EmployeeDO employeeDO) {
                                    saveEmployeeInfo(employeeDO);
                                }

                                @Override
                                public void onFial(int errorCode, String msg) {

                                }
                            });
                        }
                    });
                    return;
                }

                // Each row names one recording file waiting to be uploaded.
                List<UploadRecordFileEntity> uploadRecordFileList = DbManager2.getInst().getUploadRecordFileList();
                // Both null and empty count as nothing to upload, which ends the run with the same
                // refetch as a full sync.
                if (uploadRecordFileList == null || uploadRecordFileList.size() == 0) {
                    LogUtil.d("暂无需要上传的录音");
                    postMessage(context, "同步完成，暂无需要上传的录音（请检查 文件管理权限 和 通话自动录音功能是否正常打开！）", isShowDialog, true);
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (syncCallback != null) {
                                syncCallback.onSyncEnd();
                            }
                            //同步完成后，再次从服务器获取员工信息
                            new Api().fetchEmployeeInfo(String.valueOf(MyLoginUtil.getUserInfo().getId()), new Api.Callback<EmployeeDO>() {
                                @Override
                                public void onSuccess(EmployeeDO employeeDO) {
                                    saveEmployeeInfo(employeeDO);
                                }

                                @Override
                                public void onFial(int errorCode, String msg) {

                                }
                            });
                        }
                    });

                    return;
                }
                // Files go up one by one; a failed file does not stop the loop.
                for (UploadRecordFileEntity uploadRecordFileEntity : uploadRecordFileList) {
                    String record_file = uploadRecordFileEntity.getRecord_file();
                    LogUtil.d("录音文件：" + record_file);
                    postMessage(context, "录音文件：" + record_file, isShowDialog, false);
                    File file = new File(record_file);
                    // Only an existing file is sent, with the login user id, the row's phone and
                    // its datetime.
                    if (file.exists()) {
                        String result = new Api().uploadRecordFile(String.valueOf(LoginUtil.getUserInfo().id), uploadRecordFileEntity.getPhone(), uploadRecordFileEntity.getDatetime(), file);
                        // A non-empty reply counts as success and removes the row. An empty reply
                        // keeps the row, so the file is tried again on the next run.
                        if (!TextUtils.isEmpty(result)) {
                            DbManager2.getInst().delUploadRecordFile(uploadRecordFileEntity);
                            LogUtil.d("录音文件上传成功：" + result + ", 已上传完成");
                            postMessage(context, "录音文件上传成功：" + result, isShowDialog, false);
                        }
                    } else {
                        //录音文件不存在，删除上传记录
                        LogUtil.d("录音文件不存在");
                        postMessage(context, "录音文件：" + record_file + " 不存在，路径不正确", isShowDialog, false);
                        // A row whose file is gone is dropped; if it stayed, every later run would
                        // report the same missing path.
                        DbManager2.getInst().delUploadRecordFile(uploadRecordFileEntity);
                    }
                }
                // Posted with isDialogInterupt true, so the dialog gets its finish button even if
                // some uploads failed.
                postMessage(context, "同步完成", isShowDialog, true);
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (syncCallback != null) {
                            syncCallback.onSyncEnd();
                        }
                        //同步完成后，再次从服务器获取员工信息
                        new Api().fetchEmployeeInfo(String.valueOf(MyLoginUtil.getUserInfo().getId()), new Api.Callback<EmployeeDO>() {
                            @Override
                            public void onSuccess(EmployeeDO employeeDO) {
                                saveEmployeeInfo(employeeDO);
                            }

                            @Override
                            public void onFial(int errorCode, String msg) {

                            }
                        });
                    }
                });
            }
        });


    }


    /**
     * Every progress update goes through here so the dialog is only touched on the UI thread. With
     * isShowDialog false it does nothing, and callers can post freely.
     */
    public void postMessage(Context context, String msg, boolean isShowDialog, boolean isDialogInterupt) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShowDialog) {
                    // The first message of a run creates the dialog; later messages only replace
                    // its text, so one dialog shows the whole run.
                    if (customDialog == null) {
                        customDialog = new CustomDialog(context);
                        customDialog.setCancel(false);
                        customDialog.setTitle("数据同步中");
                        customDialog.show();
                    }
                    customDialog.setMessaging(msg);
                    // Marks a final message: the finish button lets the user close the dialog.
                    if (isDialogInterupt) {
                        customDialog.showPositiveButton("完成", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Clearing the field means the next sync builds a new dialog
                                // instead of writing into a dismissed one.
                                customDialog = null;
                            }
                        });
                    }
                }
            }
        });
    }

    //同步进度对话框，同步过程中复用同一个
    CustomDialog customDialog = null;

    /**
     * Download sync. After the same login and employee checks as realSync, it fetches all
     * customers, tasks and call records and inserts only those it cannot find locally. A null,
     * failed or empty download for one table is reported and the next table still runs, and
     * nothing is uploaded or refetched afterwards.
     */
    public void realSyncOfDownloadFromServer(Context context, boolean isShowDialog, SyncCallback syncCallback) {
        if (!MyLoginUtil.isLogin()) {
            ToastUtil.showCenter("请先登录");
            if (syncCallback != null)
                syncCallback.onSyncEnd();
            return;
        }

        EmployeeDO employeeInfo = getEmployeeInfo();
        if (employeeInfo == null) {
            if (syncCallback != null)
                syncCallback.onSyncEnd();
            return;
        }

        Integer userId = MyLoginUtil.getUserInfo().id;
        Integer managerId = employeeInfo.manager_id;


        if (syncCallback != null)
            syncCallback.onSyncStart();
        //依次从服务器下载客户表、任务表、通话记录表，本地不存在的数据才添加
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                //客户表
                postMessage(context, "开始下载客户表", isShowDialog, false);
                // Customers are matched by phone number, so a server customer whose phone already
                // exists locally is skipped.
                ApiResult<List<CustomerEntity>> result_customer = new Api().fetchCustomerAll(String.valueOf(managerId), String.valueOf(userId));
                if (result_customer != null && result_customer.data != null && result_customer.data.size() > 0) {
                    List<CustomerEntity> customerList = result_customer.data;
                    postMessage(context, "客户表下载下来数据量是：" + customerList.size(), isShowDialog, false);
                    for (CustomerEntity customerEntity : customerList) {
                        //如果服务器的电话号码为空，则不做操作
                        if (StringUtils.isEmpty(customerEntity.phone)) {
                            // A customer with an empty phone is skipped, because the phone lookup
                            // below could not tell whether it exists.
                            continue;
                        }
                        //本地已有该电话号码的客户，不需要添加
                        CustomerEntity customerByPhone = DbManager2.getInst().getCustomerByPhone(customerEntity.phone);
                        if (customerByPhone != null)
                            continue;
                        // The server entity is inserted as received, ids included.
                        DbManager2.getInst().addCustomer(customerEntity);
                        postMessage(context, "客户表同步中：" + customerEntity.name, isShowDialog, false);
                    }
                    postMessage(context, "客户表同步成功", isShowDialog, false);
                } else {
                    postMessage(context, "客户表下载下来数据为空", isShowDialog, false);
                }
                //任务表
                postMessage(context, "开始下载任务表", isShowDialog, false);
                // Tasks are matched by create_time only; two different tasks created at the same
                // time count as one.
                ApiResult<List<TaskEntity>> result_task = new Api().fetchTaskAll(String.valueOf(managerId), String.valueOf(userId));
                if (result_task != null && result_task.data != null && result_task.data.size() > 0) {
                    List<TaskEntity> taskList = result_task.data;
                    postMessage(context, "任务表下载下来数据量是：" + taskList.size(), isShowDialog, false);
                    for (com.jallavio.autodial.greendao.TaskEntity taskEntity : taskList) {
                        //任务表根据create_time判断本地是否已存在，已存在则不需要添加
                        TaskEntity taskByCreateTime = DbManager2.getInst().getTaskByCreateTime(taskEntity.create_time);
                        // A match skips the server copy and keeps the local row unchanged.
                        if (taskByCreateTime != null)
                            continue;
                        DbManager2.getInst().addTask(taskEntity);
                        postMessage(context, "任务表同步中：" + taskEntity.name, isShowDialog, false);
                    }
                    postMessage(context, "任务表同步成功", isShowDialog, false);
                } else {
                    postMessage(context, "任务表下载下来数据为空", isShowDialog, false);
                }
                //通话记录表
                postMessage(context, "开始下载通话记录表", isShowDialog, false);
                // Call records count as present when both the dial time and the create time match
                // a local record.
                ApiResult<List<RecordEntity>> result_record = new Api().fetchRecordAll(String.valueOf(managerId), String.valueOf(userId));
                if (result_record != null && result_record.data != null && result_record.data.size() > 0) {
                    List<RecordEntity> recordList = result_record.data;
                    postMessage(context, "通话记录表下载下来数据量是：" + recordList.size(), isShowDialog, false);
                    for (RecordEntity recordEntity : recordList) {
                        //本地已有相同拨打时间和创建时间的记录，不需要添加
                        RecordEntity recordListByDatetimeAndCreatetime = DbManager2.getInst().getRecordListByDatetimeAndCreatetime(recordEntity.getDatetime(), recordEntity.getCreate_time());
                        if (recordListByDatetimeAndCreatetime != null)
                            continue;
                        // Downloaded records go in through addRecord2, while the demo seed in
                        // realSync uses addRecord.
                        DbManager2.getInst().addRecord2(recordEntity);
                        postMessage(context, "通话记录表同步中：" + recordEntity.getPhone(), isShowDialog, false);
                    }
                    postMessage(context, "通话记录表同步成功", isShowDialog, false);
                } else {
                    postMessage(context, "通话记录表下载下来数据为空", isShowDialog, false);
                }
                //下载完成
                postMessage(context, "全部下载完成", isShowDialog, true);
                // onSyncEnd fires on the UI thread once all three tables are processed, whatever
                // their outcome.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (syncCallback != null) {
                            syncCallback.onSyncEnd();
                        }
                    }
                });
            }
        });
    }


    /**
     * Progress hooks for both sync methods. onSyncStart comes from the caller's thread, and
     * onSyncEnd comes either synchronously on an early return or later on the UI thread.
     */
    public interface SyncCallback {
        void onSyncStart();

        void onSyncEnd();
    }


    /**
     * The record is rebuilt from the cache through a fastjson TypeReference. Callers take null to
     * mean there is no employee record.
     */
    public EmployeeDO getEmployeeInfo() {
        return SharePrefCache.getInst().read(CACHE_KEY_EMPLOYEE_INFO, new TypeReference<EmployeeDO>() {

        });
    }

    /**
     * Also called by every refetch after a sync, which is how new sync times reach the next run.
     */
    public void saveEmployeeInfo(EmployeeDO employeeDO) {
        SharePrefCache.getInst().save(CACHE_KEY_EMPLOYEE_INFO, employeeDO);//覆盖缓存中的值
    }

    /**
     * Used when a fetch fails with code -2; afterwards isCompanyChannel is false and both sync
     * methods end at once.
     */
    public void clearEmployeeInfo() {
        SharePrefCache.getInst().clearByKey(CACHE_KEY_EMPLOYEE_INFO);//只清除该缓存项，不退出登录
    }
}
