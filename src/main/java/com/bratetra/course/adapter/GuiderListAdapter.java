/*
 * Binds each guider entry to a course_guider_list row: slogan, avatar with 3dp rounded corners,
 * nickname, fan count, and a rank badge chosen from the row's adapter position. BaseQuickAdapter
 * calls convert every time a row is bound, so all view state is set again on each pass.
 */
package com.bratetra.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.course.R;

public class GuiderListAdapter  extends BaseQuickAdapter<GuiderInfoBean, BaseViewHolder> {

    public GuiderListAdapter() {
        super(R.layout.course_guider_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuiderInfoBean item) {
        helper.setText(R.id.tv_slogan, item.getGuider_slogan());
        ImageView img = helper.getView(R.id.iv_avatar);
        GlideWrapper.loadRounddedCornersImage(item.getAvatar_url(), img, SizeUtils.dp2px(3));

        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_fan, "粉丝数 " + item.getFans_num());

        ImageView iv_rank = helper.getView(R.id.iv_rank);
        TextView tv_rank = helper.getView(R.id.tv_rank);

        // Positions 0 to 2 show the medal images and hide the text rank, and every later position
        // shows a one-based number, e.g. position 5 shows "6". Each branch sets the visibility of
        // both views because recycled holders keep the previous row's state.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            iv_rank.setVisibility(View.VISIBLE);
            tv_rank.setVisibility(View.GONE);
            iv_rank.setImageResource(R.mipmap.icon_rank1);
        } else if (position == 1) {
            iv_rank.setVisibility(View.VISIBLE);
            tv_rank.setVisibility(View.GONE);
            iv_rank.setImageResource(R.mipmap.icon_rank2);
        } else if (position == 2) {
            iv_rank.setVisibility(View.VISIBLE);
            tv_rank.setVisibility(View.GONE);
            iv_rank.setImageResource(R.mipmap.icon_rank3);
        } else {
            iv_rank.setVisibility(View.GONE);
            tv_rank.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_rank, (position + 1) + "");
        }
    }

}
