/*
 * Universal Image Loader displayer that rounds only the selected corners. display wraps the loaded
 * bitmap in FlexibleRoundedDrawable. That drawable draws the full rounded rectangle with the
 * bitmap paint, then paints square patches over every corner whose flag is missing.
 */
package com.bratetra.basecomponet.common.view.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * 只给指定的角画圆角。corners 为下列标志按位或，其余角为直角。
 */
public class FlexibleRoundedBitmapDisplayer extends RoundedBitmapDisplayer {

    /**
     * Bit flags combined with OR: CORNER_TOP_LEFT | CORNER_BOTTOM_LEFT rounds only the left side.
     */
    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 1 << 1;
    public static final int CORNER_BOTTOM_LEFT = 1 << 2;
    public static final int CORNER_BOTTOM_RIGHT = 1 << 3;
    public static final int CORNER_ALL = CORNER_TOP_LEFT | CORNER_TOP_RIGHT | CORNER_BOTTOM_LEFT | CORNER_BOTTOM_RIGHT;

    /**
     * Set of rounded corners, passed on unchanged to each drawable.
     */
    private final int corners;

    public FlexibleRoundedBitmapDisplayer(int cornerRadiusPixels, int corners) {
        super(cornerRadiusPixels);
        this.corners = corners;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // The drawable needs an ImageView target, so any other ImageAware type is rejected.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        imageAware.setImageDrawable(new FlexibleRoundedDrawable(bitmap, cornerRadius, corners));
    }

    protected static class FlexibleRoundedDrawable extends RoundedDrawable {
        private final int corners;

        public FlexibleRoundedDrawable(Bitmap bitmap, int cornerRadius, int corners) {
            // A margin of 0 makes the drawn rectangle cover the whole bounds.
            super(bitmap, cornerRadius, 0);
            this.corners = corners;
        }

        @Override
        public void draw(Canvas canvas) {
            // 先画四个圆角，再用直角矩形盖住不需要圆角的那几个角
            canvas.drawRoundRect(mRect, cornerRadius, cornerRadius, paint);
            // Each patch is an r by r square in a corner; painted with the same bitmap paint, it
            // fills the rounded cut so that corner looks square. With r = 0 the patches are empty.
            float r = cornerRadius;
            // A missing flag means a square corner: corners = 0b0011 keeps both top corners round
            // and squares the two bottom ones.
            if ((corners & CORNER_TOP_LEFT) == 0) {
                canvas.drawRect(mRect.left, mRect.top, mRect.left + r, mRect.top + r, paint);
            }
            if ((corners & CORNER_TOP_RIGHT) == 0) {
                canvas.drawRect(mRect.right - r, mRect.top, mRect.right, mRect.top + r, paint);
            }
            if ((corners & CORNER_BOTTOM_LEFT) == 0) {
                canvas.drawRect(mRect.left, mRect.bottom - r, mRect.left + r, mRect.bottom, paint);
            }
            if ((corners & CORNER_BOTTOM_RIGHT) == 0) {
                canvas.drawRect(mRect.right - r, mRect.bottom - r, mRect.right, mRect.bottom, paint);
            }
        }
    }
}
