/*
 * A variant of the video list row that reads a different set of VideoEntity fields. It uses the
 * category list instead of tags, and avatar_url, nick_name and upvote_cnt instead of the author
 * fields. Cover, title, gold tags and author line are refreshed on each bind.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class VideoListAdapter2 extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {

    Activity activity;


    public VideoListAdapter2(Activity activity) {
        super(R.layout.item_video_list2);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {

        ImageView img = helper.getView(R.id.iv_cover);
        // The corner radius is passed through SizeUtils.dp2px(3) rather than as a bare number.
        GlideWrapper.loadRounddedCornersImage(item.getImg_url(), img, SizeUtils.dp2px(3));
        helper.setText(R.id.tv_title, item.getTitle());

        LinearLayout ll_tag = helper.getView(R.id.ll_tag);
        // Cleared before refilling, so a recycled row shows only this item's categories; a null or
        // empty list leaves it empty.
        ll_tag.removeAllViews();
        List<String> tags = item.getCate_list();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                TagUtil.setTextViewGold(activity, tags.get(i), ll_tag);
            }
        }

        GlideWrapper.loadRoundImage(item.getAvatar_url(), helper.getView(R.id.img_head));
        helper.setText(R.id.tv_nick_name, item.getNick_name());
        helper.setText(R.id.tv_upvote, item.getUpvote_cnt());


    }
}
