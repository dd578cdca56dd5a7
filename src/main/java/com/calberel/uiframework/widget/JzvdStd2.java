/*
 * A JzvdStd subclass that only forwards its two constructors and adds no behavior of its own.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 项目内播放器的基类，在此扩展JzvdStd
 */
public class JzvdStd2 extends JzvdStd {

    public JzvdStd2(Context context) {
        super(context);
    }

    public JzvdStd2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
