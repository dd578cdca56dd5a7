/*
 * Works as the RecyclerView counterpart of SpotAdapter. Each row is a new SpotItem built with the
 * activity and this adapter, wrapped in a SpotViewHolder and given the bean at its position. The
 * beans list and is_lock are held here, and setBeans swaps the list reference, so the adapter has
 * to be notified afterwards.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.SpotItem;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;

import java.util.ArrayList;
import java.util.List;

public class SpotsRvAdapter extends RecyclerView.Adapter<SpotViewHolder> {

    private List<BroadCastPointBean> beans = new ArrayList<>();
    private Activity activity;
    boolean is_lock;

    public SpotsRvAdapter(Activity activity, boolean is_lock) {
        this.activity = activity;
        this.is_lock = is_lock;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the bean's hashCode, so two equal beans share an id.
        return beans.get(position).hashCode();
    }

    @Override
    public SpotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpotViewHolder(new SpotItem(activity, this));
    }

    @Override
    public void onBindViewHolder(SpotViewHolder holder, int position) {
        // Binding only replaces the bean shown by the reused SpotItem; the view itself is created
        // once per holder.
        BroadCastPointBean bean = beans.get(position);
        holder.contentView.setData(bean);
    }

    public List<BroadCastPointBean> getBeans() {
        return beans;
    }

    public void setBeans(List<BroadCastPointBean> beans) {
        this.beans = beans;
    }

    public boolean isIs_lock() {
        return is_lock;
    }

    public void setIs_lock(boolean is_lock) {
        this.is_lock = is_lock;
    }
}
