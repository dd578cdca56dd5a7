/*
 * Binds hot-course items into the home_item_new_course card, using the int type passed at
 * construction to choose the card's width and style. Types 0, 2 and 3 fill the parent's width and
 * any other type is fixed at 325dp. Only type 2 shows the price and buyer count, plus a rank badge
 * when showRanking is set. setTextView builds each tag as a small yellow TextView and adds it to
 * ll_tag, which is cleared on every bind. showRanking is read during convert, so a change affects
 * only rows bound after it.
 */
package com.bratetra.course.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.course.R;

public class NewCourseAdapter extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime: 2 selects the hot-sales ranking style, and 0, 2 and 3
     * stretch the card to full width.
     */
    int type;
    Activity activity;
    /**
     * Consulted only when type is 2.
     */
    boolean showRanking = false;

    public NewCourseAdapter(Activity activity,int type) {
        super(R.layout.home_item_new_course);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {

        ImageView img = helper.getView(R.id.iv_cover);
        GlideWrapper.loadRounddedCornersImage(item.getVertical_img(), img, 3);
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_short_brief, item.getShort_brief());
        LinearLayout ll_tag = helper.getView(R.id.ll_tag);
        // Cleared before tags are added so a recycled card does not keep its previous item's tags;
        // a null or empty tag array leaves the row empty, and null entries are skipped.
        ll_tag.removeAllViews();
        String[] tags = item.getTags();
        if (tags != null && tags.length > 0) {
            for (String s : tags) {
                if (s != null) {
                    setTextView(s, ll_tag);
                }
            }
        }

        CardView layout_main = helper.getView(R.id.layout_main);

        // New LayoutParams are set on every bind, and the card's parent is treated as a
        // LinearLayout. Example: type 1 gets a card 325dp wide, converted to pixels by
        // DisplayUtil, while type 3 matches the parent's width.
        if (type == 0 || type == 2 || type == 3) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layout_main.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    DisplayUtil.dip2px(activity, 325),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layout_main.setLayoutParams(params);
        }

        TextView tv_short_brief = helper.getView(R.id.tv_short_brief);

        LinearLayout layout_price = helper.getView(R.id.layout_price);
        TextView tv_qi = helper.getView(R.id.tv_qi);
        ImageView iv_rank = helper.getView(R.id.iv_rank);
        TextView tv_rank = helper.getView(R.id.tv_rank);

        // Ranking style: a flat, transparent card with no elevation, the brief hidden and the
        // price row shown.
        if (type == 2) {// 热销排行
            layout_main.setCardBackgroundColor(Color.TRANSPARENT);
            layout_main.setCardElevation(0);
            tv_short_brief.setVisibility(View.GONE);
            layout_price.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pay_num, item.getHistory_buyer_total());
            // A price_type of "0" shows the free label and hides tv_qi, and "1" also hides tv_qi
            // but shows the price. Any other value, including null, shows tv_qi next to the price.
            if (item.getPrice_type() != null && item.getPrice_type().equals("0")) {
                // 免费
                tv_qi.setVisibility(View.GONE);
                helper.setText(R.id.tv_price, "免费");
            } else {
                if ("1".equals(item.getPrice_type())) {
                    tv_qi.setVisibility(View.GONE);
                } else {
                    tv_qi.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_price, item.getPrice());
            }

            // Uses the same position rule as the guider list: positions 0 to 2 get medal images
            // and later rows a one-based number, e.g. position 3 shows "4".
            if (showRanking) {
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
        } else {
            // Non-ranking types show the brief and hide the price row and the rank image.
            tv_short_brief.setVisibility(View.VISIBLE);
            layout_price.setVisibility(View.GONE);
            iv_rank.setVisibility(View.GONE);
        }
    }

    /**
     * 根据标签自动生成TextView
     */
    private void setTextView(String str, ViewGroup viewGroup) {

        // A 3dp unit in pixels: the right margin is twice this value and the bottom padding a
        // third of it, using integer division, so the bottom padding is 0 when the unit is under
        // 3px.
        int tag_padding = DisplayUtil.dip2px(activity, 3);
        // 设置layout的参数
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        lp.setMargins(0, 0, tag_padding * 2, 0);

        // 创建一个TextView
        TextView textview = new TextView(activity);
        textview.setLayoutParams(lp);
        textview.setText(str);
        // The unit is sp, the default for setTextSize(float).
        textview.setTextSize(9);
        textview.setSingleLine(true);

        textview.setTextColor(activity.getResources().getColor(R.color.color_yellow_tag));
        textview.setBackgroundResource(R.drawable.bg_text_yellow);
        textview.setPadding(tag_padding, 0, tag_padding, tag_padding / 3);
        viewGroup.addView(textview);

    }

    public boolean isShowRanking() {
        return showRanking;
    }

    /**
     * Affects only type 2; rows already on screen keep their badges until they are bound again.
     */
    public void setShowRanking(boolean showRanking) {
        this.showRanking = showRanking;
    }
}
