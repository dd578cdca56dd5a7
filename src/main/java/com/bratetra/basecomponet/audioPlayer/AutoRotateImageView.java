/*
 * Spins an album-cover image: a handler loop started by start() adds to a rotation angle every 40
 * ms, and onDraw rotates the canvas by that angle about the view centre. The view is measured
 * square, so the centre stays fixed while it spins. stop() ends the loop but keeps the angle, so a
 * later start() resumes from it.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

//播放页 专辑封面自动旋转控件
public class AutoRotateImageView extends ImageView {
    /**
     * 每隔40毫秒旋转0.5度
     */
    private static int ROTATE_DELAY = 40;
    /**
     * At 0.5 degrees per 40 ms tick the cover turns 12.5 degrees a second, one full turn in 28.8
     * seconds.
     */
    private static float VELOCITY = 0.5f;


    private int mWidth;
    private int mHeight;
    private float mCenterX;
    private float mCenterY;
    private float mRotateDegrees;
    private Handler mHandlerRotate;
    private boolean isRotating;

    public AutoRotateImageView(Context context) {
        super(context);
        init();
    }

    public AutoRotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoRotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mRotateDegrees = 0;
        // The handler is bound to the looper of the thread that builds the view, so rotation ticks
        // run on that thread.
        mHandlerRotate = new Handler();
    }


    //专辑的宽高值
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        mHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // Takes the smaller side so the view is square; for example, 300x200 specs give 200x200.
        mWidth = mHeight = Math.min(mWidth, mHeight);
        setMeasuredDimension(mWidth, mHeight);
        //专辑的中心点坐标
        mCenterX = mWidth / 2F;
        mCenterY = mHeight / 2F;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Rotating before super.onDraw makes the image draw inside the rotated canvas.
        canvas.rotate(mRotateDegrees, mCenterX, mCenterY);
        super.onDraw(canvas);
    }

    //更新播放专辑旋转角度
    public void updateCoverRotate() {
        mRotateDegrees += VELOCITY;
        // Keeps the angle in [0, 360): 359.5 plus 0.5 wraps to 0.
        mRotateDegrees = mRotateDegrees % 360;
        postInvalidate();
    }


    public void start() {
        isRotating = true;
        //删除所有未执行的回调和消息
        mHandlerRotate.removeCallbacksAndMessages(null);
        //延迟ROTATE_DELAY毫秒后开始旋转
        mHandlerRotate.postDelayed(mRunnableRotate, ROTATE_DELAY);
        //开始刷新ImageView
        postInvalidate();
    }

    private Runnable mRunnableRotate = new Runnable() {
        @Override
        public void run() {
            // Once stop() clears isRotating, the next tick does not repost itself, which ends the
            // loop.
            if (isRotating) {
                updateCoverRotate();
                mHandlerRotate.postDelayed(mRunnableRotate, ROTATE_DELAY);
            }
        }
    };

    public void destroy() {
        mHandlerRotate.removeCallbacksAndMessages(null);
        mHandlerRotate = null;
    }

    public void stop() {
        isRotating = false;
        postInvalidate();
    }


    @Override
    public void setColorFilter(ColorFilter cf) {
        super.setColorFilter(cf);
        if (getDrawable() != null) {
            getDrawable().setColorFilter(cf);
        }
    }
}
