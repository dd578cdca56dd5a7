/*
 * Binds each TopicBean into an item_topic_small row. It shows a rounded cover, title, like and
 * click counts, one gold tag view per tag, and the author's round avatar and name. Tapping the row
 * opens the topic detail route with the topic id. The constructor's context is kept and used both
 * to build tag views and to navigate.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.TopicBean;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class TopicSmallAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    Context context;

    public TopicSmallAdapter(Context context){
        super(R.layout.item_topic_small);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        ImageView img = helper.getView(com.bratetra.basecomponet.R.id.iv_cover);

        GlideWrapper.loadRounddedCornersImage(item.getHorizontal_img(),img,3);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_upvote,item.getLike_count());
        helper.setText(R.id.tv_clicks,item.getClicks());
        LinearLayout ll_tag = helper.getView(com.bratetra.basecomponet.R.id.ll_tag);
        // Rows are recycled, so tags left from the item previously bound here must be cleared
        // first; without this, each rebind would stack more tags.
        ll_tag.removeAllViews();
        List<String> tags = item.getTags();
        // A null or empty tag list leaves the container empty after the clear above.
        if (tags != null && tags.size() > 0){
            for (int i = 0; i < tags.size(); i++) {
                TagUtil.setTextViewGold(context,tags.get(i),ll_tag);
            }
        }

        GlideWrapper.loadRoundImage(item.getAuthor_head_img(),(ImageView) helper.getView(R.id.img_head));
        helper.setText(com.bratetra.basecomponet.R.id.tv_nick_name,item.getAuthor_name());


        // The listener is replaced on every bind and captures the current item, so a recycled row
        // always navigates with the id of the topic it now shows.
        helper.getView(R.id.layout_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.getInstance().build("/video/path/TopicDetailActivity").withString("id", item.getId()).navigation(context);
            }
        });
    }
}
