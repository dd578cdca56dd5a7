/*
 * Debounces clicks with a single timestamp shared by all callers.
 */
package com.bratetra.basecomponet.common.utils;

public class AppUtils {

    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * 可以响应的点击返回 true；500ms 内的重复点击返回 false
     */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        // The timestamp is updated even for rejected taps. Taps at 1000, 1300 and 1900 ms return
        // true, false, true, because 1900 is measured against 1300.
        lastClickTime = now;
        return !fast;
    }
}
