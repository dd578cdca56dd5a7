/*
 * Runs a two-stage shrink-and-fly effect. First, image and ll_date shrink to a quarter of their
 * size. Then ll_date_small slides toward the centre of imageView2, and
 * InterfaceFunc.afterAnimation is called. The constructor builds the shrink set once, and
 * startAnimation plays it on image. The set's listener chains every later step, so
 * setInterfaceFunc must be called before the slide ends.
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

public class BaoAnimation {
    private InterfaceFunc interfaceFunc;
    private Activity activity;
    ImageView image, image2;
    View imageView2;

    private String downloadType;
    private AnimationSet animationSet;
    LinearLayout ll_date;
    LinearLayout ll_date_small;

    public BaoAnimation(Activity activity, ImageView image, ImageView image2,
                        View imageView2, LinearLayout ll_date, LinearLayout ll_date_small) {
        this.activity = activity;
        this.image = image;
        this.image2 = image2;
        this.imageView2 = imageView2;
        this.ll_date = ll_date;
        this.ll_date_small = ll_date_small;
        animationSet = new AnimationSet(true);
        // Scales from 1.0 to 0.25 on both axes about the view's own centre over 500 ms; fill-after
        // holds image at quarter size until it is hidden.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.25f,
                1.0f, 0.25f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(500);
        animationSet.addAnimation(animation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // ll_date shrinks with identical values, started at the same moment, so both
                // blocks reach quarter size together.
                ScaleAnimation animation2 = new ScaleAnimation(1.0f, 0.25f,
                        1.0f, 0.25f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                animation2.setDuration(500);
                animation2.setFillAfter(false);
                ll_date.startAnimation(animation2);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Swaps the shrunk views for the small date block before that block starts to
                // move.
                image.setVisibility(View.GONE);
                ll_date.setVisibility(View.GONE);
                ll_date_small.setVisibility(View.VISIBLE);
                funa();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void startAnimation() {
        image.startAnimation(animationSet);
    }

    private void funa() {
        PointF pointF = getViewPointF(imageView2);
        // The target x is the centre of imageView2 minus 45 dp, and the target y is its centre;
        // e.g. a view at x 300 px and 100 px wide has centre 350, and if dip2px returns 90 the
        // block's x ends at 260.
        ObjectAnimator fbAnim = ObjectAnimator.ofFloat(ll_date_small, "x",
                pointF.x - DisplayUtil.dip2px(activity, 45));
        ObjectAnimator fbAnim2 = ObjectAnimator.ofFloat(ll_date_small, "y",
                pointF.y);
        // Only the vertical move decelerates, so the block settles downward while x moves evenly
        // over the shared 800 ms.
        fbAnim2.setInterpolator(new DecelerateInterpolator(4));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(800);
        animatorSet.playTogether(fbAnim, fbAnim2);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ll_date_small.setVisibility(View.GONE);
                interfaceFunc.afterAnimation(downloadType);
            }
        });
    }

    private PointF getViewPointF(View v) {
        PointF pointF = new PointF();
        // The centre comes from getX/getY, so it is in the parent's coordinates and includes
        // translation; width/2 is integer division, so a 101 px width adds 50.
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
