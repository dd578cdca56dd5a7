/*
 * Wraps a MuseumSpotItem as the row view and exposes it as contentView, so the adapter binds a
 * spot by calling the item directly.
 */
package com.calberel.smy_basemodule.widght.adapter.section;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.MuseumSpotItem;

public class DescHolder extends RecyclerView.ViewHolder {

    public TextView descView;
    public MuseumSpotItem contentView;

    public DescHolder(MuseumSpotItem v) {
        super(v);
        contentView = v;
    }

    private void initView() {
    }
}
