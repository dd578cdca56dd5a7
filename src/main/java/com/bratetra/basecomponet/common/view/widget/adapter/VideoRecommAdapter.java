package com.bratetra.basecomponet.common.view.widget.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommendation cell showing cover, title and clicks.
 */
public class VideoRecommAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    private List<ImageView> imgviews = new ArrayList<>();

    public VideoRecommAdapter() {
        super(R.layout.item_video_recomm);
        imgviews = new ArrayList<>();

    }

    /**
     * Returns the live list, which grows as rows bind.
     */
    public List<ImageView> getImgviews() {
        return imgviews;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        // Covers bound past the sixth position are collected and exposed through getImgviews()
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

    }
}
