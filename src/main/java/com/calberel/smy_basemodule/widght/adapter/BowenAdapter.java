/*
 * Binds news items into list rows. Each row shows the cover with radius-8 rounded corners, the
 * item name as the title, and the writer after a fixed "来源: " prefix, using the list_item_bowen
 * layout.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.common.bean.NewsBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class BowenAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {
    public BowenAdapter(Context context) {
        super(R.layout.list_item_bowen);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        GlideWrapper.loadRounddedCornersImage(item.getMain_pic(),
                helper.getView(R.id.iv_cover), 8);
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_from, "来源: " + item.getWriter());
    }

}
