/*
 * Shows FmAudioItemBean entries as FmAudioDownloadingItem rows, each built with a fixed position
 * and given the whole audio list plus the download-change and delete callbacks. positionMap keeps,
 * for each audio id, the first position at which it was drawn, and setAudios resets it together
 * with the list.
 */
package com.calberel.smy_user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calberel.smy_user.ui.item.FmAudioDownloadingItem;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FmAudioDownloadingAdapter extends BaseAdapter{
    /**
     * Starts as an empty list, so the count is 0 before setAudios is called.
     */
    public List<FmAudioItemBean> audios = new ArrayList<>();
    private FmAudioDownloadingItem.IDownloadChange iDownloadChange;
    private FmAudioDownloadingItem.IDelete iDelete;
    private Activity activity;
    public Map<Integer, Integer> positionMap = new HashMap<>();

    public FmAudioDownloadingAdapter(Activity activity) {
        this.activity = activity;
    }

    public FmAudioDownloadingItem.IDownloadChange getiDownloadChange() {
        return iDownloadChange;
    }

    public void setiDownloadChange(FmAudioDownloadingItem.IDownloadChange iDownloadChange) {
        this.iDownloadChange = iDownloadChange;
    }

    public FmAudioDownloadingItem.IDelete getiDelete() {
        return iDelete;
    }

    public void setiDelete(FmAudioDownloadingItem.IDelete iDelete) {
        this.iDelete = iDelete;
    }

    public List<FmAudioItemBean> getAudios() {
        return audios;
    }

    public void setAudios(List<FmAudioItemBean> audios) {
        this.audios = audios;
        // Positions mapped from the previous list no longer apply, so the map is emptied.
        positionMap.clear();
    }

    public int getCount() {

        return  audios.size();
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
    public View getView( int position, View convertView, ViewGroup parent) {
        if(convertView == null || !Integer.valueOf(position).equals(convertView.getTag()))
        {
            // The position is given only when the row is created, so a row drawn for another
            // position is not reused.
            convertView = new FmAudioDownloadingItem(activity, position);
            // This Integer tag is what the equals check above compares on later binds.
            convertView.setTag(position);
            XLog.i("ycc", "gowogoalskdfkadd==999");
        }

        // Only the first position for an id is recorded: an id drawn at 4 and later at 9 keeps 4
        // until setAudios clears the map.
        if (!positionMap.containsKey(audios.get(position).getId())){
            positionMap.put(audios.get(position).getId(),position);
        }
        ((FmAudioDownloadingItem)convertView).setData(audios);
        ((FmAudioDownloadingItem)convertView).setiDownloadChange(iDownloadChange);
        ((FmAudioDownloadingItem)convertView).setiDelete(iDelete);
        return convertView;
    }
    public Map<Integer, Integer> getPositionMap() {
        return positionMap;
    }

    public void setPositionMap(Map<Integer, Integer> positionMap) {
        this.positionMap = positionMap;
    }
    public void updateView(int fileId) {
        Integer visiblePosition = positionMap.get(fileId);

    }
}
