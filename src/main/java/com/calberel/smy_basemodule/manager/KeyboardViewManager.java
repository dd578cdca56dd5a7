/*
 * Adds a global layout listener to the given view. On each layout pass it computes the height
 * difference between the view's root view and the view itself.
 */
package com.calberel.smy_basemodule.manager;

import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardViewManager {


    /**
     * 软键盘显示和隐藏
     */
    public void  doShowHide(View activityRootView) {

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {


                int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
            }
        });
    }






}
