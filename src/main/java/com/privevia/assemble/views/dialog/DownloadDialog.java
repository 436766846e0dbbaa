/*
 * Shows a download dialog with a title, one audio and one video progress row, and a single button
 * that dismisses it. The constructor inflates the layout, caches its views and sizes the window,
 * so every setter works straight after construction, before show(). Callers push a percentage into
 * setAudioProgress or setVideoProgress, which writes it both into the row label and into that
 * row's ProgressBar.
 */
package com.privevia.assemble.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privevia.assemble.R;

/**
 * 下载对话框
 */

public class DownloadDialog extends Dialog {

    /**
     * Must be an Activity: init casts it to read the screen width.
     */
    private final Context mContext;
    private RelativeLayout rl_audio;
    private RelativeLayout rl_video;
    private ProgressBar progress_audio;
    private ProgressBar progress_video;
    private TextView tv_audio;
    private TextView tv_video;
    private Button button;
    private View line_bottom;
    private TextView tv_title;

    public DownloadDialog(Context context) {
        super(context, R.style.BmCustomDialog);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.bm_download_dialog_layout, null);
        addContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        initView(contentView);
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高

        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        // Example: a display 1080 pixels wide gives a dialog 864 pixels wide.
        p.width = (int) (display.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        getWindow().setAttributes(p);     //设置生效
    }

    private void initView(View rootView) {
        tv_title = rootView.findViewById(R.id.tv_title);
        rl_audio = rootView.findViewById(R.id.rl_audio);
        tv_audio = rootView.findViewById(R.id.tv_audio);
        progress_audio = rootView.findViewById(R.id.progress_audio);
        rl_video = rootView.findViewById(R.id.rl_video);
        tv_video = rootView.findViewById(R.id.tv_video);
        progress_video = rootView.findViewById(R.id.progress_video);
        button = rootView.findViewById(R.id.button);
        line_bottom = rootView.findViewById(R.id.line_bottom);
        // The default handler dismisses, so the button closes the dialog even if setButton(String)
        // is never called.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTitle(String title){
        tv_title.setText(title);
    }

    /**
     * Example: 42 shows 视频[42%] and moves the bar to 42; the ProgressBar clamps values outside its
     * range while the label prints them as given.
     */
    public void setVideoProgress(int progress){
        tv_video.setText("视频[" + progress + "%]");
        progress_video.setProgress(progress);
    }

    public void setAudioProgress(int progress){
        tv_audio.setText("音频[" + progress + "%]");
        progress_audio.setProgress(progress);
    }

    public void setButton(String button){
        this.button.setText(button);
        // Installs the same dismiss handler again, so changing the label keeps the close
        // behaviour.
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The divider follows the button, so it never shows without it.
     */
    public void setButton(boolean show){
        this.button.setVisibility(show?View.VISIBLE:View.GONE);
        this.line_bottom.setVisibility(show?View.VISIBLE:View.GONE);
    }

}
