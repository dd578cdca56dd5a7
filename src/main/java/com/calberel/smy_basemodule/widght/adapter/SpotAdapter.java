/*
 * Supplies broadcast points to an AdapterView, reusing SpotItem views and handing each the bean at
 * its position. Each SpotItem is built with a reference to this adapter, so it can reach is_lock
 * and the list set here. setBeans replaces the list reference, and notifyDataSetChanged has to
 * follow for the widget to redraw.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_basemodule.widght.item.SpotItem;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;

import java.util.ArrayList;
import java.util.List;

public class SpotAdapter extends BaseAdapter {

    private List<BroadCastPointBean> beans = new ArrayList<>();
    private Activity activity;
    boolean is_lock;

    public SpotAdapter(Activity activity, boolean is_lock) {
        this.activity = activity;
        this.is_lock = is_lock;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the bean's hashCode, so equal beans share an id and the value depends on how
        // the bean class defines hashCode.
        return beans.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is and only rebinds its data.
        if (convertView == null) {
            convertView = new SpotItem(activity, this);
        }
        if (beans != null) {
            BroadCastPointBean bean = beans.get(position);
            ((SpotItem) convertView).setData(bean);
        }
        return convertView;
    }



    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();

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
