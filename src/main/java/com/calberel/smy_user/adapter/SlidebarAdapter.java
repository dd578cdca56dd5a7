/*
 * Builds an indexed city picker: each row shows one key from cityKey as a header, with a grid
 * below it of the cities stored under that key in sorted_city. Every bind creates a new
 * CitySelectGridItemAdapter for the grid and passes it the same form string and the current
 * fromMuseum flag. So setFromMuseum must be called before rows are drawn for the flag to reach the
 * grids.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.NoScrollGridView;
import com.calberel.uiframework.widget.NoScrollListview;
import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.util.HashMap;
import java.util.List;

public class SlidebarAdapter extends BaseAdapter {
    private Activity activity;

    /**
     * Row order and count follow this key list, and each key is looked up in sorted_city to fill
     * its grid.
     */
    private List<String> cityKey;
    private HashMap<String, List<CityEntity>> sorted_city;
    private String form;


    public SlidebarAdapter(Activity activity, List<String> cityKey, HashMap<String, List<CityEntity>> sorted_city, String form) {
        this.activity = activity;
        this.cityKey = cityKey;
        this.sorted_city = sorted_city;
        this.form = form;
    }

    @Override
    public int getCount() {
        return cityKey.size();
    }

    @Override
    public Object getItem(int position) {
        return cityKey.get(position);
    }


    /**
     * Positions serve as ids because the keys are only addressed by index.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.dest_item_slidebar_cityselect1, null);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.iv_location = convertView.findViewById(R.id.iv_location);
            holder.gridView = convertView.findViewById(R.id.gv_list);
            holder.listview = convertView.findViewById(R.id.list);
            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }

        holder.tv_name.setText(cityKey.get(position));

        // Hides the location icon and the list view and shows only the grid, whatever state a
        // recycled row was left in.
        holder.iv_location.setVisibility(View.GONE);
        holder.gridView.setVisibility(View.GONE);
        holder.listview.setVisibility(View.GONE);
        holder.gridView.setVisibility(View.VISIBLE);
        holder.listview.setVisibility(View.GONE);
        // A fresh grid adapter on each bind keeps recycled rows from showing an earlier key's
        // cities; a key with no map entry hands null to that adapter.
        CitySelectGridItemAdapter citySelectGridItemAdapter = new CitySelectGridItemAdapter(activity, sorted_city.get(cityKey.get(position)), form);
        citySelectGridItemAdapter.setFromMuseum(fromMuseum);
        holder.gridView.setAdapter(citySelectGridItemAdapter);
        citySelectGridItemAdapter.notifyDataSetChanged();
        return convertView;
    }

    /**
     * Read on every getView call, so a change reaches only rows bound afterwards unless the list
     * is refreshed.
     */
    boolean fromMuseum = false;

    public boolean isFromMuseum() {
        return fromMuseum;
    }

    public void setFromMuseum(boolean fromMuseum) {
        this.fromMuseum = fromMuseum;
    }

    class Holder {
        public TextView tv_name;
        public NoScrollGridView gridView;
        public NoScrollListview listview;
        public ImageView iv_location;

    }
}
