/*
 * Wraps a SpotItem and exposes it as contentView so SpotsRvAdapter can pass each bean straight to
 * its setData.
 */
package com.calberel.smy_basemodule.widght.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.SpotItem;

public class SpotViewHolder extends RecyclerView.ViewHolder {

    public SpotItem contentView;

    public SpotViewHolder(SpotItem itemView) {
        super(itemView);
        contentView = itemView;
    }
}
