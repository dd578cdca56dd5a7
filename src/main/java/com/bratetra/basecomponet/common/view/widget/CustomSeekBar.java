/*
 * Draws a grey track, a green filled part and a round thumb placed at progress / maxProgress of
 * the track, and turns touch x positions into progress with progressAt. dragging is set on the
 * first touch and cleared on release or cancel, which is what progress(int) checks. DOWN and MOVE
 * report the time text, and UP reports the final value.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * 音频进度条：拖动时回调 onMove（拖到的时间 mm:ss），松手时回调 progress（拖到的进度）。
 * 进度单位与 setMaxProgress 相同（播放器为毫秒）。拖动中外部的 progress() 更新被忽略。
 */
public class CustomSeekBar extends View {

    public interface IProgressListener {
        void progress(int progress);

        void onMove(String progressString);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxProgress = 100;
    private int progress = 0;
    private boolean dragging = false;
    private IProgressListener progressListener;
    private final float density;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
    }

    public void setProgressListener(IProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        // A negative maximum becomes 0, which onDraw and progressAt treat as an empty range with
        // the thumb at the left end.
        this.maxProgress = Math.max(0, maxProgress);
        invalidate();
    }

    /**
     * 设置当前进度（拖动中不生效）。
     */
    public void progress(int progress) {
        if (dragging) {
            return;
        }
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 20dp plus vertical padding, limited by resolveSize, and takes the parent's
        // width.
        int h = resolveSize((int) (20 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), h);
    }

    private float thumbRadius() {
        return 6 * density;
    }

    private float trackLeft() {
        // The track is inset by the thumb radius on each side so the thumb circle stays inside the
        // view at both 0 and the maximum.
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = trackLeft();
        float right = trackRight();
        if (right <= left) {
            return;
        }
        // With left 12, right 212 and progress 30000 of 60000, x = 12 + 200 * 0.5 = 112; with
        // maxProgress 0 the thumb stays at left.
        float x = maxProgress > 0 ? left + (right - left) * progress / maxProgress : left;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(Color.parseColor("#26C281"));
        canvas.drawLine(left, cy, x, cy, paint);
        canvas.drawCircle(x, cy, thumbRadius(), paint);
    }

    private int progressAt(float x) {
        float left = trackLeft();
        float right = trackRight();
        if (right <= left || maxProgress <= 0) {
            return 0;
        }
        // The ratio is clamped to 0..1, so a finger past either end gives 0 or maxProgress; 0.5 of
        // 60000 gives 30000, and fractions are truncated.
        float ratio = Math.max(0f, Math.min(1f, (x - left) / (right - left)));
        return (int) (ratio * maxProgress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // fall through
            case MotionEvent.ACTION_MOVE:
                // DOWN falls through to here, so the first touch already moves the thumb and
                // reports onMove.
                progress = progressAt(event.getX());
                if (progressListener != null) {
                    progressListener.onMove(formatTime(progress));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                progress = progressAt(event.getX());
                // dragging is cleared before the callback, so a progress(int) call made from
                // inside it is applied.
                dragging = false;
                invalidate();
                if (progressListener != null) {
                    progressListener.progress(progress);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture keeps the dragged position but reports no final progress.
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private static String formatTime(int millis) {
        // Milliseconds become whole seconds, then minutes and seconds with no hour part: 125000
        // gives 02:05 and 3725000 gives 62:05.
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
