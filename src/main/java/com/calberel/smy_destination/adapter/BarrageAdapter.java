/*
 * Lists follow-me-learn topics for the barrage view. Each row shows the content wrapped in #
 * marks, the reply count, and a voice icon chosen by that count.
 */
package com.calberel.smy_destination.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class BarrageAdapter extends BaseQuickAdapter<DestHomeDto.FollowMeLearn, BaseViewHolder> {

    public BarrageAdapter() {
        super(R.layout.barrageview);
    }

    @Override
    protected void convert(BaseViewHolder helper, DestHomeDto.FollowMeLearn item) {
        int pic = 0;
        // Counts are checked from the highest tier down. For example, 150 replies fails the 1000
        // test and passes the 100 test, so it gets the cheng icon; 0 or fewer gets the hui icon.
        if (item.getReply_num() >= 1000) {
            pic = R.mipmap.icon_yuyin_hong;
        } else if (item.getReply_num() >= 100) {
            pic = R.mipmap.icon_yuyin_cheng;
        } else if (item.getReply_num() > 0) {
            pic = R.mipmap.icon_yuyin_huang;
        } else {
            pic = R.mipmap.icon_yuyin_hui;
        }

        GlideWrapper.loadImage(pic, (ImageView) helper.getView(R.id.img_view));

        helper.setText(R.id.tv_content,"#"+item.getContent()+"#");
        helper.setText(R.id.tv_right,item.getReply_num() + "");
    }
}
