/*
 * Draws a range of text as a label: a stroked round rectangle in one color around the text in
 * another, with radius pixels of padding on each side plus one pixel at each edge.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 圆角描边标签样式的文字片段：圆角矩形描边（颜色 bgColor），文字颜色 textColor，圆角 radius（px）。
 */
public class RoundStrokeBackgroundColorSpan extends ReplacementSpan {

    private final int bgColor;
    private final int textColor;
    private final int radius;

    public RoundStrokeBackgroundColorSpan(int bgColor, int textColor, int radius) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Text width plus radius on both sides plus one pixel per edge, e.g. 40 px of text with
        // radius 6 reserves 54 px; fm is left untouched, so line height does not change.
        return (int) (paint.measureText(text, start, end) + radius * 2 + 2);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The paint passed in also draws the surrounding text, so its color and style are saved
        // here and restored at the end.
        int oldColor = paint.getColor();
        Paint.Style oldStyle = paint.getStyle();
        float width = paint.measureText(text, start, end);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Spans x+1 to x+1+width+2·radius, matching getSize, and vertically from the font ascent
        // to descent around baseline y.
        RectF rect = new RectF(x + 1, y + fm.ascent, x + 1 + width + radius * 2, y + fm.descent);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + 1 + radius, y, paint);
        paint.setColor(oldColor);
        paint.setStyle(oldStyle);
    }
}
