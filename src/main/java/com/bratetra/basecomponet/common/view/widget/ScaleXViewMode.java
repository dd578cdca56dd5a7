/*
 * Scales an item down equally on both axes as its center moves away from the list's horizontal
 * center.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 按 item 与 RecyclerView 中心的水平距离缩放
 */
public class ScaleXViewMode implements ItemViewMode {

    private float mScaleRatio = 0.0005f;

    public ScaleXViewMode() {
    }

    public ScaleXViewMode(float scaleRatio) {
        mScaleRatio = scaleRatio;
    }

    @Override
    public void applyToView(View v, RecyclerView recyclerView) {
        float centerView = v.getWidth() * 0.5f;
        float centerRV = recyclerView.getWidth() * 0.5f;
        float x = v.getX();
        float offset = centerRV - centerView - x;
        // Example: list 1000 px wide, item 200 px wide at x 100 gives offset 500−100−100 = 300 and
        // scale 1−300×0.0005 = 0.85; the same item at x 400 gives 1. The result is not clamped.
        float scale = 1 - Math.abs(offset) * mScaleRatio;

        ViewCompat.setScaleX(v, scale);
        ViewCompat.setScaleY(v, scale);
    }
}
