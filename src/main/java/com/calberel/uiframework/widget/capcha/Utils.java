/*
 * Converts a dp length to pixels for the context's screen density and rounds to the nearest whole
 * pixel.
 */
package com.calberel.uiframework.widget.capcha;

import android.content.Context;

public class Utils {

    /**
     * dp转px，四舍五入
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds non-negative values. For example, 10 dp at density
        // 2.75 is 27.5, and adding 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
