/*
 * Builds placeholder parameters that cover views with a flat rectangle while real content loads.
 * getParameter checks the view's id against a fixed set of resource ids, in order. A matching id
 * goes to getPla, which adds a pulsing horizontal scale animation with a start width and speed
 * chosen per id. Any other id goes to getPlaPic, which gives the same rectangle with no animation.
 * Both helpers read the shared placeHolderColor, so changing that field affects every parameter
 * built afterwards.
 */
package com.jalvino.thailandtong.config;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.broccoli.DrawableUtils;
import com.bratetra.basecomponet.broccoli.PlaceholderParameter;

public class PlaceholderHelperApp {
    /**
     * Public, static and not final, so any caller can reassign it; a new color applies only to
     * parameters built after the change.
     */
    public static int placeHolderColor = Color.parseColor("#F6F6F6");
    public static PlaceholderParameter getParameter(View view) {
        // A null view yields null rather than a parameter, so callers must handle a null result.
        if (view == null) return null;
        if (view.getId() == R.id.lltname) {
            return getPla(view, 0.3f, 1.0f, 600);
        } else if (view.getId() == R.id.lltrzdy) {
            return getPla(view, 0.4f, 1.0f, 800);
        } else if (view.getId() == R.id.lltjj) {
            return getPla(view, 0.2f, 1.0f, 750);
        } else if (view.getId() == R.id.tv_title_tuan) {
            return getPla(view, 0.4f, 1.0f, 750);
        } else if (view.getId() == R.id.lltkc1) {
            return getPla(view, 0.4f, 1.0f, 750);
        } else if (view.getId() == com.bratetra.aimodule.R.id.ll_tag || view.getId() == R.id.lltkc2) {
            return getPla(view, 0.35f, 1.0f, 650);
        }else if (view.getId() == com.bratetra.aimodule.R.id.ll_tag) {
            return getPla(view, 0.3f, 1.0f, 850);
        }else if (view.getId() == R.id.tv_desc_tuan) {
            return getPla(view, 0.2f, 1.0f, 650);
        }else if (view.getId() == R.id.tv_name) {
            return getPla(view, 0.3f, 1.0f, 850);
        }else if (view.getId() == R.id.tv_desc) {
            return getPla(view, 0.4f, 1.0f, 750);
        }else if (view.getId() == R.id.ll_tag_status) {
            return getPla(view, 0.2f, 1.0f, 650);
        }else if (view.getId() == R.id.tv_name) {
            return getPla(view, 0.2f, 1.0f, 850);
        }else if (view.getId() == R.id.tv_short_brief) {
            return getPla(view, 0.2f, 1.0f, 750);
        }else if (view.getId() == R.id.view1) {
            return getPla(view, 0.4f, 1.0f, 750);
        }else if (view.getId() == R.id.view2) {
            return getPla(view, 0.2f, 1.0f, 650);
        }else if (view.getId() == R.id.view3) {
            return getPla(view, 0.3f, 1.0f, 850);
        }else if (view.getId() == R.id.view4) {
            return getPla(view, 0.35f, 1.0f, 600);
        }else if (view.getId() == R.id.view5) {
            return getPla(view, 0.3f, 1.0f, 700);
        }else {
            return getPlaPic(view);
        }
    }

    private static PlaceholderParameter getPlaPic(View view) {
        return new PlaceholderParameter.Builder()
                .setView(view)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5))
                .build();
    }

    private static PlaceholderParameter getPla(View view, float m1, float m2, long duration) {
        // Only the x axis is scaled, from m1 to m2, while y stays at 1. The four-argument
        // constructor pivots at the view's top-left corner, so the bar grows from its left edge.
        // For example, m1 0.3 and m2 1.0 start the bar at 30% of the view's width and widen it to
        // full width.
        Animation scaleAnimation = new ScaleAnimation(m1, m2, 1, 1);
        scaleAnimation.setDuration(duration);
        // REVERSE with an INFINITE count runs the animation forward, then backward, forever. One
        // grow-and-shrink cycle therefore takes twice the duration, e.g. 1200 ms for the 600 ms
        // given to lltname.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        return new PlaceholderParameter.Builder()
                .setView(view)
                .setAnimation(scaleAnimation)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5))
                .build();
    }
}
