/*
 * Fills one grid cell per VideoEntity with its cover, title, duration and short description, with
 * no selection state or click handling of its own.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class VideoGridAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    public VideoGridAdapter() {
        super(R.layout.item_video_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView img = helper.getView(R.id.iv_cover);
        // The cover is requested on every bind, so a recycled cell asks for the new item's image.
        GlideWrapper.loadImage(item.getImg_url(), img);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_duration, item.getDuration());
        helper.setText(R.id.tv_desc, item.getShort_desc());
    }
}
