// Stand-in for the local crop module cropb (com.open.cropb.CropImageView), written from this app's callers:
// shows a picture under a centred square crop frame; dragging moves the picture, getCropImage()
// returns what lies inside the frame.
package com.open.cropb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final GestureDetector gestureDetector;
    private Drawable drawable;
    private int from;
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    private boolean needsFit;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(0xFFFFFFFF);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offsetX -= distanceX;
                offsetY -= distanceY;
                keepFrameCovered();
                invalidate();
                return true;
            }
        });
    }

    /** Which screen opened the crop (the recognition mode); the frame is the same for every mode. */
    public void setFrom(int from) {
        this.from = from;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        needsFit = true;
        invalidate();
    }

    /** The part of the picture inside the frame, at the picture's own resolution; null without a picture. */
    public Bitmap getCropImage() {
        if (drawable == null || frame.isEmpty()) {
            return null;
        }
        fitIfNeeded();
        int w = Math.max(1, Math.round(frame.width() / scale));
        int h = Math.max(1, Math.round(frame.height() / scale));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate((offsetX - frame.left) / scale, (offsetY - frame.top) / scale);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int side = (int) (Math.min(w, h) * 0.8f);
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        needsFit = true;
    }

    /** Scales the picture just to cover the frame and centres it. */
    private void fitIfNeeded() {
        if (!needsFit || drawable == null || frame.isEmpty()) {
            return;
        }
        needsFit = false;
        int dw = Math.max(1, drawable.getIntrinsicWidth());
        int dh = Math.max(1, drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, dw, dh);
        scale = Math.max(frame.width() / (float) dw, frame.height() / (float) dh);
        offsetX = frame.centerX() - dw * scale / 2;
        offsetY = frame.centerY() - dh * scale / 2;
    }

    private void keepFrameCovered() {
        if (drawable == null) {
            return;
        }
        float w = drawable.getBounds().width() * scale;
        float h = drawable.getBounds().height() * scale;
        offsetX = Math.min(frame.left, Math.max(frame.right - w, offsetX));
        offsetY = Math.min(frame.top, Math.max(frame.bottom - h, offsetY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return drawable != null ? gestureDetector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable == null) {
            return;
        }
        fitIfNeeded();
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        drawable.draw(canvas);
        canvas.restore();
        canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }
}
