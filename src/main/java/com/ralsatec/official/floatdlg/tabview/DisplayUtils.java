package com.ralsatec.official.floatdlg.tabview;

import android.content.Context;

/** Size conversion for the float window's views. */
public class DisplayUtils {

    /** dp to whole pixels of the context's screen. */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 gives
        // 4.5 + 0.5, so 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
