/*
 * Draws a vertical column of step dots joined by short connectors, choosing each dot's and
 * connector's style by comparing its index with complectingPosition. Callers supply the y-centres
 * through setStepCenters and a count through setStepNum. onMeasure derives the height from the
 * last centre, and onDraw paints min(stepNum, centers.size()) steps, so both values must be set
 * before anything shows. The two Paint objects are shared by lines and dots. Branches that depend
 * on a fill or stroke style set it just before drawing, because another branch may have changed
 * it.
 */
package com.bratetra.basecomponet.common.view.widget.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直的步骤指示器：每一步一个圆点，步骤之间连线。已完成的步骤为实心点 + 实线，
 * 当前步骤画 attention 图标（未设置时为空心圆），未完成的为空心点 + 虚线。
 * 步骤的位置由 setStepCenters 给出（按每一步文字的位置排列）。
 */
public class VerticalStepViewIndicator extends View {

    private final Paint completedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint uncompletedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius in pixels: 6 dp scaled by screen density, e.g. 18 px at density 3. It is also the
     * unit for the measured width and for where each connector starts and ends.
     */
    private final float radius;
    private final List<Float> centers = new ArrayList<>();
    private int stepNum = 0;
    /**
     * Index of the current step: lower indices are drawn as done and higher ones as pending. A
     * value past the last index makes every step look done.
     */
    private int complectingPosition = 0;
    /**
     * Fraction of the free space between two dots that a connector covers; the remainder is split
     * evenly as a gap at both ends.
     */
    private float linePaddingProportion = 0.85f;
    private Drawable attentionIcon;

    public VerticalStepViewIndicator(Context context) {
        this(context, null);
    }

    public VerticalStepViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStepViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        completedPaint.setColor(Color.WHITE);
        completedPaint.setStrokeWidth(2 * density);
        uncompletedPaint.setColor(Color.parseColor("#66FFFFFF"));
        uncompletedPaint.setStrokeWidth(2 * density);
        uncompletedPaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
        requestLayout();
    }

    /**
     * 各步骤圆点中心的纵坐标。
     */
    public void setStepCenters(List<Float> stepCenters) {
        // The values are copied into the view's own list, so later edits to the caller's list have
        // no effect. requestLayout is needed because the measured height depends on the last
        // centre.
        centers.clear();
        centers.addAll(stepCenters);
        requestLayout();
        invalidate();
    }

    public void setComplectingPosition(int complectingPosition) {
        this.complectingPosition = complectingPosition;
        invalidate();
    }

    public void setIndicatorLinePaddingProportion(float proportion) {
        this.linePaddingProportion = proportion;
        invalidate();
    }

    public void setCompletedLineColor(int color) {
        completedPaint.setColor(color);
        invalidate();
    }

    public void setUnCompletedLineColor(int color) {
        uncompletedPaint.setColor(color);
        invalidate();
    }

    public void setAttentionIcon(Drawable attentionIcon) {
        this.attentionIcon = attentionIcon;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width fits one dot diameter plus horizontal padding and 4 extra pixels. Height reaches
        // the last centre plus one diameter, or 0 with no centres. For example, radius 18 and a
        // last centre of 300 give 336. The last centre is taken as the lowest one.
        int width = (int) (radius * 2 + getPaddingLeft() + getPaddingRight() + 4);
        int height = 0;
        if (!centers.isEmpty()) {
            height = (int) (centers.get(centers.size() - 1) + radius * 2);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Steps beyond either the count or the known centres are skipped, so a mismatch between
        // the two just shortens the drawing.
        int count = Math.min(stepNum, centers.size());
        float cx = getWidth() / 2f;
        // Segment i runs from the bottom edge of dot i to the top edge of dot i+1, shortened by
        // gap at both ends. For example, centres 0 and 100 with radius 10 give 10..90. At 0.85 the
        // gap is 80*0.15/2 = 6, so the line spans 16..84.
        for (int i = 0; i < count - 1; i++) {
            float startY = centers.get(i) + radius;
            float endY = centers.get(i + 1) - radius;
            float gap = (endY - startY) * (1 - linePaddingProportion) / 2f;
            // A connector counts as done when the step above it is done.
            if (i < complectingPosition) {
                canvas.drawLine(cx, startY + gap, cx, endY - gap, completedPaint);
            } else {
                // Pending connectors are stroked as a Path with the dashed paint. STROKE is set
                // here because the pending-dot branch below leaves this paint in FILL.
                Path path = new Path();
                path.moveTo(cx, startY + gap);
                path.lineTo(cx, endY - gap);
                uncompletedPaint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path, uncompletedPaint);
            }
        }
        // Dots are drawn after the connectors so they sit on top. Done steps are filled at 0.7
        // radius. The current step gets the attention icon in a square two radii wide, or a hollow
        // full-radius ring without one. Pending steps are filled at 0.5 radius.
        for (int i = 0; i < count; i++) {
            float cy = centers.get(i);
            if (i < complectingPosition) {
                completedPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, radius * 0.7f, completedPaint);
            } else if (i == complectingPosition) {
                if (attentionIcon != null) {
                    attentionIcon.setBounds((int) (cx - radius), (int) (cy - radius), (int) (cx + radius), (int) (cy + radius));
                    attentionIcon.draw(canvas);
                } else {
                    completedPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(cx, cy, radius, completedPaint);
                }
            } else {
                uncompletedPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, radius * 0.5f, uncompletedPaint);
            }
        }
    }
}
