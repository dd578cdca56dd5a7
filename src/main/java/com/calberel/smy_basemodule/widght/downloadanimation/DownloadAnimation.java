/*
 * Plays a two-stage download effect. First the original image shrinks to a quarter of its size
 * around its centre. Then it is hidden while a copy flies to the download button, after which the
 * copy is hidden and the callback receives downloadType. The scale stage is built once in the
 * constructor and chained to the flight through its end listener. So startAnimation is the only
 * entry point, and setInterfaceFunc must be called before the flight ends.
 */
package com.calberel.smy_basemodule.widght.downloadanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

public class DownloadAnimation {
    /**
     * These are values callers can pass to setDownloadType. The class itself only forwards the
     * string to afterAnimation.
     */
    public static String NOT_DOWNLOAD = "not_download";
    public static String DOWNLOAD_NOW = "download_now";

    private String downloadType;

    ImageView image;//原图
    ImageView image2;//复制的图 用于执行动画
    ImageView imageView2;//底部下载按钮的图片
    private AnimationSet animationSet;

    public DownloadAnimation(ImageView image1, ImageView image2, ImageView imageView2) {
        this.image = image1;
        this.image2 = image2;
        this.imageView2 = imageView2;

        animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.25f, 1.0f, 0.25f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(500);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                image.setVisibility(View.GONE);
                flyToDownloadButton();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public String getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public void startAnimation() {
        image.startAnimation(animationSet);
    }

    private InterfaceFunc interfaceFunc;

    private void flyToDownloadButton() {
        // 复制的图移向下载按钮的中心点
        PointF mViewF = getViewPointF(imageView2);
        // The targets are the button centre shifted 70 px left and 10 px up, applied to the copy's
        // x and y, which are its left and top position. For example, a centre of (250, 400) moves
        // the copy's corner to (180, 390).
        final ObjectAnimator translateX = ObjectAnimator.ofFloat(image2, "x", mViewF.x - 70.0f);
        final ObjectAnimator translateY = ObjectAnimator.ofFloat(image2, "y", mViewF.y - 10.0f);
        // Only the vertical move uses AnticipateInterpolator, with tension 4. The copy first moves
        // briefly the opposite way vertically before heading to the button, while x moves
        // straight.
        translateY.setInterpolator(new AnticipateInterpolator(4));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(600);
        animatorSet.playTogether(translateX, translateY);
        animatorSet.start();
        // Adding the listener after start still catches the end, because the end happens on a
        // later frame.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                image2.setVisibility(View.GONE);
                interfaceFunc.afterAnimation(downloadType);
            }
        });
    }

    /**
     * 获取view中心点在父布局中的坐标
     *
     * @param view view
     * @return 点
     */
    private PointF getViewPointF(View view) {
        PointF mPointF = new PointF();
        // Width and height are halved in integer arithmetic, so a 101 px width adds 50. getX and
        // getY already include any translation.
        mPointF.x = view.getX() + view.getWidth() / 2;
        mPointF.y = view.getY() + view.getHeight() / 2;
        return mPointF;
    }

    public void setInterfaceFunc(InterfaceFunc interfaceFunc) {
        this.interfaceFunc = interfaceFunc;
    }

    public interface InterfaceFunc {
        public void afterAnimation(String downloadType);
    }
}
