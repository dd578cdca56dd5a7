/*
 * Universal Image Loader displayer that puts each loaded bitmap into a drawable clipped to a
 * rectangle with four separate corner radii and an optional inset margin. display passes the
 * bitmap and settings to CornerDrawable. When the view gives that drawable its bounds,
 * onBoundsChange maps the bitmap's inset area onto the inset bounds through the shader matrix.
 * draw then fills a rounded path with the shader paint.
 */
package com.bratetra.basecomponet.common.view.base;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class CornorBitmapDisplayer implements BitmapDisplayer {
    private int mTopLeftRadius;
    private int mTopRightRadius;
    private int mBottomRightRadius;
    private int mBottomLeftRadius;
    private int mMarginPixels;


    /**
     * Same as the five-argument form with a margin of 0, so the image fills the whole bounds.
     */
    public CornorBitmapDisplayer(int topLeftRadius, int topRightRadius, int bottomRightRadius, int bottomLeftRadius) {
        this(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius, 0);
    }

    public CornorBitmapDisplayer(int topLeftRadius, int topRightRadius, int bottomRightRadius, int bottomLeftRadius, int marginPixels) {
        mTopLeftRadius = topLeftRadius;
        mTopRightRadius = topRightRadius;
        mBottomRightRadius = bottomRightRadius;
        mBottomLeftRadius = bottomLeftRadius;

        mMarginPixels = marginPixels;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only ImageViewAware targets are accepted; any other ImageAware throws before a drawable
        // is built.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }

        imageAware.setImageDrawable(new CornerDrawable(bitmap, mTopLeftRadius, mTopRightRadius, mBottomRightRadius, mBottomLeftRadius, mMarginPixels));
    }

    protected static class CornerDrawable extends Drawable {
        private int mTopLeftRadius;
        private int mTopRightRadius;
        private int mBottomRightRadius;
        private int mBottomLeftRadius;
        private int mMargin;

        private final RectF mRect = new RectF();
        private final RectF mBmpRect;
        private final BitmapShader bitmapShader;
        private final Paint paint;

        public CornerDrawable(Bitmap bitmap, int topLeftRadius, int topRightRadius, int bottomRightRadius, int bottomLeftRadius, int marginPixels) {
            mTopLeftRadius = topLeftRadius;
            mTopRightRadius = topRightRadius;
            mBottomRightRadius = bottomRightRadius;
            mBottomLeftRadius = bottomLeftRadius;

            mMargin = marginPixels;
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The margin is cut from the bitmap's edges too. For example, a 100x80 bitmap with
            // margin 5 gives the source rect (5,5,95,75).
            mBmpRect = new RectF(mMargin, mMargin, bitmap.getWidth() - mMargin, bitmap.getHeight() - mMargin);

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(bitmapShader);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // For bounds 200x160 and margin 5, the drawn area becomes (5,5,195,155).
            mRect.set(mMargin, mMargin, bounds.width() - mMargin, bounds.height() - mMargin);

            Matrix mResizeMatrix = new Matrix();
            // FILL scales each axis on its own. In the example, the 90x70 source is stretched to
            // 190x150 without keeping its aspect ratio, and the bitmap's margin band falls outside
            // the drawn path.
            mResizeMatrix.setRectToRect(mBmpRect, mRect, Matrix.ScaleToFit.FILL);
            bitmapShader.setLocalMatrix(mResizeMatrix);
        }

        @Override
        public void draw(Canvas canvas) {
            float topLeftRadius = mTopLeftRadius;
            float topRightRadius = mTopRightRadius;
            float bottomRightRadius = mBottomRightRadius;
            float bottomLeftRadius = mBottomLeftRadius;
            // addRoundRect takes eight values as x/y pairs, clockwise from top-left. Each corner
            // gets the same x and y radius, so corners are circular.
            float[] radius = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};

            Path path = new Path();
            path.addRoundRect(mRect, radius, Path.Direction.CW);
            // Depends on mRect set in onBoundsChange; before bounds are set it is empty and
            // nothing visible is drawn.
            canvas.drawPath(path, paint);
        }

        @Override
        public int getOpacity() {
            // Translucent because the clipped corners and margin stay transparent.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }
    }
}
