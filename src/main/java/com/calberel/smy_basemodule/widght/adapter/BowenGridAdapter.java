/*
 * Binds news items into grid cells built from item_bowen_grid. Each cell shows only a cover with
 * radius-3 rounded corners and the item name, and this adapter sets no click handling.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.NewsBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class BowenGridAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

    public BowenGridAdapter(Context context) {
        super(R.layout.item_bowen_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        GlideWrapper.loadRounddedCornersImage(item.getMain_pic(), (ImageView) helper.getView(R.id.iv_cover), 3);
        helper.setText(R.id.tv_name, item.getName());
    }
}
