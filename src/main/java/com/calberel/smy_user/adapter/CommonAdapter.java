/*
 * Base BaseAdapter for ListView rows that share one layout. getView gets a holder from
 * ViewHolder.get, passing convertView and the layout id. It then hands the holder and the item to
 * the subclass's convertView and returns the holder's view. The list is kept by reference, so
 * changes made to it show up after notifyDataSetChanged.
 */
package com.calberel.smy_user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_user.adapter.holder.ViewHolder;

import java.util.List;

/**
 * ListView 通用适配器：每行用同一个布局，子类只在 convertView 里把数据填进 ViewHolder。
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    private final int mLayoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so ListView asks for no rows and getItem is not reached.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId);
        convertView(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convertView(ViewHolder holder, T item, int position);
}
