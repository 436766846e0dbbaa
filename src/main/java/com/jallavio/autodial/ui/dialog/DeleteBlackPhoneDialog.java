/*
 * Screens the phone numbers of a dialing task against a remote blacklist check and deletes flagged
 * records from the local database, showing live progress. The caller sets the task with
 * setTaskEntity and optionally a Callback, then shows the dialog. Tapping start loads the task's
 * records and walks them on a worker, making one blocking check per number, while refreshStatus
 * posts the counters back to the UI thread. The volatile isRunning flag is shared between the UI
 * thread, which raises it on start and clears it on cancel and detach, and the worker, which stops
 * at the next record once it is cleared.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.PhoneBlackDO;
import com.jallavio.autodial.api.PhoneBlackLeyuDO;
import com.jallavio.autodial.api.PhoneBlackSaikaerDO;
import com.jallavio.autodial.company.CompanyEmployeeManager;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.greendao.TaskEntity;
import com.jallavio.autodial.util.MyLoginUtil;

import java.util.List;

public class DeleteBlackPhoneDialog extends Dialog {

    public DeleteBlackPhoneDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public DeleteBlackPhoneDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected DeleteBlackPhoneDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    /**
     * Chainable wrapper, so cancelability can be set in the same builder chain as the task and
     * callback.
     */
    public DeleteBlackPhoneDialog setCancel(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    private TaskEntity mTaskEntity;

    /**
     * Must be set before start is tapped; with no task, start returns without doing anything.
     */
    public DeleteBlackPhoneDialog setTaskEntity(TaskEntity taskEntity) {
        mTaskEntity = taskEntity;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_delete_black_phone);

        // Kept in a field because refreshStatus writes the progress text into it from posted
        // runnables.
        tv_running = findViewById(R.id.tv_running);

        RelativeLayout rl_start = findViewById(R.id.rl_start);
        rl_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });
        RelativeLayout rl_cancel = findViewById(R.id.rl_cancel);
        rl_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() closes the dialog, and clearing isRunning makes the worker break at its
                // next record check; a check already in flight still finishes and may delete its
                // record. onFinish is reported only from this button, not when a run ends on its
                // own.
                cancel();
                isRunning = false;
                if (mCallback != null) {
                    mCallback.onFinish();
                }
            }
        });
    }

    /**
     * Set on the UI thread when a run starts, cleared by cancel or by the worker when it ends. The
     * loop reads it once per record.
     */
    private volatile boolean isRunning = false;
    private TextView tv_running;

    /**
     * count is the number of records loaded for the task, countOfRunning the records visited so
     * far including skipped ones, and countOfBlackPhone the records flagged and deleted. The
     * worker writes them and UI-thread runnables read them.
     */
    private int count = 0;
    private int countOfRunning = 0;
    private int countOfBlackPhone = 0;

    /**
     * Each guard returns silently: a run already in progress, no task, or a task with no records
     * to dial. userId and userPhone are read once here and sent with every check.
     */
    private void start() {
        if (isRunning) {
            return;
        }

        if (mTaskEntity == null) {
            return;
        }

        int userId = MyLoginUtil.getUserInfo().getId();
        String userPhone = MyLoginUtil.getUserInfo().getPhone();
        final List<RecordEntity> recordList = DbManager2.getInst().getRecordListOfDialing(mTaskEntity.getId());
        if (recordList == null || recordList.size() == 0) {
            return;
        }
        // The flag is raised before the worker starts, so a second tap on start returns at the
        // guard above.
        isRunning = true;
        {
            count = recordList.size();
            // Runs are capped. With 1500 records, count shows 1500 but only indices 0 to 998, that
            // is 999 records, are checked. Exactly 1000 records take the other branch and are all
            // checked.
            if (count > 1000) {
                ToastUtil.show("清洗号码数量超限，此次清洗范围是0-999");
                final List<RecordEntity> subRecordList = recordList.subList(0, 999);
                ThreadUtil.runAsync(new Runnable() {
                    @Override
                    public void run() {

                        for (RecordEntity recordEntity : subRecordList) {
                            if (!isRunning) {
                                break;
                            }
                            // Counted before the format check, so skipped numbers still advance
                            // the progress figure, although they trigger no status refresh.
                            countOfRunning++;
                            String phone = recordEntity.getPhone();
                            // Only 11-digit numbers that do not start with 0 are sent for
                            // checking. A number with a leading 0 or any other length is skipped
                            // and left in the database.
                            if (TextUtils.isEmpty(phone) || phone.startsWith("0") || phone.length() != 11) {

                            } else {
                                // The channel is reread for every record and picks which of three
                                // checks is called; a null or empty channel, or one containing
                                // neither marker, uses the default check. Each check has its own
                                // result type and flag method.
                                String channel = CompanyEmployeeManager.getInst().getEmployeeInfo().managerModel.channel;
                                if (!TextUtils.isEmpty(channel) && channel.contains("channel_saikaer_checker_sub")) {
                                    ApiResult<PhoneBlackSaikaerDO> apiResult = new Api().checkPhoneBlackSingleSaikaerSync(String.valueOf(userId), userPhone, phone);
                                    // A failed or null result leaves the record in place and skips
                                    // the refresh, so the screen only updates after a successful
                                    // check.
                                    if (apiResult != null && apiResult.isSuccess()) {
                                        PhoneBlackSaikaerDO data = apiResult.data;
                                        if (data != null && data.isRiskNumber()) {
                                            // Deletion happens at once on the worker, one record
                                            // per call, so a cancelled run keeps the deletions
                                            // already made.
                                            DbManager2.getInst().delRecord(recordEntity);
                                            countOfBlackPhone++;
                                        }
                                        refreshStatus(false);
                                    }
                                    LogUtil.d("黑名单清洗（塞卡尔）：" + countOfRunning);
                                } else if (!TextUtils.isEmpty(channel) && channel.contains("channel_xiamenleyu_checker_sub")) {
                                    ApiResult<PhoneBlackLeyuDO> apiResult = new Api().checkPhoneBlackSingleOfLeyuSync(String.valueOf(userId), userPhone, phone);
                                    if (apiResult != null && apiResult.isSuccess()) {
                                        PhoneBlackLeyuDO data = apiResult.data;
                                        if (data != null && data.isRisk()) {
                                            DbManager2.getInst().delRecord(recordEntity);
                                            countOfBlackPhone++;
                                        }
                                        refreshStatus(false);
                                    }
                                    LogUtil.d("黑名单清洗（乐语）：" + countOfRunning);
                                } else {
                                    ApiResult<PhoneBlackDO> apiResult = new Api().checkPhoneBlackSingleSync(String.valueOf(userId), userPhone, phone);
                                    if (apiResult != null && apiResult.isSuccess()) {

                                        PhoneBlackDO data = apiResult.data;
                                        if (data != null && data.isBlack()) {
                                            DbManager2.getInst().delRecord(recordEntity);
                                            countOfBlackPhone++;
                                        }
                                        refreshStatus(false);
                                    }
                                    LogUtil.d("黑名单清洗：" + countOfRunning);
                                }
                            }
                        }


                        // Reached both after the last record and after a break, so a cancelled or
                        // detached run still posts a finished status. Clearing the flag afterwards
                        // lets start run again.
                        refreshStatus(true);
                        isRunning = false;
                    }
                });
            } else {
                // Same loop over the full list when it holds at most 1000 records. Changes to the
                // check logic must be made in both branches.
                ThreadUtil.runAsync(new Runnable() {
                    @Override
                    public void run() {
                        for (RecordEntity recordEntity : recordList) {
                            if (!isRunning) {
                                break;
                            }
                            countOfRunning++;
                            String phone = recordEntity.getPhone();
                            if (TextUtils.isEmpty(phone) || phone.startsWith("0") || phone.length() != 11) {

                            } else {
                                String channel = CompanyEmployeeManager.getInst().getEmployeeInfo().managerModel.channel;
                                if (!TextUtils.isEmpty(channel) && channel.contains("channel_saikaer_checker_sub")) {
                                    ApiResult<PhoneBlackSaikaerDO> apiResult = new Api().checkPhoneBlackSingleSaikaerSync(String.valueOf(userId), userPhone, phone);
                                    if (apiResult != null && apiResult.isSuccess()) {
                                        PhoneBlackSaikaerDO data = apiResult.data;
                                        if (data != null && data.isRiskNumber()) {
                                            DbManager2.getInst().delRecord(recordEntity);
                                            countOfBlackPhone++;
                                        }
                                        refreshStatus(false);
                                    }
                                    LogUtil.d("黑名单清洗（塞卡尔）：" + countOfRunning);
                                } else if (!TextUtils.isEmpty(channel) && channel.contains("channel_xiamenleyu_checker_sub")) {
                                    ApiResult<PhoneBlackLeyuDO> apiResult = new Api().checkPhoneBlackSingleOfLeyuSync(String.valueOf(userId), userPhone, phone);
                                    if (apiResult != null && apiResult.isSuccess()) {
                                        PhoneBlackLeyuDO data = apiResult.data;
                                        if (data != null && data.isRisk()) {
                                            DbManager2.getInst().delRecord(recordEntity);
                                            countOfBlackPhone++;
                                        }
                                        refreshStatus(false);
                                    }
                                    LogUtil.d("黑名单清洗（乐语）：" + countOfRunning);
                                } else {
                                    ApiResult<PhoneBlackDO> apiResult = new Api().checkPhoneBlackSingleSync(String.valueOf(userId), userPhone, phone);
                                    if (apiResult != null && apiResult.isSuccess()) {

                                        PhoneBlackDO data = apiResult.data;
                                        if (data != null && data.isBlack()) {
                                            DbManager2.getInst().delRecord(recordEntity);
                                            countOfBlackPhone++;
                                        }
                                        refreshStatus(false);
                                    }
                                    LogUtil.d("黑名单清洗：" + countOfRunning);
                                }
                            }
                        }

                        refreshStatus(true);
                        isRunning = false;
                    }
                });
            }
        }
    }

    private Callback mCallback;

    public interface Callback {
        void onFinish();
    }

    public DeleteBlackPhoneDialog setCallback(Callback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Posts to the UI thread because the worker calls it. The text reads the shared counters when
     * the runnable executes, so it may show slightly later values than at the call. The
     * blacklisted and deleted figures are both countOfBlackPhone, since every flagged record is
     * deleted.
     */
    private void refreshStatus(boolean isFinish) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String content = String.format("状态：%s\n号码数量：%s \n检测进度：%s  \n黑名单号码数量：%s  \n已删除号码数量：%s",
                        isFinish ? "已完成" : "执行中",
                        count, countOfRunning, countOfBlackPhone, countOfBlackPhone
                );
                tv_running.setText(content);
                // On finish, the dialog schedules its own dismiss through the two-argument
                // runOnUiThread with 2000, which leaves the final figures on screen before it
                // closes.
                if (isFinish) {
                    ThreadUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 2000);
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing the flag on detach stops the worker at its next record whenever the dialog
        // leaves the window, whether by cancel, a dismiss from elsewhere or its own delayed
        // dismiss.
        super.onDetachedFromWindow();
        isRunning = false;
    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        // Centred and full width with a 24 dp side margin, matching the other centred dialogs.
        getWindow().setAttributes(attributes);
    }
}
