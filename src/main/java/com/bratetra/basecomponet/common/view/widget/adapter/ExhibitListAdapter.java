/*
 * Supplies a list of RecognizeResultBean objects to a list view, one ExhibitListItem per bean,
 * reusing recycled rows of that type.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.item.ExhibitListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 识别结果展品列表，每行一个 ExhibitListItem。
 */
public class ExhibitListAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Never null: it starts empty and setBeans swaps a null argument for an empty list.
     */
    private List<RecognizeResultBean> beans = new ArrayList<>();

    public ExhibitListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setBeans(List<RecognizeResultBean> beans) {
        // Keeps the caller's list itself and notifies no observers, so notifyDataSetChanged must
        // follow for the rows to redraw.
        this.beans = beans == null ? new ArrayList<RecognizeResultBean>() : beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public RecognizeResultBean getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExhibitListItem item;
        // A recycled row is reused only when it is an ExhibitListItem; otherwise a new one is
        // built from the activity.
        if (convertView instanceof ExhibitListItem) {
            item = (ExhibitListItem) convertView;
        } else {
            item = new ExhibitListItem(activity);
        }
        item.setData(beans.get(position));
        return item;
    }
}
