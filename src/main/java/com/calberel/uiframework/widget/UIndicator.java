/*
 * Draws a centered row of dots, one per item, with the selected dot highlighted. setItemCount and
 * setSelection keep the selection within 0..itemCount-1 and redraw. onMeasure sizes the view to
 * fit the row plus padding, and onDraw centers the same row in whatever width it is given.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点指示器：每个条目一个圆点，当前条目为实心白点，其它为半透明白点，整体水平居中。
 */
public class UIndicator extends View {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int itemCount;
    /**
     * Kept below itemCount whenever itemCount is above 0.
     */
    private int selection;

    public UIndicator(Context context) {
        this(context, null);
    }

    public UIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
        normalPaint.setColor(Color.parseColor("#80FFFFFF"));
        selectedPaint.setColor(Color.WHITE);
    }

    public void setItemCount(int itemCount) {
        // Negative counts are treated as 0, and shrinking the count below the selection resets it
        // to the first dot.
        this.itemCount = Math.max(0, itemCount);
        if (selection >= this.itemCount) {
            selection = 0;
        }
        invalidate();
    }

    /**
     * 选中第position个圆点，超出范围的位置忽略
     */
    public void setSelection(int position) {
        if (position >= 0 && position < itemCount) {
            selection = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 (radius 6px, spacing 16px), 4 dots need 4*12 + 3*16 = 96px plus padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + itemCount * radius * 2 + Math.max(0, itemCount - 1) * spacing);
        int height = (int) (getPaddingTop() + getPaddingBottom() + radius * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no items nothing is drawn, which also avoids the negative gap count below.
        if (itemCount == 0) {
            return;
        }
        float total = itemCount * radius * 2 + (itemCount - 1) * spacing;
        // Starts at the first dot's center, which is the left edge of the centered row plus one
        // radius.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < itemCount; i++) {
            canvas.drawCircle(x, y, radius, i == selection ? selectedPaint : normalPaint);
            x += radius * 2 + spacing;
        }
    }
}
