/*
 * Sets the title of each home_item_today_free row from a ChapterBean, prefixed with the first
 * course category when there is one.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.ChapterBean;
import com.bratetra.basecomponet.common.bean.RankBean;

import java.util.List;

public class TodayFreeAdapter extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {
    public TodayFreeAdapter() {
        super(R.layout.home_item_today_free);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterBean item) {
        ImageView view = (ImageView) helper.getView(R.id.iv_cover);
        List<RankBean.TitleBean> cates = item.getCourse_cate();
        // With category "History" and title "Lesson", the row reads "History | Lesson"; a null or
        // empty category list shows the title alone.
        if (cates != null && cates.size() > 0) {
            helper.setText(R.id.tv_title, cates.get(0).getTitle() + " | " + item.getTitle());
        } else {
            helper.setText(R.id.tv_title, item.getTitle());
        }
    }
}
