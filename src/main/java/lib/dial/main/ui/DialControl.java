package lib.dial.main.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.ui.DialActivity;
import com.privevia.assemble.utils.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

import lib.base.common.dialog.LoadingDialog;

/**
 * Hands search results to the dialer.
 */
public class DialControl {

    /**
     * A dial screen that takes more numbers into its current task.
     */
    public interface DialRecordListener {
        void addRecords(ArrayList<RecordEntity> records);
    }

    /**
     * One record per number of a ';'-separated phone field, all named name; empty parts are
     * skipped.
     */
    public static List<RecordEntity> toRecords(String name, String phones) {
        List<RecordEntity> records = new ArrayList<>();
        if (TextUtils.isEmpty(phones)) {
            return records;
        }
        for (String phone : phones.split(";")) {
            if (TextUtils.isEmpty(phone)) {
                continue;
            }
            RecordEntity record = new RecordEntity();
            record.setName(name);
            record.setPhone(phone);
            records.add(record);
        }
        return records;
    }

    /**
     * Creates a dial task named taskName holding the records (database work off the UI thread),
     * then opens the dialer on it.
     */
    public static void startTask(final Activity activity, final String taskName, final List<RecordEntity> records) {
        final LoadingDialog loading = new LoadingDialog(activity);
        loading.messageText.setText("正在创建外呼任务，请稍等...");
        loading.show();
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                final Long taskId = DbManager2.getInst().addTask(taskName);
                for (RecordEntity record : records) {
                    record.setTask_id(taskId);
                    DbManager2.getInst().addRecord(record);
                }
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        DialActivity.start(activity, taskId);
                    }
                });
            }
        });
    }
}
