/*
 * Imports phone numbers from a spreadsheet that another app opens with a VIEW intent. It turns the
 * intent's Uri into a file path, reads the numbers through ExcelsReadUtil, saves each one as a
 * record under a newly created task, and then opens DialActivity for that task. initView must run
 * before initData, because the read callbacks use the loading dialog and count view that initView
 * creates. The database writes run on a background thread, and closing the dialog and the screen
 * is posted back to the UI thread.
 */
package com.jallavio.autodial.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.user.login.util.TrackUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.util.ExcelsReadUtil;
import com.jallavio.autodial.util.UriUtils;

import java.util.Collections;
import java.util.List;

/**
 * excel接收页面
 */
public class ExcelReceiveActivity extends AppCompatActivity {

    private LoadingDialog mLoadingDialog;

    /**
     * Holds the numbers as read, in reversed order; the background loop inserts from this same
     * list.
     */
    private List<String> listPhones;
    /**
     * Lets the inner callbacks start DialActivity from this activity.
     */
    private ExcelReceiveActivity context;
    private TextView tv_count;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excel_receive);
        StatusBarUtil.setTranslucentStatus(this);
        TrackUtil.addCommonTrack("进入到外部EXCEL导入");
        context = this;
        initView();
        initData();
    }

    private void initView() {
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.setTitle("正在导入号码...");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_count = findViewById(R.id.tv_count);
    }

    private void initData() {

        Intent intent = getIntent();
        String action = intent.getAction();
        // Only a VIEW intent starts an import; any other action leaves the screen without data and
        // never shows the dialog.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            String excelPath = UriUtils.getFPUriToPath(this, uri);
            // The path from getFPUriToPath is preferred; getFilePathFromURI is asked only when
            // that result is null or empty.
            if (TextUtils.isEmpty(excelPath)) {
                excelPath = UriUtils.getFilePathFromURI(this, uri);
            }

            mLoadingDialog.show();

            ExcelsReadUtil.readPhoneFromExcelWithPermission(this, excelPath, new ExcelsReadUtil.ReadExcelCallback<String>() {
                @Override
                public void onSuccess(List<String> list) {
                    listPhones = list;

                    // Reversed in place, so the last number read is inserted first: rows a, b, c
                    // become records c, b, a.
                    Collections.reverse(listPhones);

                    // An empty result ends the import with a toast, and no task is created.
                    if (listPhones == null || listPhones.size() == 0) {
                        ToastUtil.show("未读取到数据");
                        mLoadingDialog.dismiss();
                        return;
                    }
                    tv_count.setText(String.valueOf(listPhones.size()));
                    ThreadUtil.runAsync(new Runnable() {
                        @Override
                        public void run() {
                            // Exactly one task is created per import, and every record carries its
                            // id.
                            Long newTaskId = DbManager2.getInst().addTask("外部EXCEL导入的任务");

                            for (String phone : listPhones) {
                                RecordEntity record = new RecordEntity();
                                record.setPhone(phone);
                                record.setTask_id(newTaskId);
                                DbManager2.getInst().addRecord(record);
                            }

                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLoadingDialog.dismiss();
                                }
                            });

                            // Posted with a delay argument of 1000, so the count stays on screen
                            // briefly before this activity closes and dialing opens on the new
                            // task.
                            ThreadUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    finish();

                                    DialActivity.start(context, newTaskId);
                                }
                            }, 1000);

                        }
                    });
                }

                @Override
                public void onFail(String msg) {
                    // A read failure shows its message and closes the dialog; nothing is written.
                    ToastUtil.showCenter(msg);
                    mLoadingDialog.dismiss();
                }
            });

        }
    }
}
