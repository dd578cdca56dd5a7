/*
 * Wraps a SearchListItem so the adapter can call setData on it directly through contentView.
 */
package com.calberel.smy_basemodule.widght.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.SearchListItem;

public class SearchListHolder extends RecyclerView.ViewHolder {

    public SearchListItem contentView;

    public SearchListHolder(SearchListItem itemView) {
        super(itemView);
        contentView = itemView;
    }
}
