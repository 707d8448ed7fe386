package org.cyritra.photo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.cyritra.bloc.R;
import org.cyritra.bloc.config.BlocConfig.StoragePaths;
import org.cyritra.bloc.usercenter.view.PostLandView;
import org.cyritra.bloc.utils.HashUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The video picker: MediaStore listing, picking for the post screen, and its refusals. */
@RunWith(RobolectricTestRunner.class)
public class ThumbSelectActivityTest {

    /** MediaStore's video table: rows of _id, _data, duration. */
    public static class Media extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "duration"});
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private String small;
    private String big;

    @Before
    public void setUp() throws Exception {
        small = tmp.newFile("a.mp4").getPath();
        big = tmp.newFile("b.mp4").getPath();
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(Global.MAX_VIDEO_SIZE + 1);
        }
        Media.rows.clear();
        Media.rows.add(new Object[]{1L, small, 65000L});
        Media.rows.add(new Object[]{2L, big, 3723000L});
        Robolectric.setupContentProvider(Media.class, "media");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private GridView open(ThumbSelectActivity picker) throws InterruptedException {
        GridView grid = picker.findViewById(R.id.gridView_thumb);
        waitFor(() -> grid.getChildCount() == 2);
        return grid;
    }

    @Test
    public void listsMediaStoreVideosWithDurations() throws Exception {
        ThumbSelectActivity picker = Robolectric.setupActivity(ThumbSelectActivity.class);
        assertNull(picker.getActionBar()); // its own title row only
        GridView grid = open(picker);
        assertEquals("1:05", ((TextView) grid.getChildAt(0).findViewById(R.id.txt_time)).getText().toString());
        assertEquals("1:02:03", ((TextView) grid.getChildAt(1).findViewById(R.id.txt_time)).getText().toString());
    }

    @Test
    public void pickedVideoPathReachesPostScreen() throws Exception {
        // A cached thumbnail must not take the video's place.
        File thumb = new File(StoragePaths.thumbDir + HashUtils.hash(small) + ".jpg");
        thumb.getParentFile().mkdirs();
        thumb.createNewFile();
        thumb.deleteOnExit();
        PostLandView post = Robolectric.setupActivity(PostLandView.class);
        assertNull(post.getActionBar());
        post.findViewById(R.id.txt_add_video).performClick();
        Intent request = shadowOf(post).getNextStartedActivityForResult().intent;
        ThumbSelectActivity picker = Robolectric.buildActivity(ThumbSelectActivity.class, request).setup().get();
        GridView grid = open(picker);

        grid.getChildAt(1).findViewById(R.id.img_select).performClick();
        ImageView mark = grid.getChildAt(0).findViewById(R.id.img_select);
        mark.performClick();
        assertEquals(R.drawable.bloc_photo_selected, shadowOf(mark.getDrawable()).getCreatedFromResId());
        picker.findViewById(R.id.txt_confirm).performClick();
        waitFor(picker::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(post).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(small, ((TextView) post.findViewById(R.id.txt_video_path)).getText().toString());
    }

    @Test
    public void confirmRefusesNothingPickedAndOversizeVideo() throws Exception {
        ThumbSelectActivity picker = Robolectric.setupActivity(ThumbSelectActivity.class);
        GridView grid = open(picker);
        View confirm = picker.findViewById(R.id.txt_confirm);
        confirm.performClick();
        assertEquals("请先选择要上传的视频", ShadowToast.getTextOfLatestToast());

        grid.getChildAt(1).performClick();
        confirm.performClick();
        waitFor(() -> "上传的视频不能超过100M".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(picker.isFinishing());
    }
}
