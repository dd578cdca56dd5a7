/*
 * Builds PlaceholderParameter objects that pair a view with a rectangle drawable in the shared
 * placeholder colour. getPla also attaches an endlessly repeating horizontal scale animation.
 */
package com.bratetra.basecomponet.common.view;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.bratetra.basecomponet.broccoli.DrawableUtils;
import com.bratetra.basecomponet.broccoli.PlaceholderParameter;

/**
 * 占位帮助类
 */

public class PlaceholderHelper {
    /**
     * This is public, static and mutable, so changing it affects every parameter built afterwards.
     */
    public static int placeHolderColor = Color.parseColor("#F6F6F6");
    private PlaceholderHelper(){
        // Throws even when reached through reflection, because every member is static.
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * 针对于一些适配器返回的占位参数
     */
    public static PlaceholderParameter getParameterAda(View view) {
        // Unlike getParameter, there is no null check here, so a null view goes straight into the
        // builder.
        return getPlaPic(view);
    }

    public static PlaceholderParameter getParameter(View view){

        // A null view gives a null result rather than a parameter, so callers must handle null.
        if(view==null){
            return null;
        }
        return getPlaPic(view);
    }


    private static PlaceholderParameter getPlaPic(View view){

        return new PlaceholderParameter.Builder()
                .setView(view)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5))
                .build();



    }

    // the animation scales horizontally from fromX to toX
    public static PlaceholderParameter getPla(View view,float fromX,float toX,long duration){

        // The Y scale is fixed at 1, so only the width changes. This constructor pivots at the
        // view's left edge, so with fromX 0.3 and toX 1 the bar grows rightward from 30% to full
        // width.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                fromX, toX, 1, 1);

        scaleAnimation.setDuration(duration);

        // REVERSE with INFINITE makes the bar scale to toX and back endlessly, each
        // leg taking duration ms.
        scaleAnimation.setRepeatMode(Animation.REVERSE);

        scaleAnimation.setRepeatCount(Animation.INFINITE);

      return  new PlaceholderParameter.Builder()
                .setView(view)
                .setAnimation(scaleAnimation)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5))
                .build();


    }

}
