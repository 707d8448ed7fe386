/*
 * Plays the EntityVideo passed under "entity_video" as soon as the screen is created, and finishes
 * on either button. Only confirm sets RESULT_OK with the same video, so for the caller the back
 * button acts like the system back key, which returns RESULT_CANCELED.
 */
package org.cyritra.photo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import org.cyritra.bloc.R;
import org.cyritra.bloc.utils.ResUtils;
import org.cyritra.photo.bean.EntityVideo;

/**
 * Plays the video "entity_video"; confirming returns it as the choice, back returns nothing.
 */
public class VideoPreviewActivity extends Activity implements View.OnClickListener {

    private View backButton;
    private EntityVideo video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtils.id(this, R.layout.bloc_video_preview_layout));
        // Callers must pass the video here, since its path is read right below.
        video = getIntent().getParcelableExtra("entity_video");
        VideoView videoView = (VideoView) findViewById(ResUtils.id(this, R.id.video_view));
        videoView.setVideoPath(video.getPath());
        videoView.start();
        backButton = findViewById(ResUtils.id(this, R.id.txt_back));
        backButton.setOnClickListener(this);
        findViewById(ResUtils.id(this, R.id.txt_confirm)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than backButton counts as confirming; only the confirm view shares this
        // listener.
        if (v != backButton) {
            setResult(RESULT_OK, new Intent().putExtra("entity_video", video));
        }
        finish();
    }
}
