/*
 * Holds the process Application in a static field. Once it is set by init or found by reflection,
 * getApp returns the cached value on every later call.
 */
package com.calberel.smy_comlibrary.utils;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * 全局Application。未init时从ActivityThread取当前进程的Application。
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        // A null argument is ignored and keeps any Application already stored.
        if (app != null) {
            sApp = app;
        }
    }

    public static Application getApp() {
        // The reflective lookup runs only while nothing is cached. If currentApplication returns
        // null, null is returned and the lookup is tried again on the next call.
        if (sApp == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                sApp = (Application) activityThread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                // Any reflection failure is rethrown unchecked, and AppUtils catches exactly this
                // type.
                throw new IllegalStateException("Utils: no Application", e);
            }
        }
        return sApp;
    }
}
