/*
 * Draws itself entirely in onDraw from two fields, status and progress: a rounded background bar,
 * a rounded progress bar cut to the progress fraction, and centred text chosen from the status.
 * setProgress and setStatus change those fields until finishLoad moves the bar to the finished
 * state; after that both setters return without effect, and no method here leaves that state.
 */
package com.calberel.smy_basemodule.widght.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 下载弹窗里的进度条：圆角条、已完成部分和状态文字（下载中 xx%、暂停中、已暂停、下载完成）
 */
public class FlikerProgressBar extends View {

    public static final int STATUS_PAUSED = 1;
    public static final int STATUS_PROGRESS = 2;
    public static final int STATUS_PAUSEING = 3;
    public static final int STATUS_FINISH = 4;

    /**
     * Starts in the progress state, so a new bar shows the downloading text at 0%.
     */
    private int status = STATUS_PROGRESS;
    private float progress;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public FlikerProgressBar(Context context) {
        this(context, null);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setColor(Color.parseColor("#FF9A1E"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public int getStatus() {
        return status;
    }

    /**
     * invalidate 为 true 时立即重绘
     */
    public void setStatus(int status, boolean invalidate) {
        // A finished bar keeps its status; any other value is taken without checking, and an
        // unknown one is drawn like STATUS_PROGRESS.
        if (this.status == STATUS_FINISH) {
            return;
        }
        this.status = status;
        if (invalidate) {
            invalidate();
        }
    }

    public float getProgress() {
        return progress;
    }

    /**
     * 0 到 100
     */
    public void setProgress(float progress) {
        if (status == STATUS_FINISH) {
            return;
        }
        // Clamped to 0..100, e.g. 130 becomes 100 and -5 becomes 0; every accepted call redraws.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * Skips the finished guard, so this call takes effect even on a bar that has already finished.
     */
    public void finishLoad() {
        progress = 100;
        status = STATUS_FINISH;
        invalidate();
    }

    private String getText() {
        switch (status) {
            case STATUS_PAUSED:
                return "已暂停";
            case STATUS_PAUSEING:
                return "暂停中";
            case STATUS_FINISH:
                return "下载完成";
            default:
                // The cast truncates, so 99.9 shows 99% until finishLoad switches the text.
                return "下载中 " + (int) progress + "%";
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // The progress bar reuses rect with its width scaled by progress: a 300 px view at 40
        // gives 120 px.
        rect.set(0, 0, getWidth() * progress / 100f, getHeight());
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so this offset centres the glyph box vertically
        // on the view.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(getText(), getWidth() / 2f, baseline, textPaint);
    }
}
