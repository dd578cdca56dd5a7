/*
 * Links an animated drawing to one target view. Subclasses paint a frame in draw and supply
 * animators in createAnimation, reading the target's size through getWidth and getHeight and
 * requesting redraws through postInvalidate. initAnimation must run before setAnimationStatus has
 * any effect; until then the animator list is null and both start and stop return at once.
 */
package com.bratetra.basecomponet.common.view.widget.xrecyclerview.indicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/**
 * 加载动画的绘制与动画控制：子类实现 draw（在 target 上画一帧）和 createAnimation（创建动画）。
 */
public abstract class BaseIndicatorController {

    private View mTarget;
    private List<Animator> mAnimators;

    public void setTarget(View target) {
        this.mTarget = target;
    }

    public View getTarget() {
        return mTarget;
    }

    /**
     * Without a target the size reads as 0, so drawing code on an unbound controller gets zeros
     * rather than a NullPointerException.
     */
    public int getWidth() {
        return mTarget == null ? 0 : mTarget.getWidth();
    }

    public int getHeight() {
        return mTarget == null ? 0 : mTarget.getHeight();
    }

    /**
     * View.postInvalidate may be called off the UI thread, e.g. from an animator update; without a
     * target nothing happens.
     */
    public void postInvalidate() {
        if (mTarget != null) {
            mTarget.postInvalidate();
        }
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract List<Animator> createAnimation();

    public void initAnimation() {
        mAnimators = createAnimation();
    }

    /**
     * 开始（true）或结束（false）全部动画。
     */
    public void setAnimationStatus(boolean start) {
        if (mAnimators == null) {
            return;
        }
        // Starting skips animators that have already started so they are not restarted; stopping
        // cancels every animator in the list.
        for (Animator animator : mAnimators) {
            if (start) {
                if (!animator.isStarted()) {
                    animator.start();
                }
            } else {
                animator.cancel();
            }
        }
    }
}
