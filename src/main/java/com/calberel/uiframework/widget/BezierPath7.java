/*
 * Adds no behavior to BezierPath6; each constructor only forwards to the matching parent
 * constructor, which gives layouts a separate type to name.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 下载动画的落点：与BezierPath6相同的半透明圆形
 */
public class BezierPath7 extends BezierPath6 {

    public BezierPath7(Context context) {
        super(context);
    }

    public BezierPath7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BezierPath7(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
