package org.cyritra.bloc.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import org.cyritra.bloc.config.BlocConfig.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes the .jpg thumbnail of a video in StoragePaths.thumbDir off the main thread.
 */
public class ThumbnailLoader {

    public interface Callback {
        /** Runs on the main thread with the path of the thumbnail written. */
        void end(String thumbPath);
    }

    /**
     * A single thread makes thumbnails one at a time, in request order.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** The callback is not called when no frame can be read from the video. */
    public static void load(final String videoPath, final Callback callback) {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
                if (bitmap == null) return;
                // The name is the MD5 of the video path, so a new thumbnail of the same video
                // overwrites the old one.
                final File file = new File(StoragePaths.thumbDir + HashUtils.hash(videoPath) + ".jpg");
                // The mkdirs result is ignored; a missing directory fails when the file is opened
                // below.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // JPEG quality 80 out of 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } catch (Exception e) {
                    // A partly written file is removed, and the callback is not called.
                    file.delete();
                    return;
                }
                // The callback is posted to the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.end(file.getPath());
                    }
                });
            }
        });
    }
}
