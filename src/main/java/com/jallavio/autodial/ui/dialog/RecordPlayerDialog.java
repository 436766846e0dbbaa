/*
 * Plays one audio recording in a dialog while an AudioVisualizeView animates from the player's
 * audio session. The caller passes the file path through play(path) and then shows the dialog.
 * onCreate creates the player and prepares it asynchronously; once it is ready, playback and the
 * visualizer start together. Completion, an error or the stop button closes the dialog and reports
 * to the optional Listener. stopPlay releases the player and the visualizer, and onStop calls it
 * too.
 */
package com.jallavio.autodial.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.privevia.assemble.utils.ToastUtil;
import com.privevia.assemble.utils.DisplayUtil;
import com.jallavio.autodial.R;
import com.zjy.audiovisualize.view.AudioVisualizeView;

import java.io.IOException;
import java.util.Objects;

/**
 * 播放录音
 */
public class RecordPlayerDialog extends Dialog {

    public RecordPlayerDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public RecordPlayerDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
    }

    protected RecordPlayerDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.MyDialog);
    }

    private String audioPath;
    private AudioVisualizeView vAudioVisualize;
    /**
     * Created lazily in play() and released in stopPlay().
     */
    private MediaPlayer mediaPlayer;
    private View btn_stop;

    /**
     * Only stores the path; playback starts in onCreate, so this must be called before show().
     */
    public RecordPlayerDialog play(String path) {
        audioPath = path;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_record_player);
        vAudioVisualize = findViewById(R.id.audio_visualize_view);
        vAudioVisualize.setColor(Color.parseColor("#2EDDC0"));
        play();

        btn_stop = findViewById(R.id.btn_stop);
        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stop button also reports playCompleted, so the Listener cannot tell a manual
                // stop from a natural end.
                stopPlay();
                if (mListener != null) {
                    mListener.playCompleted();
                }
                dismiss();
            }
        });

    }


    private Listener mListener;

    public RecordPlayerDialog setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    private void play() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            // A path that cannot be read throws an IOException, caught below; the listeners are
            // then never attached and the dialog stays open.
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepareAsync();
            // Listeners are registered after prepareAsync(); the prepared event arrives later
            // through the player's event loop, so this handler still receives it.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // The visualizer attaches to this player's session, so it reflects exactly
                    // what is playing.
                    int audioSessionId = mediaPlayer.getAudioSessionId();
                    mediaPlayer.start();
                    vAudioVisualize.playWithSessionId(audioSessionId);
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    RecordPlayerDialog.this.dismiss();
                    if (mListener != null) {
                        mListener.playCompleted();
                    }
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    RecordPlayerDialog.this.dismiss();
                    if (mListener != null) {
                        mListener.playError();
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.showCenter(e.getMessage());
        }
    }

    @Override
    protected void onStop() {
        // Dialog.onStop runs when the dialog is dismissed, so every close path frees the player
        // here.
        stopPlay();
        super.onStop();
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        stopPlay();
        super.setOnDismissListener(listener);
    }

    void stopPlay() {
        // stopPlay can run more than once per dialog, for example from the stop button and then
        // from onStop; the outer catch absorbs failures from those later calls.
        try {
            vAudioVisualize.release();
            if (mediaPlayer != null) {
                // The finally block releases the player even when stop() throws.
                try {
                    mediaPlayer.stop();
                } finally {
                    mediaPlayer.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(DisplayUtil.dp2px(24f), 0, DisplayUtil.dp2px(24f), 0);
        getWindow().setAttributes(attributes);
    }


    public interface Listener {
        /**
         * 播放完成
         */
        void playCompleted();


        /**
         * 播放失败
         */
        void playError();
    }
}
