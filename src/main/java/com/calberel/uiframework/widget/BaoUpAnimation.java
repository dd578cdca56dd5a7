/*
 * Reverse of the shrink-and-fly. startAnimation flies ll_date_small from wherever it sits to 45 dp
 * up and left of imageView2's center over 800 ms. It then hides ll_date_small, shows ll_date and
 * plays a scale-up set on it from a quarter to full size, with image scaling up alongside. When
 * the scale-up ends, image is hidden and the InterfaceFunc callback gets the stored downloadType.
 * The scale set is built once in the constructor and reused on each run.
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

public class BaoUpAnimation {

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

    Activity activity;
    LinearLayout ll_date;
    LinearLayout ll_date_small;

    public BaoUpAnimation(Activity activity, ImageView image, ImageView image2, View imageView2, LinearLayout ll_date, LinearLayout ll_date_small) {
        this.activity = activity;
        this.image = image;
        this.image2 = image2;
        this.imageView2 = imageView2;
        this.ll_date = ll_date;
        this.ll_date_small = ll_date_small;
        // The set must exist before startAnimation, since the fly's end listener starts it.
        initscaleBack();
    }

    public void startAnimation() {
        flyDateBadge();
    }

    /**
     * Rounds to nearest pixel: at density 1.5, 45 dp is 67.5 + 0.5 = 68.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private void flyDateBadge() {
        PointF pointF = getViewPointF(imageView2);
        // Worked target: imageView2 at (200, 300) sized 100x60 has center (250, 330); at density
        // 2, 45 dp is 90 px, so ll_date_small goes to (160, 240).
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(ll_date_small, "x", pointF.x - dip2px(this.activity, 45));
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(ll_date_small, "y", pointF.y - dip2px(this.activity, 45));
        yAnimator.setInterpolator(new DecelerateInterpolator(4));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(800);
        animatorSet.playTogether(xAnimator, yAnimator);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Nothing here makes ll_date_small visible, so it must already be shown for the
                // fly to be seen.
                BaoUpAnimation.this.ll_date_small.setVisibility(View.GONE);
                BaoUpAnimation.this.ll_date.setVisibility(View.VISIBLE);
                BaoUpAnimation.this.ll_date.startAnimation(animationSet);
            }
        });
    }

    private void initscaleBack() {
        animationSet = new AnimationSet(true);

        ScaleAnimation scaleAnimation = new ScaleAnimation(0.25f, 1.0f, 0.25f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);


        // fillAfter keeps ll_date at full size once the set ends.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(500);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // image gets its own scale-up with the same timing but no fill-after; it is set
                // GONE when the set ends.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.25f, 1.0f, 0.25f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(500);
                scaleAnimation.setFillAfter(false);
                image.startAnimation(scaleAnimation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                BaoUpAnimation.this.image.setVisibility(View.GONE);
                // Called without a null check, so setInterfaceFunc must be called before the
                // scale-up ends.
                BaoUpAnimation.this.interfaceFunc.afterAnimation(downloadType);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    private PointF getViewPointF(View v) {
        PointF point = new PointF();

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
