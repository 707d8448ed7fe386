package com.ralsatec.official.example;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsatec.official.entity.LoginHistoryStore;
import com.ralsatec.official.lib.widget.SecurityCodeView;
import com.ralsatec.official.stub.BackendStandIn;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.LoginManager;
import com.ralsatec.official.util.RequestLimiter;
import com.ralsatec.official.util.UserManager;
import com.ralsatec.official.util.Utils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Test base: the backend stand-in, fresh SDK singletons, and the example game started on it. Text is
 * measured as on a device (native graphics), so that what fits on the screen can be checked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameCase {
    /**
     * Static: one server serves every test in the run. It is started on the first test only.
     */
    static BackendStandIn server;
    protected ExampleGameActivity game;

    @Before
    public void resetSdk() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port; baseUrl() carries the port in use.
            server = BackendStandIn.start(0);
        }
        // The SDK singletons are dropped so no session, config or history object carries over from
        // the previous test.
        ConnectionUtil.instance = null;
        LoginManager.instance = null;
        LoginManager.sessionKey = null;
        UserManager.instance = null;
        LoginHistoryStore.instance = null;
        Utils.resultConf = null;
        // RequestLimiter's last starts are times of the previous test's clock, which restarts.
        Field starts = RequestLimiter.class.getDeclaredField("lastStart");
        // The field is private static, so reflection reaches it. Clearing it keeps one test's
        // requests from limiting the next test's.
        starts.setAccessible(true);
        ((Map<?, ?>) starts.get(null)).clear();
    }

    /** Starts the game on the stand-in and waits for the SDK's first dialog. */
    protected Dialog startGame() throws Exception {
        // The game reads the server address from the "server" extra.
        game = Robolectric.buildActivity(ExampleGameActivity.class, new Intent().putExtra("server", server.baseUrl())).setup().get();
        await(() -> top() != null);
        return top();
    }

    /** The dialog shown last that is still showing, or null. */
    protected static Dialog top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed; such a dialog counts as no dialog.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Runs the main looper until done holds (pool callbacks post to it). */
    protected static void await(Callable<Boolean> done) throws Exception {
        // Polls for up to 30 s, with a 20 ms sleep between checks so pool threads can post to the
        // looper. The condition is checked before the first idle.
        for (long end = System.currentTimeMillis() + 30000; !done.call(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Waits for a dialog of type on top. */
    @SuppressWarnings("unchecked")
    protected static <T extends Dialog> T await(Class<T> type) throws Exception {
        await(() -> type.isInstance(top()));
        // The cast holds because the await above saw a dialog of this type on top.
        return (T) top();
    }

    /** Fails unless the whole view shows on the screen, not cut off by its window or a parent. */
    protected static void assertWhole(View view) {
        // Layout runs only when the looper idles, so sizes are read after it.
        ShadowLooper.idleMainLooper();
        Rect shown = new Rect();
        // getGlobalVisibleRect is false for a view hidden entirely. The size check catches partial
        // cuts, such as a 200 px tall button with only 150 px inside its parent.
        assertTrue(view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight());
    }

    /** Fails unless the text is dark enough to read on the SDK's white frames. */
    protected static void assertDark(TextView view) {
        // Luminance runs from 0 (black) to 1 (white); below 0.5 counts as dark.
        assertTrue(Color.luminance(view.getCurrentTextColor()) < 0.5f);
    }

    /** The code the stand-in last sent to a phone. */
    protected String code(String to) throws Exception {
        // Reads the debug endpoint; its JSON reply holds the code under "code".
        return new JSONObject(ConnectionUtil.getInstance(game).requestString(server.baseUrl() + "debug/code?to=" + to, null, 1)).getString("code");
    }

    /** Types a code into a SecurityCodeView (its input field is the second child). */
    protected static void typeCode(SecurityCodeView view, String code) {
        ((EditText) view.getChildAt(1)).setText(code);
    }

    /** The texts of the visible TextViews in a dialog, one per line. */
    protected static String texts(Dialog dialog) {
        StringBuilder texts = new StringBuilder();
        // Depth-first from the decor view, so the lines come in view-tree order.
        collectTexts(dialog.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add no line. Each line starts with a newline and two spaces, which
        // contains() checks do not depend on.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
