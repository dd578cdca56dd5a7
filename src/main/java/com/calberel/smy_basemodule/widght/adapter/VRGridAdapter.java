/*
 * Binds each VRBean into an item_vr_grid cell, showing a rounded cover, Chinese and English names,
 * the place, and a tag view whose visibility follows the is_nav flag.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.VRBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class VRGridAdapter extends BaseQuickAdapter<VRBean, BaseViewHolder> {

    public VRGridAdapter(Context context){
        super(R.layout.item_vr_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, VRBean item) {
        GlideWrapper.loadRounddedCornersImage(item.getIntro_pic_id(),(ImageView) helper.getView(R.id.iv_cover),3);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_name_en,item.getEn_name());

        helper.setText(R.id.tv_place,item.getPlace());
        // Both branches set visibility explicitly because a recycled cell keeps its previous
        // state; only the value 1 shows the tag, and any other value (0, 2, ...) hides it.
        if (item.getIs_nav()== 1){
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        }
    }
}
