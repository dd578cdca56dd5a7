package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.StoryBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class StoryAdapter extends BaseQuickAdapter<StoryBean, BaseViewHolder> {
    public StoryAdapter(Context context) {
        super(R.layout.item_story);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoryBean item) {
        ImageView img  = helper.getView(R.id.iv_cover);
        // The cover is the first image. A null or empty imgs list is caught and clears the view's
        // previous image.
        try {
            GlideWrapper.loadImage(item.getImgs().get(0).getImg_url(),img);
        } catch (Exception e) {
            e.printStackTrace();
            img.setImageDrawable(null);
        }
        helper.setText(R.id.tv_title,item.getTitle());
    }
}
