/*
 * Lists the ScenicZip entries of a DownloadListBean as MyDownloadItem rows, giving each row its
 * position, the total count, its entry and the shared check listener. positionMap records the
 * first position at which each scenic id was drawn, and setListBean clears it so positions from an
 * earlier list do not linger.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_user.ui.item.MyDownloadItem;
import com.bratetra.basecomponet.download.bean.DownloadListBean;
import com.bratetra.basecomponet.download.bean.ScenicZip;

import java.util.HashMap;
import java.util.Map;

public class DownloadAdapter extends BaseAdapter {
    private DownloadListBean listBean;
    private Activity activity;
    /**
     * Passed only when a row is constructed, so a row the list reuses keeps the value it was built
     * with.
     */
    private boolean check = false;
    public Map<Integer, Integer> positionMap = new HashMap<>();
    private MyDownloadItem.IItemCheck iItemCheck;


    public Map<Integer, Integer> getPositionMap() {
        return positionMap;
    }

    public void setPositionMap(Map<Integer, Integer> positionMap) {
        this.positionMap = positionMap;
    }

    public void setiItemCheck(MyDownloadItem.IItemCheck iItemCheck) {
        this.iItemCheck = iItemCheck;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setListBean(DownloadListBean listBean) {
        this.listBean = listBean;
        // Clearing here keeps ids from the old list from pointing at positions in the new one.
        positionMap.clear();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public DownloadAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public int getCount() {

        // A null bean, a null result or an empty result all give 0 rows.
        if(listBean == null || listBean.getResult() == null || listBean.getResult().size() < 1) return 0;
        return listBean.getResult().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       if(convertView == null)
       {
           // A row is built only once; every later bind reuses it and overwrites its data below.
           convertView = new MyDownloadItem(activity, check);
       }

       ScenicZip scenicZip = listBean.getResult().get(position);
        // Only the first position seen for an id is stored: if scenic id 7 is drawn at position 2
        // and later at 5, the map keeps 2.
        if (!positionMap.containsKey(scenicZip.getScenicId())) {
            positionMap.put(scenicZip.getScenicId(), position);
        }
        // The view id is set to the row's position.
        convertView.setId(position);
        ((MyDownloadItem)convertView).setPosition(position);
        ((MyDownloadItem)convertView).setSize(listBean.getResult().size());
       ((MyDownloadItem)convertView).initData(scenicZip);
        ((MyDownloadItem)convertView).setiItemCheck(iItemCheck);
        return convertView;
    }

}
