// Stand-in for the Weibo SDK's log helper (com.sina.weibo.sdk.utils.LogUtil), written from this app's callers.
package com.sina.weibo.sdk.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
