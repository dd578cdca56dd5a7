/*
 * Binds CommentBean rows in item_course_comment, showing the avatar, nickname, date, content, the
 * first reply and a five-star score row. convert saves the row's views into fields and then calls
 * setData, which works only on those fields. setData therefore always draws into the row bound
 * last. Failures inside setData are caught and printed, so a bad comment leaves its row only
 * partly filled.
 */
package com.bratetra.course.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.entity.CommentBean;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.course.R;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    ImageView iv_headview;
    TextView tv_name, tv_time, tv_comment, tv_reply_content, tv_from;
    LinearLayout ll_stars;

    int type;
    Context context;
    RecyclerView recyclerView;

    public CommentAdapter(int type, Context context, RecyclerView recyclerView) {
        super(R.layout.item_course_comment);
        this.type = type;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        // The fields must be assigned before setData runs, because setData reads only these fields
        // and not the holder.
        iv_headview = helper.getView(R.id.iv_headview);
        tv_name = helper.getView(R.id.tv_name);
        tv_time = helper.getView(R.id.tv_time);
        tv_comment = helper.getView(R.id.tv_comment);
        tv_reply_content = helper.getView(R.id.tv_reply_content);
        tv_from = helper.getView(R.id.tv_from);
        ll_stars = helper.getView(R.id.ll_stars);
        setData(item);

    }


    public void setData(CommentBean bean) {
        // A null bean leaves the row's views as they were.
        if (bean == null) {
            return;
        }
        try {
            String headerimg = bean.getHead_img();
            if (headerimg != null) {
                ImageLoader.getInstance().displayImage(headerimg, iv_headview, DisplayImageOption.getCircleImageOptions());
            }
            tv_name.setText(bean.getNickname());
            tv_time.setText(bean.getMdate());
            tv_comment.setText(bean.getContent());

            // Only the first reply is shown; further replies in the list are ignored.
            if (bean.getReply_list() != null && bean.getReply_list().size() > 0) {
                tv_reply_content.setVisibility(View.VISIBLE);
                tv_reply_content.setText(bean.getReply_list().get(0).getContent());
            } else {
                tv_reply_content.setVisibility(View.GONE);
            }

            ll_stars.setVisibility(View.VISIBLE);
            // Clearing first stops stars from a recycled row adding to the new ones.
            ll_stars.removeAllViews();
            String score = bean.getScore();//评分 1-5
            if (score != null) {
                try {
                    // The score is parsed as a double and cut to an int. For example, "3.7" gives
                    // 3 yellow stars and 2 blank ones. "6" gives 6 yellow and none blank, and "-1"
                    // gives 6 blank. A non-numeric score throws, is caught, and leaves the star
                    // row empty.
                    int scoreInt = (int) Double.parseDouble(score);
                    for (int i = 0; i < scoreInt; i++) {
                        setStarView(true, ll_stars);
                    }
                    for (int i = 0; i < 5 - scoreInt; i++) {
                        setStarView(false, ll_stars);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Adds one wrap-content star to the given group with a left margin of twice dip2px(2), so the
     * stars are evenly spaced.
     */
    private void setStarView(boolean isYellowStar, ViewGroup viewGroup) {
        int padding = DisplayUtil.dip2px(context, 2);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(padding * 2, 0, 0, 0);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(lp);
        if (isYellowStar) {
            imageView.setImageResource(R.mipmap.icon_star_yellow);
        } else {
            imageView.setImageResource(R.mipmap.icon_star_blank);
        }
        viewGroup.addView(imageView);
    }
}
