/*
 * Decodes an image file at full size into an ImageView; an unreadable file gives null, clearing
 * it.
 */
package org.cyritra.bloc.utils;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Shows image files in views.
 */
public class ImageUtils {

    public static void display(String path, ImageView imageView) {
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
