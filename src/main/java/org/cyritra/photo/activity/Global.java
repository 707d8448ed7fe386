package org.cyritra.photo.activity;

/**
 * Limits of the video picker.
 */
public class Global {
    /** 100 MB, the largest video a post can upload. */
    public static final long MAX_VIDEO_SIZE = 100L * 1024 * 1024;
}
