/*
 * Binds topic cards showing a horizontal cover image, title, like and click counts, and subtitle.
 * Tapping a card's cardview opens the topic detail screen through AppRouter. It passes the topic
 * id as the "id" string extra and uses the context given at construction.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.TopicBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class TopicListAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    Context context;
    public TopicListAdapter(Context context) {
        super(R.layout.item_topic);
        this.context =context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {
        ImageView img = helper.getView(com.bratetra.basecomponet.R.id.iv_cover);
        GlideWrapper.loadImage(item.getHorizontal_img(), img);
        helper.setText(com.bratetra.basecomponet.R.id.tv_title, item.getTitle());
        helper.setText(com.bratetra.basecomponet.R.id.tv_upvote, item.getLike_count() );
        helper.setText(R.id.tv_clicks, item.getClicks());
        helper.setText(R.id.tv_desc, item.getSubtitle());
        // The listener is set again on each bind and captures the current item, so a recycled card
        // opens the topic it now shows.
        helper.getView(R.id.cardview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.getInstance().build("/video/path/TopicDetailActivity").withString("id", item.getId()).navigation(context);

            }
        });
    }
}
