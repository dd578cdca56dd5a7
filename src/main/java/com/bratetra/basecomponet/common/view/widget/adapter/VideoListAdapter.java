/*
 * Binds one VideoEntity row per item: a vertical cover loaded through an activity-based corner
 * loader, the title, clicks, a gold tag strip, and the author's avatar, name and like count. The
 * activity is kept for the image loader and for building tag views.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    Activity activity;

    public VideoListAdapter(Activity activity) {
        super(R.layout.item_video_list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView img = helper.getView(R.id.iv_cover_topic);
        // Unlike the other loaders used in these adapters, this one takes the activity as its
        // first argument.
        GlideWrapper.loadRounddedCornersImageBesideBR(activity,item.getVertical_img(), img);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_clicks, item.getClicks());


        LinearLayout ll_tag = helper.getView(R.id.ll_tag);
        // Tag views from the row's previous item are removed first; with null or empty tags, the
        // strip simply stays empty.
        ll_tag.removeAllViews();
        List<String> tags = item.getTags();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TagUtil.setTextViewGold(activity, tags.get(i), ll_tag);
            }
        }
        GlideWrapper.loadRoundImage(item.getAuthor_head_img(), helper.getView(R.id.img_head));
        helper.setText(R.id.tv_nick_name, item.getAuthor_name());
        helper.setText(R.id.tv_upvote, item.getLike_count());


    }
}
