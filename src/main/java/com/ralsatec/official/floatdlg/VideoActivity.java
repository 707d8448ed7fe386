/*
 * Plays the video whose address comes in the "video_url" extra, in a VideoView with a
 * MediaController, and starts it at once. The back button only finishes. The extra must be present
 * for Uri.parse.
 */
package com.ralsatec.official.floatdlg;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ralsatec.official.R;
import com.ralsatec.official.util.ResourceUtil;

/** Plays a recommended game's video (extra "video_url") with the system's play controls. */
public class VideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getResId(this, R.layout.zzsdk_floatview_activity_video));
        findViewById(ResourceUtil.getResId(this, R.id.video_back)).setOnClickListener(v -> finish());
        VideoView video = (VideoView) findViewById(ResourceUtil.getResId(this, R.id.video_view));
        video.setMediaController(new MediaController(this));
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        video.start();
    }
}
