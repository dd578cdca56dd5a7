/*
 * Converts dp to pixels and returns the display metrics. dp2px returns the exact float. dip2px
 * rounds to the nearest whole pixel by adding 0.5 and truncating: at density 2.0, 3.3 dp gives 6.6
 * + 0.5 = 7.1, which becomes 7.
 */
package com.bratetra.basecomponet.common.base;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class MyUtils {

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dip2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static DisplayMetrics getScreenMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
