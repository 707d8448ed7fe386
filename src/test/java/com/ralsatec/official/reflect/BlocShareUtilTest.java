package com.ralsatec.official.reflect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.ralsatec.official.listener.BlocShareListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** BlocShareUtil reaches the bloc share manager by reflection and hears the share sheet's outcome. */
@RunWith(RobolectricTestRunner.class)
public class BlocShareUtilTest {

    private final StringBuilder heard = new StringBuilder();
    private final BlocShareListener listener = new BlocShareListener() {
        @Override public void onShareCancel(int type) { heard.append("cancel ").append(type).append(';'); }
        @Override public void onShareFailed(int type, String message) { heard.append("failed ").append(type).append(';'); }
        @Override public void onShareSucceed(int type) { heard.append("succeed ").append(type).append(';'); }
    };

    @Test
    public void shareOpensShareSheetAndReportsPickAndCancel() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        BlocShareUtil.share(activity, "标题", "来看看", "http://127.0.0.1/post/1", 3, listener);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("来看看 http://127.0.0.1/post/1", send.getStringExtra(Intent.EXTRA_TEXT));
        IntentSender picked = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        picked.sendIntent(activity, 0, new Intent(), null, null);
        ShadowLooper.idleMainLooper();
        controller.pause().resume();
        assertEquals("succeed 3;", heard.toString());

        BlocShareUtil.share(activity, "标题", "来看看", "", 4, listener);
        controller.pause().resume();
        assertEquals("succeed 3;cancel 4;", heard.toString());
    }
}
