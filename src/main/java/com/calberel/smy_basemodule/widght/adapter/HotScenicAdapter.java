/*
 * Binds scenic-spot entries: a rounded cover image, local and English names, buy and listen
 * counts, and one gold tag per category. On every bind it also marks the notice view as selected.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.frommodule.CateBean;
import com.bratetra.basecomponet.common.utils.TagUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

//热门景区
public class HotScenicAdapter extends BaseQuickAdapter<ScenicBean, BaseViewHolder> {

    /**
     * The context argument is not stored; binding uses the base adapter's mContext instead.
     */
    public HotScenicAdapter(Context context) {
        super(R.layout.home_hot_scenic_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicBean item) {
        GlideWrapper.loadRounddedCornersImage(item.getIntro_pic_id(), (ImageView) helper.getView(R.id.img), 3);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_name_en, item.getEn_name());
        helper.setText(R.id.tv_buyer_count, item.getBuy_count());
        helper.setText(R.id.tv_listner_count, item.getListen_count());

        // category tags
        LinearLayout ll_tag = helper.getView(R.id.ll_tag);
        // Clears the tags from the previous item, because the row view may be recycled.
        ll_tag.removeAllViews();
        List<CateBean> tags = item.getCate();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                // Passes each category name and the ll_tag container to TagUtil, one call per
                // category.
                TagUtil.setTextViewGold(mContext, tags.get(i).getName(), ll_tag);
            }
        }

        // A TextView with marquee ellipsizing only scrolls while it is selected.
        helper.getView(R.id.tv_notice).setSelected(true);
    }
}
