/*
 * Contract for adjusting an item's look from its position in a RecyclerView.
 */
package com.bratetra.basecomponet.common.view.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 缩放 item 接口
 */
public interface ItemViewMode {
    void applyToView(View view, RecyclerView recyclerView);
}
