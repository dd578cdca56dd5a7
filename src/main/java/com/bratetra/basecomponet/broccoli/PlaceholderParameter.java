/*
 * An immutable placeholder description produced by its Builder. build() copies the builder's
 * current view, drawable and animation into a new instance, so one builder can produce several
 * parameters. Nothing is checked at build time; Broccoli.addPlaceholder ignores a parameter whose
 * view is null.
 */
package com.bratetra.basecomponet.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

/**
 * 一个占位：要盖住的 view、占位背景 drawable，以及可选的占位动画。
 */
public class PlaceholderParameter {

    private final View view;
    private final Drawable drawable;
    private final Animation animation;

    /**
     * Private, so instances come only from Builder.build().
     */
    private PlaceholderParameter(Builder builder) {
        this.view = builder.view;
        this.drawable = builder.drawable;
        this.animation = builder.animation;
    }

    public View getView() {
        return view;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Animation getAnimation() {
        return animation;
    }

    /**
     * Every field starts as null. An unset drawable makes show() clear the view's background, and
     * an unset animation means none is started.
     */
    public static class Builder {
        private View view;
        private Drawable drawable;
        private Animation animation;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder setAnimation(Animation animation) {
            this.animation = animation;
            return this;
        }

        /**
         * Each call returns a new object holding a snapshot of the fields as they are now. Later
         * setter calls do not affect it.
         */
        public PlaceholderParameter build() {
            return new PlaceholderParameter(this);
        }
    }
}
