/*
 * Builds the content of AMap marker info windows. Scenic point markers get a plain text label with
 * their name. Other markers get an inflated layout whose thumbnail shows the icon of the first
 * broadcast point.
 */
package com.calberel.smy_basemodule.utils.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.MarkersBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

/**
 * 景区地图的infowindow的适配器
 */
public class ScenicInfoWindowAdapter implements AMap.InfoWindowAdapter {

    private Context context;
    private MainImageLoader imageLoader;

    public ScenicInfoWindowAdapter(Context context) {
        this.context = context;
        imageLoader = new MainImageLoader(context, getClass().getName());
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame and makes it ask getInfoContents for
        // the content.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        if (marker.getObject() instanceof MarkersBean.ScenicPointData) {
            MarkersBean.ScenicPointData spd = (MarkersBean.ScenicPointData) marker.getObject();
            TextView tv=new TextView(context);
            tv.setText(spd.getName());
            return tv;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_info_window, null);
        // A marker not carrying a ScenicPointData must carry a ScenicSpotsBean with a non-null
        // broadcast point list, or this cast and the check below fail.
        ScenicSpotsBean spot = (ScenicSpotsBean) marker.getObject();

        // With no broadcast points, the thumbnail keeps whatever image the layout sets.
        if (!spot.getBroadcast_points().isEmpty()) {
            imageLoader.displayImage(spot.getBroadcast_points().get(0).getIcon_url(),
                    (ImageView) view.findViewById(R.id.iv_thumbnail));
        }
        return view;
    }
}
