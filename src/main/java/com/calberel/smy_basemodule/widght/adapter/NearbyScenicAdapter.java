/*
 * Binds each ScenicBean to an item_scenic_nearby row, showing its intro picture with corner radius
 * 5 and its name. The constructor's context is not kept.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class NearbyScenicAdapter extends BaseQuickAdapter<ScenicBean, BaseViewHolder> {

    public NearbyScenicAdapter(Context context) {
        super(R.layout.item_scenic_nearby);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenicBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        // Any exception from loading the picture is printed and swallowed, so the name below is
        // still set.
        try {
            GlideWrapper.loadRounddedCornersImage(item.getIntro_pic_id(),imageView,5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_name, item.getName());
    }
}
