/*
 * Collects the locally stored call recordings of one dialing task, gets text for each through
 * server calls, and exports the results as a shareable Excel sheet. On creation it queries the
 * dialed records for mTaskId, keeps those that have a recording file on disk as rows in
 * listRecordfiles, and shows them in the list. Tapping the run button starts run(), which walks
 * listRecordfiles on a background thread and appends every RecordFileDO that ends up with a result
 * to list. When the loop ends, the same button is rebound to exportExcel(), which reads list, so
 * an export only ever sees a finished conversion pass.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privevia.assemble.recyclerview.ListBaseAdapter;
import com.privevia.assemble.recyclerview.SuperViewHolder;
import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.assemble.utils.LocalShareUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ThreadUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.network.api.smart.ApiResult;
import com.privevia.user.login.util.LoginUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.api.Api;
import com.jallavio.autodial.api.RecordFileDO;
import com.jallavio.autodial.company.CompanyRecordFileManager;
import com.jallavio.autodial.greendao.DbManager2;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.greendao.UploadRecordFileEntity;
import com.jallavio.autodial.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExportRecordTextDialog extends Dialog {

    private TextView tv_run;
    private RecyclerView recyclerview_records;
    private ListAdapter mListAdapter;
    private OnItemClickListener onItemClickListener;
    private LoadingDialog mLoadingDialog;
    /**
     * Task whose dialed records are loaded; it is read in onCreate, which runs on the first
     * show(), so setTaskId must be called before show().
     */
    private Long mTaskId;
    /**
     * Local recordings to convert, filled once by the database callback in onCreate and then read
     * by both the adapter and run().
     */
    List<UploadRecordFileEntity> listRecordfiles = new ArrayList<>();
    /**
     * Conversion results in processing order, appended from the background thread in run() and
     * read by exportExcel() only after that loop has finished.
     */
    List<RecordFileDO> list = new ArrayList<>();

    public ExportRecordTextDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public ExportRecordTextDialog(@NonNull Context context) {
        this(context, R.style.MyDialog);
    }

    /**
     * Returns this so the setter can be chained before show().
     */
    public ExportRecordTextDialog setTaskId(Long taskId) {
        mTaskId = taskId;
        return this;
    }

    public ExportRecordTextDialog setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_export_record_text);

        tv_run = findViewById(R.id.tv_run);
        recyclerview_records = findViewById(R.id.recyclerview_records);
        recyclerview_records.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mListAdapter = new ListAdapter(getContext());
        recyclerview_records.setAdapter(mListAdapter);

        tv_run.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                run();
            }
        });

        // The loading dialog stays up until the database callback below dismisses it; run() later
        // reuses the same instance for its own progress.
        mLoadingDialog = new LoadingDialog(getContext());
        mLoadingDialog.setTitle("正在加载数据，请稍等...");
        mLoadingDialog.show();
        DbManager2.getInst().getRecordListOfDialed(mTaskId, new DbManager2.Callback<List<RecordEntity>>() {
            @Override
            public void onResult(List<RecordEntity> list) {
                if (list != null && list.size() > 0) {
                    for (RecordEntity re : list) {
                        // Records whose recording file cannot be found on disk are skipped, so the
                        // list can be shorter than the query result.
                        File fileRecord = CompanyRecordFileManager.getInst().findDialRecordFileByEntity(re);
                        if (fileRecord == null) {
                            continue;
                        }

                        UploadRecordFileEntity up = new UploadRecordFileEntity();
                        up.setPhone(re.getPhone());
                        up.setRecord_file(fileRecord.getAbsolutePath());
                        up.setDatetime(re.getDatetime());

                        listRecordfiles.add(up);
                    }
                }

                // Runs even for a null or empty query result, leaving the list empty and the count
                // at 0.
                mListAdapter.setDataList(listRecordfiles);

                // The label shows how many files will be processed: for example 5 dialed records,
                // 2 of them without a local file, give a count of 3.
                tv_run.setText("执行(" + listRecordfiles.size() + ")");
                mLoadingDialog.dismiss();
            }
        });
    }

    private void run() {
        // Back presses and outside taps can no longer close the dialog while the background loop
        // runs.
        setCancelable(false);
        mLoadingDialog.setTitle("录音转换中，请耐心等待！");
        mLoadingDialog.show();
        // The Api *Execute calls return their results directly, so the whole loop runs off the UI
        // thread and sends progress back through setText().
        ThreadUtil.runAsync(new Runnable() {
            @Override
            public void run() {
                for (UploadRecordFileEntity up : listRecordfiles) {
                    String datetime = up.getDatetime();
                    String phone = up.getPhone();
                    String record_file = up.getRecord_file();
                    // The logged-in user's id, as a string together with the record's datetime, is
                    // the key every server call below uses to find the recording.
                    Integer id = LoginUtil.getUserInfo().id;
                    LogUtil.d("先下载服务端有没有");
                    setText("先下载服务端有没有");
                    // First step: ask the server for a record it may already hold, so a recording
                    // is uploaded only when none exists.
                    ApiResult<RecordFileDO> fetchRecordFileApiResult = new Api().fetchRecordFileByPersonalExecute(String.valueOf(id), datetime);
                    if (fetchRecordFileApiResult.isSuccess()) {
                        RecordFileDO fetchRecordFileDo = fetchRecordFileApiResult.data;
                        LogUtil.d("下载成功");
                        setText("下载成功");
                        // A server record without text goes to speech2TextExecute; one that
                        // already has text is taken as it is.
                        if (TextUtils.isEmpty(fetchRecordFileDo.getRecord_text())) {
                            LogUtil.d("下载成功，需要语音转写");
                            setText("下载成功，需要语音转写");
                            ApiResult<RecordFileDO> speech2TextApiResult = new Api().speech2TextExecute(String.valueOf(id), datetime);
                            if (speech2TextApiResult.isSuccess()) {
                                RecordFileDO speech2TextDO = speech2TextApiResult.data;
                                LogUtil.d("语音转写成功：" + speech2TextDO.toString());
                                setText("语音转写成功");
                                // Each continue ends this record's iteration; a record whose
                                // upload or transcription fails adds nothing to list and the loop
                                // moves on.
                                list.add(speech2TextDO);
                                continue;
                            } else {
                                LogUtil.d("语音转写失败，执行下一个：" + speech2TextApiResult.msg);
                                setText("语音转写失败，执行下一个");
                            }

                        } else {
                            list.add(fetchRecordFileDo);
                            LogUtil.d("不需要语音转写：" + fetchRecordFileDo.toString());
                            setText("不需要语音转写，执行下一个");
                            continue;
                        }
                    } else {
                        // No server record yet: upload the local file, then apply the same text
                        // check as in the branch above.
                        LogUtil.d("下载失败，需要上传");
                        setText("下载失败，需要上传");
                        ApiResult<RecordFileDO> recordFileDOApiResult = new Api().uploadRecordFileAndConvertExecute(String.valueOf(id), phone, datetime, new File(record_file));
                        if (recordFileDOApiResult.isSuccess()) {
                            RecordFileDO recordFileDO = recordFileDOApiResult.data;
                            LogUtil.d("上传成功");
                            setText("上传成功");

                            if (TextUtils.isEmpty(recordFileDO.getRecord_text())) {
                                LogUtil.d("需要转写");
                                setText("需要转写");
                                ApiResult<RecordFileDO> speech2TextApiResult = new Api().speech2TextExecute(String.valueOf(id), datetime);
                                if (speech2TextApiResult.isSuccess()) {
                                    RecordFileDO speech2TextDO = speech2TextApiResult.data;
                                    LogUtil.d("转写成功：" + speech2TextDO.toString());
                                    setText("转写成功");
                                    list.add(speech2TextDO);
                                    continue;
                                }
                                LogUtil.d("语音转写失败，执行下一个：" + speech2TextApiResult.msg);
                                setText("语音转写失败，执行下一个");
                            } else {
                                list.add(recordFileDO);
                                LogUtil.d("不需要语音转写：" + recordFileDO.toString());
                                setText("不需要语音转写,执行下一个");
                                continue;
                            }
                        } else {
                            LogUtil.d("上传失败！");
                            setText("上传失败");
                            continue;
                        }
                    }
                }

                // Reached once every record has been tried, whether or not any succeeded; the UI
                // work is posted back to the main thread.
                ThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mLoadingDialog.dismiss();
                        ToastUtil.showCenter("录音转换成功");
                        tv_run.setText("导出EXCEL");
                        // Replaces the run listener, so the next tap exports instead of converting
                        // again.
                        tv_run.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismiss();
                                exportExcel();
                            }
                        });

                    }
                });

            }
        });
    }

    /**
     * Posts to the UI thread because run() calls this from the background thread; each message
     * overwrites the button label.
     */
    void setText(String text) {
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_run.setText(text);
            }
        });
    }

    /**
     * Builds one row per entry in list, with columns in the same order as titles, writes the
     * sheet, and on success hands the file to the share helper.
     */
    private void exportExcel() {
        // The millisecond timestamp keeps each export's file name distinct.
        String title = "通话录音_" + System.currentTimeMillis();
        String localExportExcelName = ExcelUtils.getExcelFileAbsolutePath(title);
        List<List<String>> data = new ArrayList<>();

        String[] titles = {"ID", "电话", "拨打时间", "录音地址", "录音内容"};

        for (RecordFileDO re : list) {
            List<String> r = new ArrayList<>();
            r.add(String.valueOf(re.id));
            r.add(re.called_phone);
            r.add(re.datetime);
            r.add(re.record_url);
            r.add(re.getFromatRecordText2());
            data.add(r);
        }
        mLoadingDialog.setTitle("正在导出Excel");
        mLoadingDialog.show();
        // Both callbacks dismiss the loading dialog; a failure is shown to the user only as a
        // centred toast.
        ExcelUtils.localExport2Excel(titles, data, localExportExcelName, new ExcelUtils.LocalExportExcelCallback() {
            @Override
            public void onSuccess(File file) {
                LocalShareUtil.shareExcel(getContext(), file, file.getAbsolutePath());
                mLoadingDialog.dismiss();
            }

            @Override
            public void onFail(String errorMsg) {
                ToastUtil.showCenter(errorMsg);
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // The attributes are applied after super.show(); full width plus 24dp padding on each side
        // gives a centred dialog with side margins and content-sized height.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(params);
    }

    /**
     * Each row shows the absolute path of one recording file from listRecordfiles.
     */
    public class ListAdapter extends ListBaseAdapter<UploadRecordFileEntity> {

        public ListAdapter(Context context) {
            super(context);
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            UploadRecordFileEntity entity = getDataList().get(position);
            TextView tv_record_file = holder.getView(R.id.tv_record_file);
            tv_record_file.setText(entity.getRecord_file());
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_call_record_file;
        }
    }


    public interface OnItemClickListener {
        void onClickConfirm(int id);

        void onClickCancel();
    }

}
