/*
 * Shows the device's videos in a five-column grid and returns the one the user picks to the
 * caller. A worker thread loads the list, and the main-thread handler fills the shared list and
 * refreshes the grid. One selectedVideo field holds the pick and is shared by the adapter's
 * binding, both click listeners and the submit path; each refresh redraws every cell's check icon
 * from it. Confirm checks the file size on another thread, then finishes with the video in the
 * result intent; tapping a non-mp4 item opens a preview whose returned video also ends the
 * activity.
 */
package org.cyritra.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.cyritra.bloc.R;
import org.cyritra.bloc.config.BlocConfig.StoragePaths;
import org.cyritra.bloc.usercenter.view.PostLandView;
import org.cyritra.bloc.utils.HashUtils;
import org.cyritra.bloc.utils.ImageUtils;
import org.cyritra.bloc.utils.ResUtils;
import org.cyritra.bloc.utils.ThumbnailLoader;
import org.cyritra.bloc.widget.baserecyclerviewadapterhelper.BaseQuickAdapter;
import org.cyritra.bloc.widget.baserecyclerviewadapterhelper.BaseViewHolder;
import org.cyritra.bloc.widget.easyrecyclerview.EasyRecyclerView;
import org.cyritra.photo.bean.EntityVideo;
import org.cyritra.photo.utils.VideoUtils;
import org.cyritra.support.v7.widget.GridLayoutManager;
import org.cyritra.support.v7.widget.RecyclerView;

