/*
 * Binds each RankBean to a home_item_rank_list row through BaseQuickAdapter. It sets the title,
 * loads the background image through GlideWrapper, and shows up to three leading item titles
 * numbered 1 to 3.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.RankBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {
    public RankListAdapter() {
        super(R.layout.home_item_rank_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean item) {
        CardView view = (CardView)helper.getView(R.id.layout_main);
        helper.setText(R.id.tv_title,item.getName());
        ImageView iv_bg = (ImageView)helper.getView(R.id.iv_bg);
        GlideWrapper.loadImage(item.getImg_url(),iv_bg);
        List<RankBean.TitleBean> titles = item.getItems();
        // Each line is set only if that entry exists; with two titles, tv_name1 and tv_name2 read
        // "1." and "2." plus the title, and tv_name3 keeps whatever text the layout or a recycled
        // row already held.
        if (titles!=null){
            if (titles.size()>0)
            helper.setText(R.id.tv_name1,"1."+titles.get(0).getTitle());
            if (titles.size()>1)
            helper.setText(R.id.tv_name2,"2."+titles.get(1).getTitle());
            if (titles.size()>2)
            helper.setText(R.id.tv_name3,"3."+titles.get(2).getTitle());
        }
    }
}
