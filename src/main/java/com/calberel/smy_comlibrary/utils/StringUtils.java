package com.calberel.smy_comlibrary.utils;

import android.content.Context;

/**
 * Provides a null-or-empty check and string resource lookup. The one-argument getString goes
 * through Utils.getApp, so it throws IllegalStateException when no Application can be found.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * null或长度为0
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * 取字符串资源（用全局Application）
     */
    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static String getString(int resId, Context context) {
        return context.getString(resId);
    }
}
