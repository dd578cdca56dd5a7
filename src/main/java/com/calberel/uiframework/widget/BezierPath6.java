/*
 * Image view that paints only a circle, centered in the view, with a radius of half its width.
 */
package com.calberel.uiframework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 自定义view：绘制半透明圆形
 */
public class BezierPath6 extends AppCompatImageView {

    public BezierPath6(Context context) {
        super(context);
    }

    public BezierPath6(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BezierPath6(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //设定宽高先正常执行测量方法
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Since super.draw is not called, the image and background are not drawn. The radius follows
     * the width, so a view shorter than it is wide clips the circle at top and bottom.
     */
    @Override
    public void draw(Canvas c) {

        int y = getHeight() / 2;
        int x = getWidth() / 2;
        int radius = getWidth() / 2;

        Paint paint = new Paint();    //创建画笔
        paint.setAntiAlias(false);  //关闭抗锯齿
        paint.setColor(Color.parseColor("#88000000"));    //设置颜色

        c.drawCircle(x, y, radius, paint);            //画出圆形，圆心在正中间

    }
}
