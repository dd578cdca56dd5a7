/*
 * Reports the state of the active network, read through the application context's
 * ConnectivityManager; each check yields false when the context, the service or an active network
 * is missing.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bratetra.basecomponet.BaseComponetContext;

/**
 * 网络状态
 */
public class NetUtils {

    /**
     * Returns null rather than throwing when the application is not set yet or the service is
     * unavailable, so callers need a single null check.
     */
    private static NetworkInfo activeNetwork() {
        Context context = BaseComponetContext.getApplication();
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 是否有可用网络
     */
    public static boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }

    /**
     * 当前是否 wifi
     */
    public static boolean isWifi() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
