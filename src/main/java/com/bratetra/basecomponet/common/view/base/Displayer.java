/*
 * Circular image display for Universal Image Loader, drawing a white stroke of the given width
 * around the circle.
 */
package com.bratetra.basecomponet.common.view.base;

import android.graphics.Color;

import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * 圆形头像显示：图片裁成圆形，strokeWidth 大于 0 时加白色描边。
 */
public class Displayer extends CircleBitmapDisplayer {

    public Displayer(int strokeWidth) {
        super(Color.WHITE, strokeWidth);
    }
}
