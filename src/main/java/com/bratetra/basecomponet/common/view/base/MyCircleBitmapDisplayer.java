/*
 * Draws a loaded bitmap as a rounded-corner drawable that fills its bounds centre-crop style
 * instead of stretching. display() wraps the bitmap, with this displayer's corner radius and
 * margin, in CropRoundedDrawable. That drawable rebuilds its shader matrix each time its bounds
 * change.
 */
package com.bratetra.basecomponet.common.view.base;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * 圆角显示，图片按居中裁剪（centerCrop）铺满，不拉伸变形。
 */
public class MyCircleBitmapDisplayer extends RoundedBitmapDisplayer {

    public MyCircleBitmapDisplayer(int cornerRadiusPixels) {
        super(cornerRadiusPixels);
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only ImageViewAware targets are accepted; any other ImageAware makes display() throw
        // IllegalArgumentException.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        imageAware.setImageDrawable(new CropRoundedDrawable(bitmap, cornerRadius, margin));
    }

    protected static class CropRoundedDrawable extends RoundedDrawable {

        public CropRoundedDrawable(Bitmap bitmap, int cornerRadius, int margin) {
            super(bitmap, cornerRadius, margin);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            Matrix shaderMatrix = new Matrix();
            // The larger ratio makes the bitmap cover the rect on both axes, and the overflow is
            // split evenly. For a 100x100 rect and a 200x100 bitmap, scale is max(0.5, 1) = 1, dx
            // is left - 50 and dy is top, so 50 px is cut from each side.
            float scale = Math.max(mRect.width() / mBitmapRect.width(), mRect.height() / mBitmapRect.height());
            float dx = mRect.left + (mRect.width() - mBitmapRect.width() * scale) / 2f;
            float dy = mRect.top + (mRect.height() - mBitmapRect.height() * scale) / 2f;
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(dx, dy);
            bitmapShader.setLocalMatrix(shaderMatrix);
        }
    }
}
