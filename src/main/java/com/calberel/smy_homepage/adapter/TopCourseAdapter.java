/*
 * Binds each HotCourseBean to a home_item_top_list row. It sets the title and vertical cover, and
 * the editor's round avatar, nickname and slogan when an editor exists. It also shows up to two
 * newest course titles and the updated and total lesson counts.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.bean.RankBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

public class TopCourseAdapter extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {
    public TopCourseAdapter() {
        super(R.layout.home_item_top_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        ImageView iv_cover = (ImageView) helper.getView(R.id.iv_cover);
        ImageView iv_avatar = (ImageView) helper.getView(R.id.iv_avatar);

        GlideWrapper.loadImage(item.getVertical_img(), iv_cover);

        GuiderInfoBean guiderInfoBean = item.getEditor();

        // Without an editor, the avatar and the two text views are left untouched, so a recycled
        // row keeps the previous course's editor details.
        if (guiderInfoBean != null) {
            GlideWrapper.loadRoundImage(guiderInfoBean.getAvatar_url(), iv_avatar);
            helper.setText(R.id.tv_author, guiderInfoBean.getNickname());
            helper.setText(R.id.tv_slogan, guiderInfoBean.getGuider_slogan());

        }
        List<RankBean.TitleBean> titles = item.getNew_course();
        // Only the first two entries are shown, numbered "01 | " and "02 |"; missing entries leave
        // their views as they were.
        if (titles != null) {
            if (titles.size() > 0) {
                helper.setText(R.id.tv_name1, "01 | " + titles.get(0).getTitle());
            }
            if (titles.size() > 1) {
                helper.setText(R.id.tv_name2, "02 |" + titles.get(1).getTitle());
            }
        }

        // The two counts go to separate views; for example, updated 5 and total 12 give "已更新5节"
        // and "/共12节", which read together as 已更新5节/共12节.
        helper.setText(R.id.tv_updated, "已更新" + item.getUpdated() + "节");
        helper.setText(R.id.tv_total, "/共" + item.getTotal_course() + "节");

    }
}
