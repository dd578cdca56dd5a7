/*
 * Turns the seek bar on its side: the size and measure callbacks swap width and height so the
 * superclass lays out an ordinary horizontal bar, drawing rotates that bar upright, and touches
 * are mapped by hand from the y coordinate so the bottom gives 0 and the top gives max.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 竖直的 SeekBar：底部为 0，顶部为 max。
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Gives the superclass the height as its width, so the track is sized along the vertical
        // axis.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured with swapped specs, then the result is swapped back into this view's width and
        // height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas c) {
        // Rotating by -90 degrees and then shifting by the height puts the left end of the
        // horizontal drawing at the bottom.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int h = getHeight() - getPaddingTop() - getPaddingBottom();
                if (h > 0) {
                    // Offset below the top padding, clamped to 0..h; e.g. max 100, h 200 and y 50
                    // give progress 100 - 25 = 75.
                    float y = Math.max(0, Math.min(h, event.getY() - getPaddingTop()));
                    setProgress(getMax() - (int) (getMax() * y / h));
                    // Re-runs the size callback after the progress change, with the arguments
                    // swapped by the override above.
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                }
                break;
            default:
                break;
        }
        // While enabled, every action is consumed, including ones the switch does not handle.
        return true;
    }
}
