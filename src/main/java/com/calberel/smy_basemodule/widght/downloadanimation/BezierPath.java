/*
 * Adds nothing of its own: each of the three standard view constructors forwards its arguments
 * unchanged to the superclass, so inflation from XML and creation in code behave exactly as the
 * parent does.
 */
package com.calberel.smy_basemodule.widght.downloadanimation;

import android.content.Context;
import android.util.AttributeSet;

import com.calberel.uiframework.widget.BezierPath6;

/**
 * 下载动画的起点：与 uiframework 的 BezierPath6 相同的半透明圆形
 */
public class BezierPath extends BezierPath6 {

    public BezierPath(Context context) {
        super(context);
    }

    public BezierPath(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BezierPath(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
