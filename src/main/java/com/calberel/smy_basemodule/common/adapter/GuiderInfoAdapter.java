/*
 * Binds each guide's round avatar, nickname and slogan into the home_item_guider layout.
 */
package com.calberel.smy_basemodule.common.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class GuiderInfoAdapter extends BaseQuickAdapter<GuiderInfoBean, BaseViewHolder> {
    public GuiderInfoAdapter() {
        super(R.layout.home_item_guider);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiderInfoBean item) {
        ImageView iv_avatar=helper.getView(R.id.iv_avatar);
        GlideWrapper.loadRoundImage(item.getAvatar_url(),iv_avatar);
        // Nickname and slogan are set as text on every bind, so a recycled row always shows the
        // current item's values.
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_tag, item.getGuider_slogan());
    }
}
