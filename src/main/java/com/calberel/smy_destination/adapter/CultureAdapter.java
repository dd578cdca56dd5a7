/*
 * Binds culture entries to dest_culture_item: a rounded cover image, the title, the first category
 * as a tag, and the program count.
 */
package com.calberel.smy_destination.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class CultureAdapter extends BaseQuickAdapter<DestHomeDto.Culture, BaseViewHolder> {

    public CultureAdapter() {
        super(R.layout.dest_culture_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DestHomeDto.Culture item) {

        // The cover always comes from the first image, so each item needs a non-empty image list.
        GlideWrapper.loadRounddedCornersImage(item.getImgs().get(0).getImg_url(),(ImageView)helper.getView(R.id.imgCover),3);

        helper.setText(R.id.tvTitle,item.getTitle());
        // The tag is written only when there is at least one category.
        if(item.getCate()!=null && item.getCate().size()>0){
            helper.setText(R.id.tv_tag,item.getCate().get(0).getTitle());
        }

        helper.setText(R.id.tvCount,"节目：" + item.getAudio_count());
    }
}
