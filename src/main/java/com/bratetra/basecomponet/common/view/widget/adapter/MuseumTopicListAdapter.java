/*
 * Lists VideoEntity topics in two layouts, a small card for item type 0 and a big one for type 1,
 * picked by the multi-item base class from each entity's type. One convert fills both, so both
 * layouts are bound with the same view ids: cover, title, gold tags, author avatar, name and like
 * count.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.VideoEntity;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class MuseumTopicListAdapter extends BaseMultiItemQuickAdapter<VideoEntity, BaseViewHolder> {

    Activity activity;

    private final int atype = 0;
    private final int btype = 1;

    public MuseumTopicListAdapter(Activity activity) {
        super(new ArrayList());
        this.activity = activity;
        addItemType(atype, R.layout.item_topic_small);
        addItemType(btype, R.layout.item_topic_list_big);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        helper.getItemViewType();
        ImageView img = helper.getView(R.id.iv_cover);
        // The image style follows show_img_type, not the item type: 0 uses the vertical image with
        // radius 5, and any other value uses the horizontal image with radius 8.
        if (item.getShow_img_type() == 0) {
            GlideWrapper.loadRounddedCornersImage(item.getVertical_img(), img, 5);
        } else {
            GlideWrapper.loadRounddedCornersImage(item.getHorizontal_img(), img, 8);
        }
        helper.setText(R.id.tv_title, item.getTitle());

        LinearLayout ll_tag = helper.getView(R.id.ll_tag);
        // Cleared first so that tag views left from an earlier item on this row are gone before
        // this item's tags are passed in.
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
