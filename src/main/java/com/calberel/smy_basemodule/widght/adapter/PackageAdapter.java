/*
 * Supplies SalesPackage rows to an AdapterView, keeping one PackageListItem per visible row and
 * rebinding it with setData for each position. The backing list starts empty and is replaced by
 * reference in setBeans.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_basemodule.widght.item.PackageListItem;
import com.bratetra.basecomponet.common.bean.SalesPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页的套餐列表
 */
public class PackageAdapter extends BaseAdapter {

    private List<SalesPackage> beans = new ArrayList<>();
    private Activity activity;

    public PackageAdapter(Activity activity) {
        this.activity = activity;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is assumed to be a PackageListItem made here; a new one is built only
        // when none is offered.
        if (convertView == null) {
            convertView = new PackageListItem(activity);
        }
        ((PackageListItem) convertView).setData(beans.get(position));
        return convertView;
    }

    public void setBeans(List<SalesPackage> beans) {
        this.beans = beans;
    }
}
