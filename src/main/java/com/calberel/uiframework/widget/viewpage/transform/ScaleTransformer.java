/*
 * Scales each item by its distance from the centre. A Builder sets the smallest scale before
 * handing out the transformer.
 */
package com.calberel.uiframework.widget.viewpage.transform;

import android.view.View;

/**
 * 中间条目原大，离中心一格及以外缩小到minScale，中间线性过渡。
 */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private float minScale = 0.8f;
    private final float maxScale = 1f;

    @Override
    public void transformItem(View item, float position) {
        // Distances beyond one item are clamped. Position 0.5 gives closeness 0.5 and scale 0.8 +
        // 0.2 × 0.5 = 0.9, while position 2 gives 0.8.
        float closeness = 1 - Math.min(1, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        // Pivot at the item's centre so it shrinks in place instead of towards its top-left
        // corner.
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
