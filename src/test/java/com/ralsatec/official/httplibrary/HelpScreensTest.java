package com.ralsatec.official.httplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.CustomWebAct;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.PhoneForgetPwdDialog;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The account-deletion page, against the stand-in. */
public class HelpScreensTest extends StandInCase {

    /** Runs the main looper until done holds (pool callbacks post to it). */
    static void await(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 15000; !done.call(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void deletionPageReturnsDeleteResult() throws Exception {
        assertTrue(phoneLogin("13700000002").isSuccess());
        String token = users().getToken();
        CustomWebAct page = Robolectric.buildActivity(CustomWebAct.class,
                new Intent().putExtra("access_token", token)).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // What a browser does: load the page, follow its confirm link, then the address the answer opens.
        ConnectionUtil net = ConnectionUtil.getInstance(context);
        String html = net.requestString(shadowOf(web).getLastLoadedUrl(), null, 1);
        Matcher confirm = Pattern.compile("href=\"([^\"]*confirm=1[^\"]*)\"").matcher(html);
        assertTrue(confirm.find());
        String answer = net.requestString(server.baseUrl() + "sdksrv/" + confirm.group(1), null, 1);
        Matcher back = Pattern.compile("ralsatec://account_delete\\?result=\\d").matcher(answer);
        assertTrue(back.find());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back.group());

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("delete_result", false));
        // The stand-in holds the deletion request of that account.
        assertEquals(2, call(l -> http.actionAccount(context, "0", token, l)).getCodeNumber());
    }
}
