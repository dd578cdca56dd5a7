/*
 * Maps each scroll direction to the RecyclerView orientation constant that
 * DiscreteRecyclerView.setOrientation hands to its LinearLayoutManager.
 */
package com.calberel.uiframework.widget.viewpage;

import androidx.recyclerview.widget.RecyclerView;

/**
 * DiscreteRecyclerView的滚动方向
 */
public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL),
    VERTICAL(RecyclerView.VERTICAL);

    final int recyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}
