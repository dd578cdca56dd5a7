/*
 * Feeds an AdapterView from a list of hot keyword tags, turning each entry into a HotSearchItem
 * built with its own row position and then filled through setData. The list starts empty, so no
 * rows show until setBeans supplies one, and setBeans swaps the list by reference.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_basemodule.widght.item.HotSearchItem;
import com.bratetra.basecomponet.common.bean.NewSearchDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门搜索列表。HotSearchItem 的排名在构造时固定，所以每行按位置新建
 */
public class HotSearchAdapter extends BaseAdapter {

    private List<NewSearchDataBean.Result.HotKeywordTagsBean> beans = new ArrayList<>();
    private Activity activity;

    public HotSearchAdapter(Activity activity) {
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
        // convertView is never reused; every call constructs a new item because the row position
        // goes into the item's constructor.
        HotSearchItem item = new HotSearchItem(activity, position);
        item.setData(beans.get(position));
        return item;
    }

    public void setBeans(List<NewSearchDataBean.Result.HotKeywordTagsBean> beans) {
        this.beans = beans;
    }
}
