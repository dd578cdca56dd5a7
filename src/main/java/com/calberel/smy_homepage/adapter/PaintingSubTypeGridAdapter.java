/*
 * Backs a grid of PaintingSubTypeBean, where every PaintingSubTypeGridItem receives the type_id
 * given at construction. getView reuses convertView through a ViewHolder stored in the view's tag,
 * then binds the bean at that position. The list is replaced through setbeans, after which the
 * caller calls notifyDataSetChanged to redraw.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_homepage.adapter.item.PaintingSubTypeGridItem;
import com.calberel.smy_homepage.request.PaintingSubTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 画展首页 二级标签
 */
public class PaintingSubTypeGridAdapter extends BaseAdapter {

    private Activity activity;

    private int type;

    String type_id;

    /**
     * Starts empty, so the grid shows nothing until setbeans; setbeans may also pass null, which
     * getCount treats as zero items.
     */
    private List<PaintingSubTypeBean> beans = new ArrayList<>();

    public PaintingSubTypeGridAdapter(Activity activity, String type_id) {
        this.activity = activity;
        this.type_id = type_id;
    }

    @Override
    public int getCount() {
        if (beans == null) {
            return 0;
        }
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the bean's hashCode, so two beans with equal hash codes get the same
        // id.
        return beans.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A new item view is built only when the grid offers no recycled one; the holder is tagged
        // so the else branch can fetch it back.
        if (convertView == null) {
            convertView = new PaintingSubTypeGridItem(activity, type_id);
            viewHolder = new ViewHolder((PaintingSubTypeGridItem) convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (beans != null) {
            PaintingSubTypeBean bean = beans.get(position);
            viewHolder.contentView.setData(bean);
        }

        return convertView;
    }

    class ViewHolder {

        PaintingSubTypeGridItem contentView;


        public ViewHolder(PaintingSubTypeGridItem itemView) {

            contentView = itemView;

        }
    }


    public List<PaintingSubTypeBean> getbeans() {
        return beans;
    }

    public void setbeans (List<PaintingSubTypeBean> beans) {
        // Stored by reference; the grid only reflects the new list after notifyDataSetChanged.
        this.beans = beans;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
