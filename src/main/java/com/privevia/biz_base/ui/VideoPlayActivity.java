/*
 * Plays one video URL from the launch intent in a VideoView, showing a loading dialog until the
 * player reports it is prepared. A missing or empty URL closes the activity before any player
 * setup.
 */
package com.privevia.biz_base.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.privevia.assemble.widget.LoadingDialog;
import com.privevia.biz_base.R;

public class VideoPlayActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "extra_url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_p);
        StatusBarUtil.setTranslucentStatus(this);
        // Created before the URL check but shown only as the last step of onCreate; onPrepared
        // dismisses it.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.setTitle("加载中，请稍等");
        VideoView videoView = findViewById(R.id.videoView);
        String videoUrl = getIntent().getStringExtra(EXTRA_URL);
        // TextUtils.isEmpty treats null and "" alike, so a launch without the extra also ends
        // here.
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }
        videoView.setVideoPath(videoUrl);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                loadingDialog.dismiss();
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                // Returning false marks each info event as not handled.
                return false;
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        });
        // VideoView keeps the start request and begins playback once asynchronous preparation of
        // the path completes.
        videoView.start();
        loadingDialog.show();
    }

}
