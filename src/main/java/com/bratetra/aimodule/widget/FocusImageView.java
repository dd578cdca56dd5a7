/*
 * Shows a square focus marker centred on a tap point and hides it again after a delay. startFocus
 * places the view by its own size, makes it visible and schedules the shared hide runnable.
 * onFocusEnd swaps that schedule for a shorter one. When no drawable is set, onDraw strokes the
 * square itself.
 */
package com.bratetra.aimodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 对焦框：点屏幕对焦时在触点显示一个方框，对焦结束（或 1 秒后）隐藏
 */
public class FocusImageView extends AppCompatImageView {

    /**
     * Milliseconds the marker stays visible after startFocus when onFocusEnd does not shorten the
     * wait.
     */
    private static final long HIDE_DELAY = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Held in one field so that removeCallbacks can cancel a pending hide before a new one is
     * posted.
     */
    private final Runnable hide = () -> setVisibility(View.GONE);

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FFD200"));
        // Converts 1.5 dp to pixels, so the stroke looks the same on screens of any density.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        // Starts hidden until the first startFocus.
        setVisibility(View.GONE);
    }

    /**
     * 在 (x, y)（父布局坐标）显示对焦框
     */
    public void startFocus(float x, float y) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Prefers a fixed layout size because getWidth() stays 0 while the view is GONE and not
        // yet laid out; e.g. width 80 px and x 300 puts the left edge at 260.
        int w = params != null && params.width > 0 ? params.width : getWidth();
        int h = params != null && params.height > 0 ? params.height : getHeight();
        setX(x - w / 2f);
        setY(y - h / 2f);
        setVisibility(View.VISIBLE);
        // Cancels the previous hide so that each new tap gets the full delay.
        removeCallbacks(hide);
        postDelayed(hide, HIDE_DELAY);
    }

    /**
     * 对焦完成
     */
    public void onFocusEnd() {
        removeCallbacks(hide);
        // Hides the marker 300 ms after focus completes instead of waiting out the rest of the
        // one-second delay.
        postDelayed(hide, 300);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            // Insets by the stroke width so that the stroke, which is centred on the path, is not
            // clipped at the view edges.
            float inset = paint.getStrokeWidth();
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
        }
    }
}
