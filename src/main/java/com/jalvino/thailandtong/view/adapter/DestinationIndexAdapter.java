/*
 * Binds one destination comment card per DestinationIndexItemBean in a BaseQuickAdapter list:
 * text, author avatar, the first picture sized to half the screen, and a like toggle. The like
 * control checks login state through SmuserManager, flips the bean's click flag, updates the shown
 * count and colour locally, then reports the change through one ImpressionManager that the adapter
 * creates and keeps for its lifetime. Picture height follows the first image's width-to-height
 * ratio, with a 3:4 fallback when that ratio cannot be used.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvino.thailandtong.MyApplication;
import com.jalvino.thailandtong.model.bean.response.DestinationIndexItemBean;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.widget.imageview.Utils;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.config.glide.GlideWrapper;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

/**
 * 目的地首页
 */
public class DestinationIndexAdapter extends BaseQuickAdapter<DestinationIndexItemBean, BaseViewHolder> {
    /**
     * Used for resources and to start activities; the like handler casts it to Activity for the
     * toast, so it must be an Activity.
     */
    private Context context;

    ImpressionManager mImpressionManager;

    public DestinationIndexAdapter(Context context) {
        super(R.layout.destination_index_item);
        this.context = context;
        // One manager per adapter; every like or unlike on any row goes through it.
        mImpressionManager = new ImpressionManager(context);

    }

    /**
     * Called by BaseQuickAdapter for each row being shown; listeners are reattached on every bind,
     * so a recycled row always acts on the bean it currently displays.
     */
    @Override
    protected void convert(BaseViewHolder helper, DestinationIndexItemBean item) {
        helper.setText(R.id.tvcontext, item.getContent());
        helper.setText(R.id.tvname, item.getNickname());
        helper.setText(R.id.tvZcount, item.getUpvote_cnt());

        LinearLayout view = helper.getView(R.id.lltImg);
        TextView tvZcount = helper.getView(R.id.tvZcount);

        ImageView imgZ = helper.getView(R.id.imgZ);

        // Like toggle. Guests get a toast and the login screen, and nothing else changes.
        helper.setOnClickListener(R.id.lltZ, v -> {
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast((Activity) context, com.bratetra.aimodule.R.string.please_login_first);
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                return;
            }

            // click == 1 means the current user has liked this item; any other value is treated as
            // not liked.
            if (item.getClick() == 1) {

                // The background is swapped to an animation drawable first, so getBackground() can
                // be cast and started on the next line.
                imgZ.setBackgroundResource(com.bratetra.aimodule.R.drawable.animation_canceldianzan);
                ((AnimationDrawable) imgZ.getBackground()).start();

                // The flag is updated on the bean so a later rebind of this row shows the new
                // state.
                item.setClick(0);

                // The count is recomputed from the text on screen, not from getUpvote_cnt(); e.g.
                // "12" becomes "11" here and "13" in the like branch.
                int count = Integer.parseInt(tvZcount.getText().toString());
                tvZcount.setText(count - 1 + "");
                tvZcount.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_tip_color));


            } else {

                imgZ.setBackgroundResource(com.bratetra.aimodule.R.drawable.animation_dianzan);
                ((AnimationDrawable) imgZ.getBackground()).start();

                item.setClick(1);

                int count = Integer.parseInt(tvZcount.getText().toString());
                tvZcount.setText(count + 1 + "");
                tvZcount.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_wheel_checked));

            }
            // Sent once per tap after the local update, with the same call for both like and
            // unlike.
            mImpressionManager.setdestination_comment_like(item.getComment_id(),item.getType());

        });

        // The static icon for the stored state is applied on every bind, so recycled rows don't
        // keep the previous item's icon or animation.
        if (item.getClick() == 1) {
            imgZ.setBackground(context.getResources().getDrawable(com.bratetra.aimodule.R.mipmap.dianzan22));
            tvZcount.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_wheel_checked));
        } else {
            imgZ.setBackground(context.getResources().getDrawable(com.bratetra.aimodule.R.mipmap.dianzan01));
            tvZcount.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_tip_color));
        }
        ImageView imgUrl = helper.getView(R.id.imgUrl);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgUrl.getLayoutParams();
        // Two columns share the screen width minus 30dp; e.g. 990 px left over gives 495 px per
        // image.
        float wwidth = (float) ((MyApplication.width - Utils.dp2px(context, 30)) / 2);
        params.width = (int) wwidth;

        // Stays 1 (a square image) if the image list is null or empty, because that exception is
        // caught below.
        float heightWidthRatio = 1;

        try {
            heightWidthRatio = ((float) item.getImg_list().get(0).getWidth()) / item.getImg_list().get(0).getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Height keeps the image's proportions: an 800x600 image at 495 px wide gives 495 / 1.333
        // = 371 px.
        params.height = (int) (wwidth / heightWidthRatio);
        // A zero height comes from an infinite or NaN ratio (zero or missing height), while a zero
        // ratio (zero width) would give Integer.MAX_VALUE; both fall back to 3:4, e.g. 495 px wide
        // becomes 660 px tall.
        if (params.height == 0 || heightWidthRatio == 0) {//error 返回为0
            params.height = (int) (wwidth * (4 / 3f));
        }

        // The sized params object is set on the container view, lltImg.
        view.setLayoutParams(params);

        // Without pictures nothing is loaded, but the box keeps the size computed above.
        if (item.getImg_list() != null) {
            int count = item.getImg_list().size();
            if (count > 0) {
                GlideWrapper.loadImage(context, item.getImg_list().get(0).getImg_url(), imgUrl);
            }
        }


        GlideWrapper.loadImageYX(context, item.getHeaderimg(), helper.getView(R.id.imgHead));

    }

}
