/*
 * Draws one dot per adapter page over the pager after its children, centred in the visible area.
 * The current page is white and the others half-transparent white.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 底部带圆点指示器的 ViewPager，圆点个数为页数，当前页为实心白点。只有一页时不画。
 */
public class CircleIndicatorViewPager extends ViewPager {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleIndicatorViewPager(Context context) {
        this(context, null);
    }

    public CircleIndicatorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (count <= 1) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 8 * density;
        // total is the span between the first and last dot centres. With 3 pages at density 2, the
        // radius is 6, the step is 16 + 12 = 28 and total is 56, so the centres sit at middle -
        // 28, middle and middle + 28.
        float total = (count - 1) * (gap + radius * 2);
        // 指示器跟着 ViewPager 的滚动偏移走，保持在可见区域底部居中
        float startX = getScrollX() + getWidth() / 2f - total / 2f;
        // Dots are centred 10dp above the bottom edge.
        float y = getHeight() - 10 * density;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == getCurrentItem() ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            canvas.drawCircle(startX + i * (gap + radius * 2), y, radius, paint);
        }
    }
}
