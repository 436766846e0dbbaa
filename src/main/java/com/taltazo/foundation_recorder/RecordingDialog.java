/*
 * A dialog that records audio through the shared RecordManager singleton while it is open, and
 * that the user cannot cancel by pressing back or tapping outside it. onCreate registers four
 * listeners on the singleton: data, result, volume and FFT. It then asks for the record-audio
 * permission and starts recording only once that permission is granted. Either button stops the
 * recorder. The result listener then deletes the file if the cancel flag is set, or otherwise
 * passes the file to the caller's Listener. onStop clears the data, volume and FFT listeners, and
 * the result listener clears itself.
 */
package com.taltazo.foundation_recorder;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.taltazo.foundation_recorder.recorderlib.recorder.RecordManager;
import com.taltazo.foundation_recorder.recorderlib.recorder.listener.RecordDataListener;
import com.taltazo.foundation_recorder.recorderlib.recorder.listener.RecordFftDataListener;
import com.taltazo.foundation_recorder.recorderlib.recorder.listener.RecordResultListener;
import com.taltazo.foundation_recorder.recorderlib.recorder.listener.RecordSoundSizeListener;
import com.privevia.assemble.permission.PermissionListener;
import com.privevia.assemble.permission.PermissionUtil;
import com.privevia.assemble.utils.DisplayUtil;
import com.privevia.assemble.utils.LogUtil;
import com.privevia.assemble.utils.ToastUtil;

import java.io.File;
import java.util.Objects;

public class RecordingDialog extends Dialog {
    private Listener mListener;
    private TextView tv_cancel_record;
    private TextView tv_stop_record;
    private AudioView audioView;
    /**
     * Set only by cancelRecord, just before stop(), so that the result callback can tell a cancel
     * apart from a normal finish.
     */
    private boolean isCancelRecord;

    public RecordingDialog(Context context) {
        super(context, R.style.My_Dialog);
    }

    protected RecordingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.My_Dialog);
    }

    public RecordingDialog(Context context, int themeResId) {
        super(context, R.style.My_Dialog);
    }

    /**
     * Returns this so it can be chained before show(). A listener must be set before a button is
     * clicked or a result arrives, because both paths call mListener directly.
     */
    public RecordingDialog setListener(Listener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_record_ing);
        tv_cancel_record = findViewById(R.id.tv_cancel_record);
        tv_cancel_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelRecord();
                dismiss();
                mListener.onClickCancel();
            }
        });
        tv_stop_record = findViewById(R.id.tv_stop_record);
        tv_stop_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopRecord();
                dismiss();
            }
        });
        audioView = findViewById(R.id.audioView);
        // Recording can then end only through the two buttons or a denied permission.
        setCancelable(false);

        RecordManager.getInstance().setRecordDataListener(new RecordDataListener() {
            @Override
            public void onData(byte[] bytes) {
                LogUtil.d("录制中：" + bytes.length);
            }
        });
        // 结果监听，成功后的录音文件 file
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File file) {
                LogUtil.d("录制成功: " + file.getAbsolutePath());
                // Cancel and stop both end up in this callback. The flag decides whether the file
                // is discarded or delivered.
                if (isCancelRecord) {
                    if (file.exists()) {
                        file.delete();
                    }
                } else {
                    mListener.onClickFinish(file);
                }
                // Clearing the result listener after handling keeps a later recording from calling
                // back into this dialog.
                dismiss();
                RecordManager.getInstance().setRecordResultListener(null);

            }
        });

        // 音量监听
        RecordManager.getInstance().setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int soundSize) {
                LogUtil.d("声音: " + soundSize);
            }
        });

        // 可视化波形
        RecordManager.getInstance().setRecordFftDataListener(new RecordFftDataListener() {
            @Override
            public void onFftData(byte[] bytes) {
                LogUtil.d("可视化：" + bytes.length);
                // The FFT bytes go straight to the waveform view on every callback.
                audioView.setWaveData(bytes);
            }
        });

        // Called after every listener is registered, so the first callbacks of the recording
        // already have handlers.
        startRecord();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The result listener is left in place here because both buttons dismiss right after
        // stop(), and the file must still reach onResult. It clears itself there.
        RecordManager.getInstance().setRecordDataListener(null);
        RecordManager.getInstance().setRecordSoundSizeListener(null);
        RecordManager.getInstance().setRecordFftDataListener(null);

    }

    private void startRecord() {
        // RecordManager.start() runs only in the granted callback. On denial no file will arrive,
        // so the result listener is cleared and the dialog closes itself.
        PermissionUtil.requestPermission(getContext(), new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                RecordManager.getInstance().start();
            }

            @Override
            public void onPermissionDenyed() {
                ToastUtil.showCenter("录音权限被拒绝，无法录音");
                RecordManager.getInstance().setRecordResultListener(null);
                dismiss();
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void cancelRecord() {
        // Setting the flag before stop() guarantees it is already true when the result callback
        // reads it.
        isCancelRecord = true;
        RecordManager.getInstance().stop();
    }

    private void stopRecord() {
        RecordManager.getInstance().stop();
    }

    /**
     * Callbacks for the dialog's owner. onClickCancel fires from the cancel button, and
     * onClickFinish receives the file after a normal stop.
     */
    public interface Listener {
        void onClickCancel();

        void onClickFinish(File file);
    }

    @Override
    public void show() {
        // The window layout is applied after super.show(). The dialog is centered at full width
        // with 24dp of horizontal padding on each side, and its height wraps the content.
        super.show();
        Window dialogWindow = getWindow();
        Objects.requireNonNull(dialogWindow);
        WindowManager.LayoutParams attr = dialogWindow.getAttributes();
        attr.gravity = Gravity.CENTER;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24), 0, DisplayUtil.dp2px(24), 0);
        getWindow().setAttributes(attr);
    }
}
