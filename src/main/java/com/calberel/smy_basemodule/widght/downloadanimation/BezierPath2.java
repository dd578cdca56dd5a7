/*
 * Adds no drawing or state: all three standard view constructors pass their arguments straight to
 * the superclass, so this view behaves as its parent does whether inflated or built in code.
 */
package com.calberel.smy_basemodule.widght.downloadanimation;

import android.content.Context;
import android.util.AttributeSet;

import com.calberel.uiframework.widget.BezierPath7;

/**
 * 下载动画的落点：与 uiframework 的 BezierPath7 相同的半透明圆形
 */
public class BezierPath2 extends BezierPath7 {

    public BezierPath2(Context context) {
        super(context);
    }

    public BezierPath2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BezierPath2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
