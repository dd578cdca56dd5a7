/*
 * Wraps UIndicator with page-named methods. initIndicator sets the dot count and selects the first
 * dot; setSelectedPage forwards to setSelection, which ignores out-of-range pages.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 引导页的页码圆点
 */
public class PageIndicatorView extends UIndicator {

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * count个圆点，选中第一个
     */
    public void initIndicator(int count) {
        setItemCount(count);
        setSelection(0);
    }

    public void setSelectedPage(int page) {
        setSelection(page);
    }
}
