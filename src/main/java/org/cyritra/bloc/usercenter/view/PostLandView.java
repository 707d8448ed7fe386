/*
 * Shows the landscape post layout and, when the add-video entry is tapped, opens
 * ThumbSelectActivity for a result, then writes the returned video's path into the path text;
 * ResUtils.id maps each bloc resource to the running package's id.
 */
package org.cyritra.bloc.usercenter.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import org.cyritra.bloc.R;
import org.cyritra.bloc.utils.ResUtils;
import org.cyritra.photo.activity.ThumbSelectActivity;
import org.cyritra.photo.bean.EntityVideo;

/**
 * The community's post screen (landscape): picks the post's video with ThumbSelectActivity.
 */
public class PostLandView extends Activity implements View.OnClickListener {

    /**
     * Tags the picker request so onActivityResult can tell its answer from others.
     */
    static final int REQUEST_VIDEO = 1004;

    private TextView videoText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtils.id(this, R.layout.bloc_post_land_layout));
        videoText = (TextView) findViewById(ResUtils.id(this, R.id.txt_video_path));
        findViewById(ResUtils.id(this, R.id.txt_add_video)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the add-video view has this listener, so every click opens the picker.
        startActivityForResult(new Intent(this, ThumbSelectActivity.class), REQUEST_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back, a cancelled pick or another request leave the text unchanged.
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null) {
            // "entity_video" is also the key VideoPreviewActivity uses to return its choice.
            EntityVideo video = data.getParcelableExtra("entity_video");
            videoText.setText(video.getPath());
        }
    }
}
