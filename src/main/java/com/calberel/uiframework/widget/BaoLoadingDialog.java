/*
 * Loading dialog whose circle progress view fills from 0 to 100 over two seconds, after which the
 * dialog dismisses itself. The static field holds the most recently shown instance so
 * dissmissDialog can close it from anywhere.
 */
package com.calberel.uiframework.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import com.calberel.uiframework.R;

public class BaoLoadingDialog extends Dialog {

    private Context context;

    public static BaoLoadingDialog dialog;

    /**
     * Exceptions while creating or showing are swallowed, and the field is returned either way.
     */
    public static BaoLoadingDialog showDialog(final Activity mContext) {
        try {
            dialog = new BaoLoadingDialog(mContext);
            dialog.show();
        } catch (Exception ex) {

        }

        return dialog;

    }

    public static void dissmissDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
                // Clearing the field after dismiss lets a later call see no dialog; if dismiss
                // throws, the field keeps its value.
                dialog = null;
            } catch (Exception ex) {

            }

        }
    }


    public BaoLoadingDialog(Context context) {
        super(context, R.style.MyDialogStyle);//此处即加载自定义style
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baoloading);
        final CircleProgressView mCircleProgressView = (CircleProgressView) findViewById(R.id.circle_view);

        //属性动画
        ValueAnimator animator = ValueAnimator.ofFloat(0, 100);
        animator.setDuration(2000);//持续时间
        animator.setInterpolator(new LinearInterpolator());//匀速动画
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentPlayTime = (float) animation.getAnimatedValue();
                mCircleProgressView.setmCurrent((int) currentPlayTime);
                // Values are truncated to int, so 99.9 shows 99; with the linear interpolator the
                // final frame yields exactly 100, which triggers the dismiss.
                if ((int) currentPlayTime == 100) {
                    dismiss();
                }
            }
        });
        animator.start();
    }


}
