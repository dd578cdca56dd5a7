/*
 * Builds a solid-color rounded-rectangle GradientDrawable for use as a placeholder background. The
 * radius is in pixels, so callers convert dp first.
 */
package com.bratetra.basecomponet.broccoli;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * 占位用的纯色圆角矩形。
 */
public class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * @param color  填充色
     * @param radius 圆角半径（像素）
     */
    public static Drawable createRectangleDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        // The single radius applies to all four corners; 0 gives square corners.
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
