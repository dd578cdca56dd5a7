package com.calberel.smy_comlibrary.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * isAppDebug checks FLAG_DEBUGGABLE on the Application's info. It returns false instead of
 * throwing when Utils cannot provide an Application or the info is null.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * 应用是否为debug版（manifest的debuggable）
     */
    public static boolean isAppDebug() {
        Application app;
        try {
            app = Utils.getApp();
        } catch (IllegalStateException e) {
            return false;
        }
        ApplicationInfo info = app == null ? null : app.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
