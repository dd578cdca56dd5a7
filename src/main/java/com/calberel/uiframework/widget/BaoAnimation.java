/*
 * Runs a two-stage shrink-and-fly animation. startAnimation scales image to a quarter around its
 * center while ll_date shrinks alongside. When that ends, both are hidden and ll_date_small
 * appears and flies toward imageView2 over 800 ms. At the end ll_date_small is hidden and the
 * InterfaceFunc callback receives the stored downloadType, which is only carried through. The fly
 * target is read from imageView2's current position and size, so it must be laid out by then.
 */
package com.calberel.uiframework.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaoAnimation {

    ImageView image;
    ImageView image2;
    View imageView2;
    private InterfaceFunc interfaceFunc;
    private AnimationSet animationSet;

    public static String NOT_DOWNLOAD = "not_download";
    public static String DOWNLOAD_NOW = "download_now";

    private String downloadType;//导图下载类型

    public String getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    private Activity activity;
    LinearLayout ll_date;
    LinearLayout ll_date_small;

    public BaoAnimation(Activity activity, ImageView image, ImageView image2, View imageView2, LinearLayout ll_date, LinearLayout ll_date_small) {
        this.activity = activity;
        this.image = image;
        this.image2 = image2;
        this.imageView2 = imageView2;
        this.ll_date = ll_date;
        this.ll_date_small = ll_date_small;
        // Built once and reused on every startAnimation call; fillAfter keeps image at a quarter
        // size until it is hidden.
        animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.25f, 1.0f, 0.25f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(500);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // ll_date gets its own instance with the same scale and duration, started as the
                // image's set starts, so both shrink together; it does not keep its end size.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.25f, 1.0f, 0.25f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(500);
                scaleAnimation.setFillAfter(false);
                BaoAnimation.this.ll_date.startAnimation(scaleAnimation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                BaoAnimation.this.image.setVisibility(View.GONE);
                BaoAnimation.this.ll_date.setVisibility(View.GONE);
                BaoAnimation.this.ll_date_small.setVisibility(View.VISIBLE);
                // The fly starts only after the shrink ends, once ll_date_small is visible.
                flyDateBadge();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void startAnimation() {
        this.image.startAnimation(animationSet);
    }

    /**
     * Converts dp to pixels rounding to nearest: at density 3.0, 45 dp gives 45*3 + 0.5 = 135.5,
     * cast to 135.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private void flyDateBadge() {
        PointF pointF = getViewPointF(imageView2);
        // x targets 45 dp left of imageView2's center and y its center; y uses a strong
        // deceleration (factor 4) while x keeps the default interpolator, which curves the path.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(ll_date_small, "x", pointF.x - dip2px(this.activity, 45));
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(ll_date_small, "y", pointF.y);
        yAnimator.setInterpolator(new DecelerateInterpolator(4));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(800);
        animatorSet.playTogether(xAnimator, yAnimator);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                BaoAnimation.this.ll_date_small.setVisibility(View.GONE);
                // interfaceFunc is called without a null check, so setInterfaceFunc must be called
                // before the fly ends.
                BaoAnimation.this.interfaceFunc.afterAnimation(downloadType);
            }
        });
    }

    private PointF getViewPointF(View v) {
        PointF point = new PointF();
        // Center in the parent's coordinates; width/2 is integer division, so x=100 with width 51
        // gives 125.0.
        point.x = v.getX() + (v.getWidth() / 2);
        point.y = v.getY() + (v.getHeight() / 2);
        return point;
    }

    public interface InterfaceFunc {
        void afterAnimation(String downloadType);
    }

    public void setInterfaceFunc(InterfaceFunc interfaceFunc) {
        this.interfaceFunc = interfaceFunc;
    }
}
