/*
 * Euclidean distance and direction angle between two points, as floats.
 */
package com.bratetra.basecomponet.showBigPhoto.gustureimageview;

import android.graphics.PointF;

/**
 * 两点间的距离与方向角（弧度）。
 */
public class MathUtils {

    public static float distance(PointF p1, PointF p2) {
        float x = p1.x - p2.x;
        float y = p1.y - p2.y;
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 从 p1 指向 p2 的角度，弧度，取值 (-π, π]。
     */
    public static float angle(PointF p1, PointF p2) {
        // atan2 takes y first; e.g. p2 straight below p1 in screen coordinates gives π/2.
        return (float) Math.atan2(p2.y - p1.y, p2.x - p1.x);
    }
}
