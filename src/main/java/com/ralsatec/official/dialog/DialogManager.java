package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralsatec.official.R;
import com.ralsatec.official.util.ResourceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows the SDK dialogs on the game's Activity. Each Activity has a stack of dialogs; the top one
 * gets the Activity's lifecycle calls and results, which the Activity forwards to the statics here.
 */
public final class DialogManager {

    /** Parameters handed to a dialog. */
    public static class ParamMap<K, V> extends HashMap<K, V> {
    }

    /**
     * One stack per Activity; the last element is the top.
     */
    private static final Map<Context, LinkedList<BaseViewDialog>> stacks = new WeakHashMap<>();

    private DialogManager() {
    }

    public static ParamMap<String, Object> newParams() {
        return new ParamMap<>();
    }

    public static BaseViewDialog showDialog(Activity activity, Class<? extends BaseViewDialog> dialogClass, Map<String, Object> params) {
        return showDialog(activity, dialogClass, params, false);
    }

    /**
     * Builds dialogClass by its (Activity) or (Activity, int theme) constructor, hands it params
     * and shows it on top. closeCurrent closes the current top dialog first; otherwise the top one
     * is hidden under the new one unless the new one is an overlay.
     */
    public static BaseViewDialog showDialog(Activity activity, Class<? extends BaseViewDialog> dialogClass, Map<String, Object> params, boolean closeCurrent) {
        // The flag is read and reset before anything can throw, so it applies to this one dialog
        // only.
        boolean showBack = backEnabled;
        backEnabled = true;
        BaseViewDialog dialog;
        try {
            // Only a missing (Activity) constructor falls back to (Activity, int). Any other
            // failure, such as a constructor that throws, is rethrown wrapped.
            dialog = dialogClass.getConstructor(Activity.class).newInstance(activity);
        } catch (NoSuchMethodException e) {
            try {
                dialog = dialogClass.getConstructor(Activity.class, int.class)
                        .newInstance(activity, ResourceUtil.getResId(activity, R.style.ZZThemeCustomDialog));
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("cannot build " + dialogClass.getName(), e2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + dialogClass.getName(), e);
        }
        // Built before the stack is touched, so a failing create() leaves the current dialogs as
        // they were.
        dialog.create(params, showBack);
        LinkedList<BaseViewDialog> stack = stack(activity);
        if (closeCurrent && !stack.isEmpty()) {
            // After this, the top is the dialog below the closed one. If that dialog is already
            // covered, it stays hidden.
            close(stack, stack.getLast());
        }
        BaseViewDialog top = stack.peekLast();
        // The covered check keeps a dialog from being hidden, and from getting onDismiss(), twice.
        // An overlay leaves the top visible and uncovered.
        if (top != null && !top.covered && !dialog.isOverlay()) {
            top.covered = true;
            top.hide();
            top.onDismiss();
        }
        stack.add(dialog);
        dialog.show();
        dialog.onShown();
        return dialog;
    }

    /** Closes dialog and shows again the one under it. */
    public static void dismissDialog(Context context, BaseViewDialog dialog) {
        LinkedList<BaseViewDialog> stack = stack(context);
        // Does nothing to the stack when dialog is not on it. A covered dialog reappears only once
        // it is the top.
        close(stack, dialog);
        BaseViewDialog top = stack.peekLast();
        if (top != null && top.covered) {
            top.covered = false;
            top.show();
            top.onShown();
        }
    }

    /** Closes every dialog of dialogClass on this Activity. */
    public static void closeDialog(Activity activity, Class<? extends BaseViewDialog> dialogClass) {
        // Iterates over a copy because dismissDialog() removes entries, which would make the live
        // list throw ConcurrentModificationException.
        for (BaseViewDialog dialog : new ArrayList<>(stack(activity))) {
            if (dialogClass.isInstance(dialog)) {
                dismissDialog(activity, dialog);
            }
        }
    }

    /** Closes all dialogs of this Activity; the flow they belong to ends. */
    public static void finishFlow(Activity activity) {
        LinkedList<BaseViewDialog> stack = stack(activity);
        // Closes from the top down and shows nothing again, so no dialog of this Activity is left.
        while (!stack.isEmpty()) {
            close(stack, stack.getLast());
        }
    }

    public static void onResume(Activity activity) {
        BaseViewDialog top = stack(activity).peekLast();
        if (top != null) {
            top.onResume();
        }
    }

    public static void onPause(Activity activity) {
        BaseViewDialog top = stack(activity).peekLast();
        if (top != null) {
            top.onPause();
        }
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        BaseViewDialog top = stack(activity).peekLast();
        if (top != null) {
            top.onNewIntent(intent);
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        BaseViewDialog top = stack(activity).peekLast();
        if (top != null) {
            top.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Hands the Activity's back key to the top dialog; false when there is none. */
    public static boolean onBackPressed(Activity activity) {
        BaseViewDialog top = stack(activity).peekLast();
        if (top == null) {
            return false;
        }
        // Back is always consumed here, even if the dialog decides not to close.
        top.onBackPressed();
        return true;
    }

    private static boolean backEnabled = true;

    /**
     * false: the next dialog is shown from outside the game's dialog flow (the float window, a
     * network task), so there is no SDK dialog to go back to and it shows no back button unless
     * its params ask for one. It applies to that one dialog, not to the ones it opens.
     */
    public static void setDialogFlag(boolean enabled) {
        backEnabled = enabled;
    }

    private static LinkedList<BaseViewDialog> stack(Context context) {
        LinkedList<BaseViewDialog> stack = stacks.get(context);
        // A lookup with no stack stores an empty one, so every queried Context gets an entry.
        if (stack == null) {
            stack = new LinkedList<>();
            stacks.put(context, stack);
        }
        return stack;
    }

    private static void close(LinkedList<BaseViewDialog> stack, BaseViewDialog dialog) {
        // Closing a dialog that is not on the stack is a no-op, so a second close does not run
        // onDestroy() again.
        if (!stack.remove(dialog)) {
            return;
        }
        // A covered dialog already got onDismiss() when it was hidden.
        if (!dialog.covered) {
            dialog.onDismiss();
        }
        // onDestroy() runs before dismiss().
        dialog.onDestroy();
        dialog.dismiss();
    }
}
