/*
 * Builds PlaceholderParameter objects that cover a given view with a light grey rectangle
 * drawable. The class is a static utility and refuses instantiation.
 */
package com.calberel.smy_homepage.helper;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.bratetra.basecomponet.broccoli.PlaceholderParameter;
import com.bratetra.basecomponet.broccoli.DrawableUtils;

public class PlaceholderHelper {
    /**
     * Public and non-final, so reassigning it changes the color of every rectangle built
     * afterwards. Rectangles built earlier keep their color, since the int value is passed at
     * build time.
     */
    public static int placeHolderColor = Color.parseColor("#F6F6F6");
    private PlaceholderHelper() {
        // Throws even when the constructor is reached through reflection, so the class only ever
        // serves its static methods.
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    /**
     * Delegates to getPlaPic. The view, even if null, goes straight to the builder with no check
     * here.
     */
    public static PlaceholderParameter getParameterAda(View view) {
        return getPlaPic(view);
    }

    public static PlaceholderParameter getParameter(View view) {
        if (view == null) {
            return null;
        }
        return null;
    }

    private static PlaceholderParameter getPlaPic(View view) {
        // Each call creates a fresh rectangle drawable in placeHolderColor, so no two parameters
        // share one drawable instance.
        return new PlaceholderParameter.Builder()
                .setView(view)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5f))
                .build();
    }

    private static PlaceholderParameter getPla(View view, float fromX, float toX, long durationMillis) {
        // Horizontal scale pulse, repeated back and forth indefinitely
        Animation animation = new ScaleAnimation(fromX, 1f, 1f, 1f);
        animation.setDuration(durationMillis);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);

        return  new PlaceholderParameter.Builder()
                .setView(view)
                .setAnimation(animation)
                .setDrawable(DrawableUtils.createRectangleDrawable(placeHolderColor, 5f))
                .build();
    }
}
