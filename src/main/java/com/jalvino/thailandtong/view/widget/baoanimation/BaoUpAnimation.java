/*
 * Plays the reverse of the shrink effect. ll_date_small slides toward a point offset from the
 * centre of imageView2, then ll_date and image grow from a quarter to full size, and
 * InterfaceFunc.afterAnimation is called. The constructor prepares the grow set through
 * initscaleBack, and startAnimation starts the slide. The slide's end callback starts the grow
 * set, whose listener grows image and reports completion, so setInterfaceFunc must be called
 * before the grow ends.
 */
package com.jalvino.thailandtong.view.widget.baoanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvino.thailandtong.component.utils.view.DisplayUtil;

public class BaoUpAnimation {
    private InterfaceFunc interfaceFunc;
    Activity activity;
    ImageView image, image2;
    View imageView2;
    private String downloadType;
    private AnimationSet animationSet;
    LinearLayout ll_date;
    LinearLayout ll_date_small;

    public BaoUpAnimation(Activity activity, ImageView image, ImageView image2,
                          View imageView2, LinearLayout ll_date, LinearLayout ll_date_small) {
        this.activity = activity;
        this.image = image;
        this.image2 = image2;
        this.imageView2 = imageView2;
        this.ll_date = ll_date;
        this.ll_date_small = ll_date_small;
        // The grow set has to exist before startAnimation, because the slide's end callback starts
        // it.
        initscaleBack();
    }

    public void startAnimation() {
        funa();
    }

    private void funa() {
        PointF pointF = getViewPointF(imageView2);
        // Both axes target the centre of imageView2 minus 45 dp, so the block's top-left lands 45
        // dp up and left of that centre; e.g. centre (350, 500) with dip2px returning 90 gives
        // (260, 410).
        ObjectAnimator fbAnim = ObjectAnimator.ofFloat(ll_date_small, "x",
                pointF.x - DisplayUtil.dip2px(activity, 45));
        ObjectAnimator fbAnim2 = ObjectAnimator.ofFloat(ll_date_small, "y",
                pointF.y - DisplayUtil.dip2px(activity, 45));
        fbAnim2.setInterpolator(new DecelerateInterpolator(4));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(800);
        animatorSet.playTogether(fbAnim, fbAnim2);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the small block and shows ll_date before scaling it, so the full block
                // appears at quarter size and grows in place.
                ll_date_small.setVisibility(View.GONE);
                ll_date.setVisibility(View.VISIBLE);
                ll_date.startAnimation(animationSet);
            }
        });
    }

    private void initscaleBack() {
        animationSet = new AnimationSet(true);
        // Grows from 0.25 to 1.0 about the view's centre over 500 ms; fill-after keeps ll_date at
        // full size after the animation ends.
        ScaleAnimation animation = new ScaleAnimation(0.25f, 1.0f,
                0.25f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(500);
        animationSet.addAnimation(animation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // image grows with the same values, started at the same moment as ll_date.
                ScaleAnimation animation2 = new ScaleAnimation(0.25f, 1.0f,
                        0.25f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation2.setDuration(500);
                animation2.setFillAfter(false);
                image.startAnimation(animation2);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // image is hidden once the grow finishes, which leaves ll_date as the visible
                // block.
                image.setVisibility(View.GONE);
                interfaceFunc.afterAnimation(downloadType);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private PointF getViewPointF(View v) {
        PointF pointF = new PointF();
        pointF.x = v.getX() + v.getWidth() / 2;
        pointF.y = v.getY() + v.getHeight() / 2;
        return pointF;
    }

    public void setInterfaceFunc(InterfaceFunc interfaceFunc) {
        this.interfaceFunc = interfaceFunc;
    }

    public interface InterfaceFunc {
        /**
         * Called once the animation sequence has finished.
         */
        void afterAnimation(String str);
    }


}
