/*
 * Process-wide singleton that holds the application context and reports the current screen width
 * in pixels from its display metrics.
 */
package com.bratetra.basecomponet.common.utils.view;

import android.content.Context;

public class DensityUtil {

    private static DensityUtil instance;
    private Context context;

    private DensityUtil(Context context) {
        // Storing the application context keeps the static instance from holding on to the
        // caller's activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used, and synchronized stops two threads from each
     * creating an instance.
     */
    public static synchronized DensityUtil getInstance(Context context) {
        if (instance == null) {
            instance = new DensityUtil(context);
        }
        return instance;
    }

    /**
     * 屏幕宽度（px）
     */
    public int getWindowWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
