/*
 * Backs a grid of PaintingTypeBean, building one PaintingTypeGridItem per cell. getView reuses
 * convertView through a ViewHolder kept in the view's tag and binds the bean at the given
 * position. A new list is set through setbeans, and notifyDataSetChanged then redraws the grid.
 */
package com.calberel.smy_homepage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_homepage.adapter.item.PaintingTypeGridItem;
import com.calberel.smy_homepage.request.PaintingTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 画作类型
 */
public class PaintingTypeGridAdapter extends BaseAdapter {

    /**
     * Starts as an empty list; setbeans can replace it with null, which getCount reports as zero
     * items.
     */
    private List<PaintingTypeBean> beans = new ArrayList<>();
    private Activity activity;

    private int type;

    public PaintingTypeGridAdapter(Activity activity) {
        this.activity = activity;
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
        // Ids follow the bean's hashCode, so beans with equal hash codes share an id.
        return beans.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // The item view and its holder are created only when no recycled view is passed in;
        // otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = new PaintingTypeGridItem(activity);
            viewHolder = new ViewHolder((PaintingTypeGridItem) convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (beans != null) {
            PaintingTypeBean bean = beans.get(position);
            viewHolder.contentView.setData(bean);
        }

        return convertView;
    }

    class ViewHolder {

        PaintingTypeGridItem contentView;


        public ViewHolder(PaintingTypeGridItem itemView) {

            contentView = itemView;

        }
    }


    public List<PaintingTypeBean> getbeans() {
        return beans;
    }

    public void setbeans (List<PaintingTypeBean> beans) {
        // Replaces the list reference without notifying the grid.
        this.beans = beans;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
