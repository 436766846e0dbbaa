package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.utils.ToastUtil;
import com.jallavio.autodial.R;
import com.jallavio.autodial.greendao.RecordEntity;
import com.jallavio.autodial.util.ExcelsReadUtil;
import com.jallavio.autodial.util.UriUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Imports numbers from an Excel file the user picks (for example one received in WeChat). With
 * "有格式" the sheet is read as name/phone pairs, with "无格式" every phone-like cell is taken. The
 * numbers go back to the opener through the Callback given to start, then the screen closes.
 */
public class ExcelReadActivity extends AppCompatActivity {

    private static final int REQUEST_PICK_EXCEL = 0x201;
    private static Callback mCallback;

    private RadioGroup radio_group;
    private TextView tv_result;

    public static void start(Context context, Callback callback) {
        mCallback = callback;
        context.startActivity(new Intent(context, ExcelReadActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excel_read);
        StatusBarUtil.setTranslucentStatus2(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        radio_group = findViewById(R.id.radio_group);
        radio_group.check(R.id.radio_button_wugeshi);
        tv_result = findViewById(R.id.tv_result);
        findViewById(R.id.btn_select_excel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_PICK_EXCEL);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_EXCEL || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The picked document is copied into the cache first, because the readers need a file path.
        final File excelFile = new File(getCacheDir(), "excel_read_" + System.currentTimeMillis() + ".xls");
        UriUtils.copyFile(this, uri, excelFile);
        String excelPath = excelFile.getAbsolutePath();
        tv_result.setText("正在识别...");
        if (radio_group.getCheckedRadioButtonId() == R.id.radio_button_yougeshi) {
            ExcelsReadUtil.readPhoneFromExcelWithPermissionOfNamePhone(this, excelPath, new ExcelsReadUtil.ReadExcelCallback<ExcelsReadUtil.NamePhone>() {
                @Override
                public void onSuccess(List<ExcelsReadUtil.NamePhone> phones) {
                    excelFile.delete();
                    List<RecordEntity> list = new ArrayList<>();
                    if (phones != null) {
                        for (ExcelsReadUtil.NamePhone item : phones) {
                            RecordEntity record = new RecordEntity();
                            record.setName(item.getName());
                            record.setPhone(item.getPhone());
                            list.add(record);
                        }
                    }
                    onRead(list);
                }

                @Override
                public void onFail(final String errMsg) {
                    excelFile.delete();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_result.setText(errMsg);
                        }
                    });
                }
            });
        } else {
            ExcelsReadUtil.readPhoneFromExcelWithPermission(this, excelPath, new ExcelsReadUtil.ReadExcelCallback<String>() {
                @Override
                public void onSuccess(List<String> phones) {
                    excelFile.delete();
                    List<RecordEntity> list = new ArrayList<>();
                    if (phones != null) {
                        for (String phone : phones) {
                            RecordEntity record = new RecordEntity();
                            record.setPhone(phone);
                            list.add(record);
                        }
                    }
                    onRead(list);
                }

                @Override
                public void onFail(final String errMsg) {
                    excelFile.delete();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_result.setText(errMsg);
                        }
                    });
                }
            });
        }
    }

    private void onRead(List<RecordEntity> list) {
        tv_result.setText("识别到 " + list.size() + " 个号码");
        if (list.isEmpty()) {
            ToastUtil.showCenter("未识别到号码，请检查文件格式");
            return;
        }
        if (mCallback != null) {
            mCallback.onSuccess(list);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The opener is not kept referenced once this screen is gone.
        if (isFinishing()) {
            mCallback = null;
        }
    }

    public interface Callback {
        void onSuccess(List<RecordEntity> list);
    }
}
