/*
 * Fills home_head_scenic rows from HomeRecommendScenicDto.Items with a cover image rounded by 3,
 * the listen count, the name and English name, and a country·city address line.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class RecommendWeekScenicAdapter extends BaseQuickAdapter<HomeRecommendScenicDto.Items, BaseViewHolder> {
    public RecommendWeekScenicAdapter() {
        super(R.layout.home_head_scenic);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecommendScenicDto.Items item) {
        GlideWrapper.loadRounddedCornersImage(item.getIntro_pic_id(),(ImageView)helper.getView(R.id.img),3);
        helper.setText(R.id.tv_clicks,item.getListen_count());
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_name_en,item.getEn_name());
        // The address joins country and city with "·", so "A" and "B" show as "A·B"; a null part
        // appears as the text "null" through string concatenation.
        helper.setText(R.id.tv_address,item.getCountry_name()+"·"+item.getCity_name());
    }


}
