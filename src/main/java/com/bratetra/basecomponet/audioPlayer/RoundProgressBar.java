/*
 * Draws a ring progress indicator: a full background circle, then an arc whose sweep is progress
 * over max. The setters clamp negative values to 0 and call postInvalidate, which may be called
 * off the UI thread. The max and progress accessors are synchronized.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度条：灰色底环上按 progress/max 画出进度弧，从 12 点方向顺时针。
 */
public class RoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Colour of the full background ring; roundProgressColor is used for the progress arc.
     */
    private int roundColor = Color.parseColor("#33FFFFFF");
    private int roundProgressColor = Color.parseColor("#FF26C281");
    private float roundWidth;
    private int max = 100;
    private int progress = 0;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default stroke of 2 dp, converted to pixels.
        roundWidth = 2 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = roundWidth / 2f;
        // Fits the ring to the shorter side and centres it, inset by half the stroke so the
        // centred stroke stays inside; e.g. a 100x80 view with a 4 px stroke gives an oval from
        // (12,2) to (88,78).
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        oval.set(left, top, left + size - roundWidth, top + size - roundWidth);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(roundColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        // A max of 0 skips the arc, avoiding division by zero. Progress is capped at max so the
        // sweep never passes a full circle. Starting at -90 means 12 o'clock; e.g. 25 of 100
        // sweeps 90 degrees clockwise.
        if (max > 0 && progress > 0) {
            paint.setColor(roundProgressColor);
            canvas.drawArc(oval, -90, 360f * Math.min(progress, max) / max, false, paint);
        }
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized void setMax(int max) {
        if (max < 0) {
            max = 0;
        }
        this.max = max;
        postInvalidate();
    }

    public synchronized int getProgress() {
        return progress;
    }

    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        postInvalidate();
    }

    /**
     * Not clamped or synchronized; the new width takes effect on the next draw.
     */
    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
        postInvalidate();
    }
}
