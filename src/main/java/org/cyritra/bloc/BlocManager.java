package org.cyritra.bloc;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import org.cyritra.bloc.third.domain.ShareContent;
import org.cyritra.bloc.third.interfaces.OnShareListener;

/**
 * Entry of the community module: shares through Android's share sheet.
 */
public class BlocManager {

    /**
     * setPackage keeps the broadcast inside this app; from API 33 the receiver is also registered
     * not exported.
     */
    static final String ACTION_SHARE_PICKED = "org.cyritra.bloc.action.SHARE_PICKED";

    /**
     * Opens the share sheet for the content. The listener hears onShareSucceed when an app is
     * picked, onShareCancel when the activity comes back or closes without a pick (always before
     * API 22, which cannot report the pick), onShareFailed when the sheet cannot open.
     *
     * @param landscape the system sheet follows the activity's own orientation, so it is not used
     */
    public static void share(Activity activity, ShareContent content, boolean landscape, int type, OnShareListener listener) {
        // A URL is appended after a space, e.g. text "Hi" with URL u gives "Hi u".
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, content.getTitle())
                .putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(content.getUrl()) ? content.getText() : content.getText() + " " + content.getUrl());
        // The session registers before the sheet opens, so the pick broadcast cannot arrive
        // unheard.
        ShareSession session = new ShareSession(activity, type, listener);
        Intent picked = new Intent(ACTION_SHARE_PICKED).setPackage(activity.getPackageName());
        // type is the request code, so different types get separate PendingIntents. API 31+
        // requires a mutability flag.
        PendingIntent sender = PendingIntent.getBroadcast(activity, type, picked, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            // The IntentSender overload of createChooser exists only from API 22.
            activity.startActivity(Build.VERSION.SDK_INT >= 22 ? Intent.createChooser(send, content.getTitle(), sender.getIntentSender()) : Intent.createChooser(send, content.getTitle()));
        } catch (Exception e) {
            // The session is ended first, so no lifecycle event can also report a cancel.
            session.end();
            listener.onShareFailed(type, e.getMessage());
        }
    }

    /** One open share sheet: hears the pick by broadcast and the activity's return by its lifecycle. */
    static class ShareSession extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        private final int type;
        private final OnShareListener listener;
        /**
         * The share counts as returned only on a resume after the activity has been paused.
         */
        private boolean paused;

        ShareSession(Activity activity, int type, OnShareListener listener) {
            this.activity = activity;
            this.type = type;
            this.listener = listener;
            IntentFilter filter = new IntentFilter(ACTION_SHARE_PICKED);
            if (Build.VERSION.SDK_INT >= 33) {
                activity.getApplicationContext().registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.getApplicationContext().registerReceiver(this, filter);
            }
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }

        /**
         * Every outcome calls this before telling the listener, so later events are not heard.
         */
        void end() {
            activity.getApplicationContext().unregisterReceiver(this);
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            end();
            listener.onShareSucceed(type);
        }

        @Override
        public void onActivityPaused(Activity a) {
            // Only a pause of the sharing activity counts; other activities are ignored.
            paused |= a == activity;
        }

        @Override
        public void onActivityResumed(Activity a) {
            if (a == activity && paused) cancel();
        }

        private void cancel() {
            end();
            listener.onShareCancel(type);
        }

        @Override
        public void onActivityCreated(Activity a, Bundle state) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            // An activity destroyed while its sheet is open reports a cancel.
            if (a == activity) cancel();
        }
    }
}
