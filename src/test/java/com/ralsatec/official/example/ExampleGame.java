/*
 * Runs the example game once as a test. It prints the backend address and the first SDK dialog
 * with its texts, then renders that dialog's window into a PNG under target/example.
 */
package com.ralsatec.official.example;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The example game run (README start command): starts the stand-in backend and the game, prints
 * what the SDK shows and writes a screenshot to target/example/.
 */
public class ExampleGame extends GameCase {

    @Test
    public void showLoginScreen() throws Exception {
        System.out.println("backend stand-in at " + server.baseUrl());
        Dialog dialog = startGame();
        System.out.println("SDK shows " + dialog.getClass().getSimpleName() + ":" + texts(dialog));
        View root = dialog.getWindow().getDecorView();
        // The width is capped at the screen width and the height is left unbounded, so the dialog
        // takes its natural height; layout then places it at that measured size.
        root.measure(View.MeasureSpec.makeMeasureSpec(game.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap shot = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // A grey fill shows through wherever the dialog draws nothing.
        shot.eraseColor(0xFF808080);
        root.draw(new Canvas(shot));
        File file = new File("target/example/login.png");
        // Creates target/example if it is missing. The quality of 100 does not matter for PNG,
        // which is lossless.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }
}
