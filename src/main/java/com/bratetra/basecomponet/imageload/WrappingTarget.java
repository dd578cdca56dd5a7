/*
 * A Glide Target that forwards each lifecycle and load callback to another Target, skipping the
 * call when that target is null. It keeps its own copy of the Request, so getRequest answers even
 * without a wrapped target. Subclasses can override single callbacks and reach the delegate
 * through the protected field.
 */
package com.bratetra.basecomponet.imageload;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class WrappingTarget<Z> implements Target<Z>{

    /**
     * Delegate for every forwarded call; may be null, in which case the callbacks that check it do
     * nothing.
     */
    protected final Target<Z> target;

    public WrappingTarget(Target<Z> target) {
        this.target = target;
    }

    @Override
    public void getSize(@androidx.annotation.NonNull SizeReadyCallback cb) {

        if (target != null) {
            target.getSize(cb);
        }
    }

    /**
     * The body is empty, so removal is not forwarded to the wrapped target.
     */
    @Override
    public void removeCallback(@androidx.annotation.NonNull SizeReadyCallback cb) {

    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {

        if (target != null) {
            target.onLoadStarted(placeholder);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

        if (target != null) {
            target.onLoadFailed(errorDrawable);
        }
    }

    @Override
    public void onResourceReady(@androidx.annotation.NonNull Z resource, @Nullable Transition<? super Z> transition) {

        if (target != null) {
            target.onResourceReady(resource, transition);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

        if (target != null) {
            target.onLoadCleared(placeholder);
        }
    }

    @Nullable
    private Request request;

    @Override
    @Nullable
    public Request getRequest() {
        return request;
    }

    @Override
    public void setRequest(@Nullable Request request) {
        // The request is stored here before forwarding, so getRequest() returns what Glide set
        // even if the wrapped target is null.
        this.request = request;
        if (target != null) {
            target.setRequest(request);
        }
    }

    @Override
    public void onStart() {
        if (target != null) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        if (target != null) {
            target.onStop();
        }
    }

    @Override
    public void onDestroy() {
        if (target != null) {
            target.onDestroy();
        }
    }
}
