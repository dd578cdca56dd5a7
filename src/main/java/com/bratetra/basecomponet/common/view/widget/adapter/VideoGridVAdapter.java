/*
 * Binds VideoEntity grid cells with cover, title, clicks and author details. It also keeps a list
 * of the cover ImageViews currently bound at layout position 6 or later. That list is updated on
 * each bind and handed out by getImgviews to code that acts on those covers.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class VideoGridVAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    private List<ImageView> imgviews = new ArrayList<>();

    public VideoGridVAdapter() {
        super(R.layout.item_video_verbose_grid);
        imgviews = new ArrayList<>();
    }

    /**
     * Returns the adapter's own list, not a copy, so callers see later additions and removals.
     */
    public List<ImageView> getImgviews() {
        return imgviews;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {

        // The same ImageView object comes back each time its holder is rebound, which is what lets
        // contains and remove track it.
        ImageView img = helper.getView(R.id.iv_cover);
        // Positions start at 0, so the seventh row is the first collected. Each view is held
        // once, and is dropped when it is rebound to an earlier row.
        if (helper.getLayoutPosition() > 5) {
            if (!imgviews.contains(img))
                imgviews.add(img);
        } else {
            imgviews.remove(img);
        }
        GlideWrapper.loadImage(item.getImg_url(), img);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_clicks, item.getClicks());
        GlideWrapper.loadRoundImage(item.getAvatar_url(), helper.getView(R.id.img_head));
        helper.setText(R.id.tv_nick_name, item.getNick_name());
        helper.setText(R.id.tv_upvote, item.getUpvote_cnt());
    }
}
