/*
 * Converts dp to pixels using the screen density, and exposes the display metrics.
 */
package com.bratetra.basecomponet.common.utils.view;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dipValue * scale + 0.5f);
    }

    public static int dip2px(Context context, int dipValue) {
        return dip2px(context, (float) dipValue);
    }

    /**
     * 屏幕尺寸
     */
    public static DisplayMetrics getScreenMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
