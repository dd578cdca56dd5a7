/*
 * RecyclerView holder that keeps its PaintingScrollItem in contentView, so binding code can call
 * the item's own methods without casting.
 */
package com.calberel.smy_homepage.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_homepage.adapter.item.PaintingScrollItem;

public class PaintingScrollHolder extends RecyclerView.ViewHolder {
    public PaintingScrollItem contentView;

    public PaintingScrollHolder(PaintingScrollItem itemView) {
        super(itemView);
        this.contentView = itemView;
    }
}
