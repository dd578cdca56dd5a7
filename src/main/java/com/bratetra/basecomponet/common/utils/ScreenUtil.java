/*
 * Returns the display metrics of the given context's resources, which give the screen's pixel size
 * and density.
 */
package com.bratetra.basecomponet.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
