package com.calberel.smy_comlibrary.utils;

import android.content.res.Resources;

/**
 * Converts dp to px with the system display density, adding 0.5 before truncating. Negative inputs
 * truncate toward zero, so -1 at density 3 gives -2.
 */
public final class SizeUtils {

    private SizeUtils() {
    }

    /**
     * dp转px，四舍五入，例如密度3时dp2px(3f)为9
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
