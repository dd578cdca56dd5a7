/*
 * Binds each audio item of an album to an fm_item_album row: a cover with rounded corners (radius
 * argument 3) taken from the item's first image, plus duration, click count and title text.
 */
package com.bratetra.fmmodule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.fmmodule.R;

/**
 * 音频集详情adapter
 */

public class AlbumDetailsAdapter extends BaseQuickAdapter<FmAudioItemBean, BaseViewHolder> {
    public AlbumDetailsAdapter() {
        super(R.layout.fm_item_album);
    }


    @Override
    protected void convert(BaseViewHolder helper, FmAudioItemBean item) {
        ImageView img = helper.getView(R.id.img);
        // Only the first image is used, and get(0) is called without a check, so every item needs
        // at least one image.
        GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(),img, 3);
        helper.setText(R.id.tv_dur, item.getDuration());
        helper.setText(R.id.tv_clicks, item.getClicks());
        helper.setText(R.id.tv_title, item.getTitle());

    }
}
