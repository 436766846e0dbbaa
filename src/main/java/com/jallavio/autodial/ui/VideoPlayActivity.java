/*
 * Plays the video at the URL passed to start(). The URL travels in the extra_url intent extra, and
 * playback begins as soon as the screen is created.
 */
package com.jallavio.autodial.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.privevia.assemble.utils.StatusBarUtil;
import com.jallavio.autodial.R;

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
        setContentView(R.layout.activity_video_play);

        StatusBarUtil.setTranslucentStatus2(this);

        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A null or empty URL closes the screen before the VideoView is given a path, so nothing
        // is played.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        videoView.setVideoPath(url);
        videoView.start();
    }
}
