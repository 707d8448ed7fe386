package org.cyritra.photo.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import org.cyritra.photo.bean.EntityVideo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the device's videos from MediaStore, newest first.
 */
public class VideoUtils {

    /**
     * Volatile so a release() called from another thread is seen by a scan already running.
     */
    private static volatile boolean released;

    /** Returns null when MediaStore cannot be read; stops early once release() is called. */
    @SuppressWarnings("deprecation")
    public static List<EntityVideo> loadVideos(Context context) {
        // Cleared on each call, so a release() from an earlier picker does not stop this scan. A
        // release() that runs before this line is lost.
        released = false;
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) return null;
        List<EntityVideo> videos = new ArrayList<EntityVideo>();
        try {
            // The flag is checked before each row. A released scan returns the rows read so far,
            // not null.
            while (!released && cursor.moveToNext()) {
                // The indexes follow the columns array: 0 is the id, 1 the path, 2 the duration.
                videos.add(new EntityVideo(cursor.getLong(0), cursor.getString(1), cursor.getLong(2)));
            }
        } finally {
            cursor.close();
        }
        return videos;
    }

    /** "m:ss", or "h:mm:ss" from one hour on. */
    public static String formatDuration(long millis) {
        // Whole seconds, with the rest dropped. For example, 59999 ms gives "0:59" and 3725000 ms
        // gives 3725 s, which is "1:02:05".
        long s = millis / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%d:%02d", s / 60, s % 60);
    }

    /** Ends a scan still running for a picker that has closed. */
    public static void release() {
        // Only the flag is set here. The cursor is closed by loadVideos' own finally.
        released = true;
    }
}
