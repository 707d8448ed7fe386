/*
 * Drives CaptchaDialog under Robolectric in a bare activity. It submits a wrong answer and then
 * the right one through check(). After each step it reads the listener's reports, the error view
 * and isShowing().
 */
package com.ralsatec.official.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ralsatec.official.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The picture check that guards voice codes. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaDialogTest {

    @Test
    public void reportsTrueOnlyForTheRightAnswer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> reports = new ArrayList<>();
        CaptchaDialog dialog = new CaptchaDialog(activity, R.style.ZZThemeCustomDialog, reports::add);
        dialog.show();
        // Picks whichever of "0000" and "1111" differs from the dialog's answer, so the first
        // check fails whatever the answer is.
        dialog.input.setText(dialog.answer.equals("0000") ? "1111" : "0000");
        dialog.check();
        // A wrong answer: no report, new digits, the dialog stays.
        assertTrue(reports.isEmpty());
        assertEquals(View.VISIBLE, dialog.error.getVisibility());
        assertTrue(dialog.isShowing());
        dialog.input.setText(dialog.answer);
        dialog.check();
        assertEquals(List.of(true), reports);
        assertFalse(dialog.isShowing());
    }
}
