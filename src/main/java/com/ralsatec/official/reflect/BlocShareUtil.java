/*
 * Calls a share manager library that may be absent at runtime, reaching it only through
 * reflection. buildShareContent creates a ShareContent object and fills its title, text and url
 * through setters. share then passes that object to the manager's share method, along with the
 * caller's listener wrapped in a SimpleShareListener. Failures are logged and swallowed, so
 * callers never see an exception.
 */
package com.ralsatec.official.reflect;

import android.app.Activity;

import com.ralsatec.official.bloc.SimpleShareListener;
import com.ralsatec.official.listener.BlocShareListener;
import com.ralsatec.official.util.ExceptionLogger;
import com.ralsatec.official.util.Logger;

/**
 * Calls the bloc share API through reflection.
 */
public class BlocShareUtil {

    public static Class<?> getBlocManagerClass() {
        Class<?> managerClass = null;
        try {
            Logger.d("getBlocManagerClass");
            managerClass = Class.forName("org.cyritra.bloc.BlocManager");
        } catch (ClassNotFoundException ex) {
            Logger.e("getBlocManagerClass...ex");
        }
        // Null when the class cannot be loaded, so callers must handle a missing manager.
        return managerClass;
    }

    public static Object buildShareContent(String title, String text, String url) {
        Object shareContent = null;
        try {
            Logger.d("buildShareContent");
            Class<?> clazz = Class.forName("org.cyritra.bloc.third.domain.ShareContent");
            if (clazz != null) {
                // Requires an accessible no-argument constructor; a failure here or in any setter
                // skips the assignment below, leaving the result null.
                Object content = clazz.newInstance();
                clazz.getMethod("setTitle", new Class<?>[]{String.class}).invoke(content, title);
                clazz.getMethod("setText", new Class<?>[]{String.class}).invoke(content, text);
                clazz.getMethod("setUrl", new Class<?>[]{String.class}).invoke(content, url);
                shareContent = content;
            }
        } catch (Exception ex) {
            Logger.e("buildShareContent...ex");
            ExceptionLogger.logException(ex);
        }
        return shareContent;
    }

    /**
     * 分享
     *
     * @param activity 上下文
     * @param title    分享标题
     * @param text     分享内容
     * @param url      分享的内容Url
     * @param type     分享类型
     */
    public static void share(Activity activity, String title, String text, String url, int type, BlocShareListener listener) {
        try {
            Logger.d("share");
            Object shareData = buildShareContent(title, text, url);
            // Null means the class was missing or construction failed; the listener is not
            // notified in that case.
            if (shareData == null) {
                Logger.e("null shareContent");
                return;
            }
            SimpleShareListener shareListener = new SimpleShareListener(listener);
            // getDeclaredMethod needs the exact parameter types, including primitive boolean and
            // int; the boolean argument is always false here.
            getBlocManagerClass().getDeclaredMethod("share", Activity.class, Class.forName("org.cyritra.bloc.third.domain.ShareContent"), boolean.class, int.class, Class.forName("org.cyritra.bloc.third.interfaces.OnShareListener")).invoke(getBlocManagerClass(), activity, shareData, false, type, shareListener);
        } catch (Exception ex) {
            Logger.e("share...ex");
            ExceptionLogger.logException(ex);
        }
    }
}
