/*
 * Exercises DialogManager's stack of BaseViewDialogs in a Robolectric activity, opening dialogs
 * through the show helper with key/value params. The tests check which dialogs stay visible when
 * others cover them, and how the back and close buttons follow their keys and the dialog flag.
 * They check how the manager closes the top dialog, a class or the whole flow, and that activity
 * callbacks reach only the top dialog. Probe records the resume and result calls it receives, so a
 * test can tell which dialog got them.
 */
package com.ralsatec.official.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogFrameworkTest {
    private Activity activity;

    /** A dialog without layout that records what reaches it. */
    public static class Probe extends BaseViewDialog {
        /**
         * Entries are appended in call order, so comparing with a List checks both which calls
         * arrived and their order.
         */
        final List<String> calls = new ArrayList<>();

        public Probe(Activity activity) {
            super(activity);
        }

        @Override
        public void initView() {
        }

        @Override
        public int getLayoutId() {
            // With layout id 0 Probe adds no views of its own, yet the tests still find
            // zzsdk_frame_back on a Probe.
            return 0;
        }

        @Override
        public void onResume() {
            calls.add("resume");
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            calls.add("result " + requestCode);
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads keyValues as key, value, key, value; an odd count throws
     * ArrayIndexOutOfBoundsException on the last key. Idling the main looper afterwards runs
     * whatever is queued there, so the caller's assertions see the settled state.
     */
    private BaseViewDialog show(Class<? extends BaseViewDialog> type, Object... keyValues) {
        DialogManager.ParamMap<String, Object> params = DialogManager.newParams();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        BaseViewDialog dialog = DialogManager.showDialog(activity, type, params);
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /**
     * isShowing() alone is not enough: a covered dialog is still showing while its decor view is
     * hidden, so the decor view's visibility is checked too.
     */
    private static boolean visible(BaseViewDialog dialog) {
        return dialog.isShowing() && dialog.getWindow().getDecorView().getVisibility() == View.VISIBLE;
    }

    @Test
    public void deleteTipSureRunsTheCallbackAndClosesCancelOnlyCloses() {
        // A one-element array lets the lambda change the count. It stays 1 after the cancel click,
        // which shows that cancel skips the callback.
        int[] confirmed = {0};
        DeleteTipDialog.ConfirmCallback callback = () -> confirmed[0]++;
        BaseViewDialog sure = show(DeleteTipDialog.class, "callback", callback);
        assertTrue(visible(sure));
        sure.findViewById(R.id.btnSure).performClick();
        assertEquals(1, confirmed[0]);
        assertFalse(sure.isShowing());

        BaseViewDialog cancel = show(DeleteTipDialog.class, "callback", callback);
        cancel.findViewById(R.id.btnCancle).performClick();
        assertEquals(1, confirmed[0]);
        assertFalse(cancel.isShowing());
    }

    @Test
    public void oldViewDialogShowsTheHandedViewOverTheCurrentDialog() {
        BaseViewDialog below = show(DeleteTipDialog.class);
        TextView old = new TextView(activity);
        old.setText("旧页面");
        BaseViewDialog dialog = show(OldViewDialog.class, "key_old_view", old);
        assertSame(dialog.getWindow().getDecorView(), old.getRootView());
        assertTrue(old.isShown());
        // OldViewDialog is an overlay unless told otherwise, so the dialog below stays visible.
        assertTrue(visible(below));
    }

    @Test
    public void backAndCloseButtonsFollowTheirKeys() {
        BaseViewDialog first = show(Probe.class);
        // Shown over first without key_overlay, so first's decor view gets hidden, as the
        // assertion below checks.
        BaseViewDialog noBack = show(DeleteTipDialog.class, "key_show_back", false, "key_show_close", true);
        assertEquals(View.INVISIBLE, noBack.findViewById(R.id.zzsdk_frame_back).getVisibility());
        // DeleteTipDialog hides its close button whatever the key says.
        assertEquals(View.INVISIBLE, noBack.findViewById(R.id.zzsdk_frame_close).getVisibility());
        assertFalse(visible(first));

        BaseViewDialog closable = show(OldViewDialog.class, "key_old_view", new View(activity), "key_show_back", false);
        assertEquals(View.VISIBLE, closable.findViewById(R.id.zzsdk_frame_close).getVisibility());
        closable.findViewById(R.id.zzsdk_frame_close).performClick();
        assertFalse(closable.isShowing());

        BaseViewDialog backable = show(DeleteTipDialog.class);
        assertEquals(View.VISIBLE, backable.findViewById(R.id.zzsdk_frame_back).getVisibility());
        backable.findViewById(R.id.zzsdk_frame_back).performClick();
        assertFalse(backable.isShowing());
        assertTrue(visible(noBack));

        // A dialog shown from outside the flow has no back button; the one it opens has one again.
        DialogManager.setDialogFlag(false);
        BaseViewDialog outside = show(Probe.class);
        assertEquals(View.INVISIBLE, outside.findViewById(R.id.zzsdk_frame_back).getVisibility());
        BaseViewDialog opened = DialogManager.showDialog(activity, Probe.class, outside.createParams());
        assertEquals(View.VISIBLE, opened.findViewById(R.id.zzsdk_frame_back).getVisibility());
    }

    @Test
    public void managerClosesTheTopOneClassOrAll() {
        BaseViewDialog first = show(Probe.class);
        BaseViewDialog tip = show(DeleteTipDialog.class);
        // key_overlay false makes OldViewDialog cover the dialogs below it, so tip is hidden until
        // covering closes.
        BaseViewDialog covering = show(OldViewDialog.class, "key_old_view", new View(activity), "key_overlay", false);
        assertFalse(visible(tip));

        DialogManager.closeDialog(activity, OldViewDialog.class);
        assertFalse(covering.isShowing());
        assertTrue(visible(tip));
        assertFalse(visible(first));

        // The trailing true replaces the top dialog: tip is dismissed rather than hidden.
        // Dismissing replacing then reveals first, because tip is gone.
        BaseViewDialog replacing = DialogManager.showDialog(activity, Probe.class, DialogManager.newParams(), true);
        assertFalse(tip.isShowing());
        DialogManager.dismissDialog(activity, replacing);
        assertTrue(visible(first));

        show(DeleteTipDialog.class);
        // After finishFlow no dialog is left, so onBackPressed returns false and the activity's
        // own back handling would run.
        DialogManager.finishFlow(activity);
        assertFalse(first.isShowing());
        assertFalse(DialogManager.onBackPressed(activity));
    }

    @Test
    public void activityCallsReachTheTopDialogOnly() {
        Probe below = (Probe) show(Probe.class);
        Probe top = (Probe) show(Probe.class);
        // Both calls reach only top, and top.calls keeps them in the order they were made.
        DialogManager.onResume(activity);
        DialogManager.onActivityResult(activity, 1002, Activity.RESULT_OK, new Intent());
        assertEquals(List.of("resume", "result 1002"), top.calls);
        assertTrue(below.calls.isEmpty());

        // true means the manager used the back press. It closes top, so the next onResume reaches
        // below.
        assertTrue(DialogManager.onBackPressed(activity));
        assertFalse(top.isShowing());
        DialogManager.onResume(activity);
        assertEquals(List.of("resume"), below.calls);
    }
}
