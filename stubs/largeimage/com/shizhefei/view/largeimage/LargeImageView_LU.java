// Stand-in for the LargeImageView fork used by this app (com.shizhefei.view.largeimage), written from its callers.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

import java.io.IOException;
import java.util.Locale;

/**
 * Shows one picture fitted to the view; pinch zooms between the hook's min and max scale, drag pans,
 * double tap toggles fit / 2x fit, a single tap clicks. Scale 1 is the picture's own pixel size.
 */
public class LargeImageView_LU extends View {

    /** Lets the app choose the zoom range; the suggested values are the fit scale and 4x it. */
    public interface CriticalScaleValueHook {
        float getMinScale(LargeImageView_LU largeImageView, int imageWidth, int imageHeight, float suggestMinScale);

        float getMaxScale(LargeImageView_LU largeImageView, int imageWidth, int imageHeight, float suggestMaxScale);
    }

    /**
     * One bitmap is decoded, capped at 4096 pixels a side, so a deep zoom on a huge picture shows
     * subsampled pixels; the library's view instead decodes tiles at full detail for the visible
     * region.
     */
    private static final int MAX_BITMAP_SIDE = 4096;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private Bitmap bitmap;
    private int imageWidth;
    private int imageHeight;
    private float scale;
    private float offsetX;
    private float offsetY;
    private boolean needsFit;
    private TextView tvScale;
    private CriticalScaleValueHook hook;

    public LargeImageView_LU(Context context) {
        this(context, null);
    }

    public LargeImageView_LU(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offsetX -= distanceX;
                offsetY -= distanceY;
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float fit = fitScale();
                zoomTo(scale > fit * 1.5f ? fit : fit * 2, e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setTvScale(TextView tvScale) {
        this.tvScale = tvScale;
        showScale();
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook hook) {
        this.hook = hook;
    }

    public void setImage(BitmapDecoderFactory factory) {
        try {
            int[] size = factory.getImageInfo();
            // The decode runs on the calling thread, normally the UI thread, while the library's
            // view loads its tiles in the background.
            show(factory.decode(MAX_BITMAP_SIDE), size[0], size[1]);
        } catch (IOException e) {
            show(null, 0, 0);
        }
    }

    public void setImage(Bitmap bitmap) {
        show(bitmap, bitmap == null ? 0 : bitmap.getWidth(), bitmap == null ? 0 : bitmap.getHeight());
    }

    public void setImage(int drawableResId) {
        setImage(BitmapFactory.decodeResource(getResources(), drawableResId));
    }

    /** Lets go of the picture. */
    public void recycle() {
        show(null, 0, 0);
    }

    private void show(Bitmap newBitmap, int width, int height) {
        bitmap = newBitmap;
        imageWidth = width;
        imageHeight = height;
        needsFit = true;
        invalidate();
    }

    private float fitScale() {
        if (imageWidth <= 0 || imageHeight <= 0 || getWidth() <= 0 || getHeight() <= 0) {
            return 1f;
        }
        return Math.min(getWidth() / (float) imageWidth, getHeight() / (float) imageHeight);
    }

    private float minScale() {
        float fit = fitScale();
        return hook != null ? hook.getMinScale(this, imageWidth, imageHeight, fit) : fit;
    }

    private float maxScale() {
        float suggested = fitScale() * 4;
        return hook != null ? hook.getMaxScale(this, imageWidth, imageHeight, suggested) : suggested;
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        if (bitmap == null) {
            return;
        }
        newScale = Math.max(minScale(), Math.min(maxScale(), newScale));
        // Keeps the picture point under the focus where it is.
        offsetX = focusX - (focusX - offsetX) * newScale / scale;
        offsetY = focusY - (focusY - offsetY) * newScale / scale;
        scale = newScale;
        showScale();
        invalidate();
    }

    private void showScale() {
        if (tvScale != null) {
            tvScale.setText(String.format(Locale.US, "%.2f", scale));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        needsFit = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        if (needsFit) {
            needsFit = false;
            scale = fitScale();
            offsetX = (getWidth() - imageWidth * scale) / 2;
            offsetY = (getHeight() - imageHeight * scale) / 2;
            showScale();
        }
        float drawScale = scale * imageWidth / bitmap.getWidth();
        matrix.setScale(drawScale, drawScale);
        matrix.postTranslate(offsetX, offsetY);
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