public class ThumbSelectActivity extends Activity implements
        View.OnClickListener {

    private RecyclerView thumbGrid;
    private TextView backButton;
    private TextView confirmButton;
    private LinearLayout processLayout;
    private TextView tipView;

    ThumbAdapter adapter;

    Handler mainHandler = new Handler();
    List<EntityVideo> videos = new ArrayList<EntityVideo>();
    private VideoLoader loader;

    EntityVideo selectedVideo;
    String tempPath;


    /**
     * Width comes from the default display's metrics in pixels; it is read on every bind to size
     * the cells.
     */
    public int getScreenWidth() {
        WindowManager windowManager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Binds over the activity's own videos list, so adding to that list and notifying the adapter
     * is how new rows appear.
     */
    public class ThumbAdapter extends BaseQuickAdapter<EntityVideo, BaseViewHolder> {


        public ThumbAdapter(int layoutResId, List<EntityVideo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, EntityVideo entity) {
            bindVideo(baseViewHolder, entity);
        }

        protected void bindVideo(final BaseViewHolder holder, final EntityVideo entity) {
            String timeStr = VideoUtils.formatDuration(entity.getDuration());
            holder.setText(R.id.txt_time, timeStr);

            int imgResId;
            // The unselected icon is set explicitly as well, because recycled cells may still show
            // the selected icon from an earlier bind.
            if (selectedVideo == null || entity.getId() != selectedVideo.getId()) {
                imgResId = ResUtils.id(mContext, R.drawable.bloc_photo_selected_default);
                holder.setImageResource(R.id.img_select, imgResId);
            } else {
                imgResId = ResUtils.id(ThumbSelectActivity.this, R.drawable.bloc_photo_selected);
                holder.setImageResource(R.id.img_select, imgResId);
            }


            // The cached thumbnail's name comes from the hash of the video path plus ".jpg", so
            // the same path always maps to the same file in thumbDir.
            String thumbPath = StoragePaths.thumbDir + HashUtils.hash(entity.getPath()) + ".jpg";
            File thumbFile = new File(thumbPath);
            if (thumbFile.exists()) {
                ImageView imageView = (ImageView) holder.getView(R.id.img_fm);
                ImageUtils.display(thumbPath, imageView);
            } else {
                // Runs only when no cached file named from the hash of the path exists.
                ThumbnailLoader.load(entity.getPath(), new ThumbnailLoader.Callback() {
                    // Shows whatever path the loader hands back, not the cache path computed
                    // above.
                    @Override
                    public void end(String thumbPath) {
                        ImageView imageView = (ImageView) holder.getView(R.id.img_fm);
                        ImageUtils.display(thumbPath, imageView);
                    }
                });
            }

            // Both listeners are rebuilt on each bind, so they always hold the entity now bound to
            // this cell.
            holder.getView(R.id.img_select).setOnClickListener(new SelectClickListener(entity));

            holder.getConvertView().setOnClickListener(new ItemClickListener(entity));

            //处理布局
            int size = getScreenWidth() / 5;
            holder.getConvertView().setLayoutParams(new FrameLayout.LayoutParams(size, size));

        }

        @Override
        public long getItemId(int position) {
            // Item ids are just positions, so an id follows the slot, not the video.
            return position;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtils.id(this, R.layout.bloc_thumb_select_layout));

        thumbGrid = (EasyRecyclerView) findViewById(ResUtils.id(this, R.id.gridView_thumb));
        // The column count of 5 must stay in step with the cell size computed in bindVideo.
        thumbGrid.setLayoutManager(new GridLayoutManager(this, 5));
        thumbGrid.setItemAnimator(null);
        backButton = (TextView) findViewById(ResUtils.id(this, R.id.txt_back));
        confirmButton = (TextView) findViewById(ResUtils.id(this, R.id.txt_confirm));

        ///////////////////////Process////////////////////////
        processLayout = (LinearLayout) findViewById(ResUtils.id(this, R.id.layout_proccess));
        // Drawable alpha runs from 0 to 255, so 80 leaves the progress background about 31%
        // opaque.
        processLayout.getBackground().setAlpha(80);
        tipView = (TextView) findViewById(ResUtils.id(this, R.id.txt_tip));
        //////////////////////////////////////////////////////

        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        adapter = new ThumbAdapter(ResUtils.id(this, R.layout.bloc_thumb_item_layout), videos);

        thumbGrid.setAdapter(adapter);
        loader = new VideoLoader(this);

        // Loading runs off the main thread; its results reach the grid only through mainHandler
        // posts.
        new Thread(loader).start();
    }

    /**
     * Runs a full refresh, so every visible cell re-reads selectedVideo and old check marks are
     * cleared.
     */
    class UpdateListTask implements Runnable {

        /**
         * The argument is not stored, so the listeners may pass null.
         */
        public UpdateListTask(VideoLoader videoLoader) {

        }

        @Override
        public void run() {
            adapter.notifyDataSetChanged();
        }
    }

    class VideoLoader implements Runnable {

        /**
         * Holds the activity as the context for VideoUtils.loadVideos on the worker thread.
         */
        private Context context;

        public VideoLoader(Context context) {
            this.context = context;
        }

        @Override
        public void run() {
            List<EntityVideo> vlist = VideoUtils.loadVideos(context);
            // A null result returns without posting anything.
            if (vlist == null) return;
            // An empty list also posts nothing, so the grid stays empty.
            if (!vlist.isEmpty()) {
                // The shared list, which the adapter is bound to, is filled on the main thread just
                // before the refresh.
                mainHandler.post(() -> videos.addAll(vlist));
                // Both tasks go to the same handler and run in order, so the list is filled before
                // the refresh.
                mainHandler.post(new UpdateListTask(this));
            }
        }
    }

    class SubmitTask implements Runnable {

        Activity context;

        public SubmitTask(Activity context) {
            this.context = context;
        }

        @Override
        public void run() {
            // return bundle data to publis view
            EntityVideo ev = selectedVideo;
            String path = ev.getPath();

            File file = new File(path);
            // File.length() is 0 for a missing file, so such a path passes this check.
            if(file.length() > Global.MAX_VIDEO_SIZE){
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The toast must be shown on the UI thread, hence runOnUiThread from this
                        // worker.
                        Toast.makeText(context, getResources().getString(ResUtils.id(context,R.string.bloc_upload_file_size_100M)), Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            }else{
                // finishWithResult reads selectedVideo when it runs on the UI thread, not when
                // this check ran.
                context.runOnUiThread(ThumbSelectActivity.this::finishWithResult);
            }


        }
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            this.finish();
        }
        if (v == confirmButton) {
            if (selectedVideo == null) {
                Toast.makeText(this, getResources().getString(ResUtils.id(this, R.string.bloc_upload_file_is_not_null)), Toast.LENGTH_SHORT).show();
                return;
            }
            // The size check reads the disk off the main thread, and finishWithResult then runs
            // back on the main thread.
            new Thread(new SubmitTask(this)).start();
        }

    }

    final void finishWithResult() {
        Intent intent = new Intent(this, PostLandView.class);
        // The video goes in under "entity_video", the same key the preview activity's result is
        // read from.
        intent.putExtra("entity_video", selectedVideo);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    class ItemClickListener implements View.OnClickListener {

        private EntityVideo entity;

        public ItemClickListener(EntityVideo entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View view) {
            // The check ignores case, so "clip.MP4" is selectable here while "clip.mov" opens the
            // preview with request code 1005 instead.
            if (!entity.getPath().toLowerCase().endsWith(".mp4")) {
                Intent intent = new Intent(ThumbSelectActivity.this, VideoPreviewActivity.class);
                intent.putExtra("entity_video", entity);
                startActivityForResult(intent, 1005);
                return;
            }

            // Tapping a cell can only select; tapping the already selected video returns early
            // with no refresh, so only the icon listener can clear the choice.
            if (selectedVideo == null) {
                selectedVideo = entity;
                int imgResId = ResUtils.id(ThumbSelectActivity.this, R.drawable.bloc_photo_selected);
                ((ImageView) view.findViewById(R.id.img_select)).setImageResource(imgResId);

            } else if (entity.getId() == selectedVideo.getId()) {
                return;
            } else {
                // The new cell's icon is set at once, and the refresh that follows clears the icon
                // on the cell that was selected before.
                int imgResId = ResUtils.id(ThumbSelectActivity.this, R.drawable.bloc_photo_selected);
                ((ImageView) view.findViewById(R.id.img_select)).setImageResource(imgResId);
                selectedVideo = entity;

            }
            mainHandler.post(new UpdateListTask(null));

        }
    }


    /**
     * Acts on the check icon itself and toggles: the first tap selects, a tap on the selected
     * video clears it, and a tap on another video moves the choice there.
     */
    class SelectClickListener implements View.OnClickListener {

        private EntityVideo entity;

        public SelectClickListener(EntityVideo entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View view) {
            if (selectedVideo == null) {
                selectedVideo = entity;
                int imgResId = ResUtils.id(ThumbSelectActivity.this, R.drawable.bloc_photo_selected);
                ((ImageView) view).setImageResource(imgResId);
            } else if (entity.getId() == selectedVideo.getId()) {
                int imgResId = ResUtils.id(ThumbSelectActivity.this, R.drawable.bloc_photo_selected_default);
                ((ImageView) view).setImageResource(imgResId);
                // Clearing leaves confirm with nothing chosen, so it then shows the not-null
                // toast.
                selectedVideo = null;
            } else {
                int imgResId = ResUtils.id(ThumbSelectActivity.this, R.drawable.bloc_photo_selected);
                ((ImageView) view).setImageResource(imgResId);
                selectedVideo = entity;
            }
            mainHandler.post(new UpdateListTask(null));

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // VideoUtils resources are released when the activity is destroyed.
        VideoUtils.release();
        System.gc();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The preview's returned video becomes the choice and the activity finishes at once,
        // without SubmitTask's size check; a null intent, as when the preview returns without one,
        // leaves the selection unchanged.
        if (requestCode == 1005) {
            if (data == null) return;
            selectedVideo = data.getParcelableExtra("entity_video");
            finishWithResult();
        }
    }
}
