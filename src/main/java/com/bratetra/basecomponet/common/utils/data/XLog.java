/*
 * Thin wrapper over android.util.Log, gated by the mutable DEBUG flag; a null message is logged as
 * the text null.
 */
package com.bratetra.basecomponet.common.utils.data;

import android.util.Log;

/**
 * 日志工具，DEBUG 为 false 时不输出
 */
public class XLog {

    public static boolean DEBUG = true;

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
