/*
 * Keeps a model alongside the wrapped target and reports progress only when loading starts and
 * when the resource is ready. Subclasses override onProgress, which does nothing here. setModel
 * lets one instance be pointed at a new model.
 */
package com.bratetra.basecomponet.imageload;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/**
 * 带进度回调的 Target：开始时 onProgress(0, -1)（总大小未知），
 * 完成时 onProgress(总大小, 总大小)（资源是文件时为文件长度）。其余回调转给被包装的 target。
 *
 * @param <T> 加载的 model 类型（如 url）
 * @param <Z> 资源类型
 */
public class ProgressTarget<T, Z> extends WrappingTarget<Z> {

    private T model;

    public ProgressTarget(T model, Target<Z> target) {
        super(target);
        this.model = model;
    }

    public final T getModel() {
        return model;
    }

    public final void setModel(T model) {
        this.model = model;
    }

    /**
     * @param progress 已下载字节数
     * @param total    总字节数，未知时为 -1
     */
    public void onProgress(long progress, long total) {
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // Called after the wrapped target's start, so the placeholder is handed on before the
        // zero-progress report.
        onProgress(0, -1);
    }

    @Override
    public void onResourceReady(@androidx.annotation.NonNull Z resource, @Nullable Transition<? super Z> transition) {
        // Non-file resources report 1 of 1, so a percentage computed from the pair comes out at
        // 100. An empty file reports 0 of 0.
        long size = resource instanceof File ? ((File) resource).length() : 1;
        onProgress(size, size);
        super.onResourceReady(resource, transition);
    }
}
