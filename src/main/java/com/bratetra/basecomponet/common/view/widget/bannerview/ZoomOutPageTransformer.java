/*
 * Shrinks banner pages as they slide away from the centre, from full size at the centre down to
 * 0.9 at one page width away, and nudges partly visible pages a couple of pixels toward the
 * centre.
 */
package com.bratetra.basecomponet.common.view.widget.bannerview;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;
    private static final float MAX_SCALE = 1.0f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)

            // This page is way off-screen to the left.
            view.setScaleY(MIN_SCALE);
            view.setScaleX(MIN_SCALE);

        } else if (position <= 1) { // [-1,1]

            // The factor is linear in distance: at position 0.5 it is 0.9 + 0.1 * 0.5 = 0.95. The
            // page then shifts 2 * factor pixels toward the centre, so 1.9 px left for a page at
            // 0.5.
            float scaleFactor = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            if(position > 0){
                view.setTranslationX(-scaleFactor*2);
            }else if(position<0){
                view.setTranslationX(scaleFactor*2);
            }
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]

            // This page is way off-screen to the right.
            view.setScaleY(MIN_SCALE);
            view.setScaleX(MIN_SCALE);
        }
    }
}
