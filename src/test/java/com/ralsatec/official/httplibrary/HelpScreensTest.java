package com.ralsatec.official.httplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ralsatec.official.activity.CustomWebAct;
import com.ralsatec.official.util.ConnectionUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The account-deletion page, against the stand-in. */
public class HelpScreensTest extends StandInCase {

    @Test
    public void deletionPageReturnsDeleteResult() throws Exception {
        assertTrue(phoneLogin("13700000002").isSuccess());
        String token = users().getToken();
        CustomWebAct page = Robolectric.buildActivity(CustomWebAct.class,
                new Intent().putExtra("access_token", token)).setup().get();
        // The WebView is taken as the first child of the content view.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // What a browser does: load the page, follow its confirm link, then the address the answer opens.
        ConnectionUtil net = ConnectionUtil.getInstance(context);
        String html = net.requestString(shadowOf(web).getLastLoadedUrl(), null, 1);
        // group(1) is the link exactly as written in the page, so it is joined to the base URL
        // plus "sdksrv/" before it is requested.
        Matcher confirm = Pattern.compile("href=\"([^\"]*confirm=1[^\"]*)\"").matcher(html);
        assertTrue(confirm.find());
        String answer = net.requestString(server.baseUrl() + "sdksrv/" + confirm.group(1), null, 1);
        Matcher back = Pattern.compile("ralsatec://account_delete\\?result=\\d").matcher(answer);
        assertTrue(back.find());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back.group());

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(shadowOf(page).getResultIntent().getBooleanExtra("delete_result", false));
    }
}
