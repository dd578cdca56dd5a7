/*
 * Feeds a staggered-grid RecyclerView whose first position is a header view supplied by the caller
 * and whose other positions are destination comment cards from mDatas. Position 0 maps to view
 * type 0 and a full-width span, and position n maps to mDatas.get(n - 1), so getItemCount is one
 * more than the list size and at least 1. Card taps open CommentDetailsActivity with a
 * shared-element transition. Like taps toggle the bean's state locally and then report through the
 * host Navigate_NewFragment2's ImpressionManager; the same fragment also supplies the current city
 * id.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvino.thailandtong.MyApplication;
import com.jalvino.thailandtong.model.bean.response.DestinationIndexItemBean;
import com.jalvino.thailandtong.view.activity.user.CommentDetailsActivity;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.fragment.Navigate_NewFragment2;
import com.jalvino.thailandtong.view.widget.imageview.Utils;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.common.config.glide.GlideWrapper;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.List;

/**
 * 目的地首页
 */
public class DestinationIndexAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index i of this list is drawn at adapter position i + 1, because the header takes position
     * 0.
     */
    private List<DestinationIndexItemBean> mDatas;
    private Context context;
    View viewitem;
    /**
     * Header view shown at position 0; every ZeroViewHolder wraps this same instance.
     */
    View view;
    /**
     * Host fragment, read at tap time for destination_city_id and mImpressionManager.
     */
    Navigate_NewFragment2 navigate_newFragment2;


    public DestinationIndexAdapter2(Context context, List<DestinationIndexItemBean> mDatas, View view, Navigate_NewFragment2 navigate_newFragment2) {
        this.mDatas = mDatas;
        this.context = context;
        this.view = view;
        LayoutInflater.from(context);
        this.navigate_newFragment2 = navigate_newFragment2;
    }


    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();

        // In a StaggeredGridLayoutManager only the header at layout position 0 spans all columns;
        // every other position gets false, which also clears a full span left on a recycled view.
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {

            // 获取 View 在 Adapter 中的位置
            int adapterPosition = holder.getLayoutPosition();

            // 第一个 item 设置为占据所有列
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(adapterPosition == 0);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 reuses the caller's header view instead of inflating a layout.
        if (viewType == 0)
            return new ZeroViewHolder(view);


        viewitem = LayoutInflater.from(parent.getContext()).inflate(R.layout.destination_index_item, parent, false);
        return new MyViewHolder(viewitem); //实例化view并且返回viewholder
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // With an empty list only the header exists, and nothing is bound.
        if (mDatas.size() == 0) return;


        // Header rows need no binding; card rows are offset by one, so position 1 shows
        // mDatas.get(0).
        if (holder.getItemViewType() != 0) {
            final DestinationIndexItemBean item = mDatas.get(position - 1);
            ((MyViewHolder) holder).tvcontext.setText(item.getContent());

            ((MyViewHolder) holder).tvname.setText(item.getNickname());
            ((MyViewHolder) holder).tvZcount.setText(item.getUpvote_cnt());
            MyViewHolder mholder = (MyViewHolder) holder;
            // Opens the comment details; context is cast to Activity for the transition, so it
            // must be an Activity.
            mholder.lltparent.setOnClickListener(v -> {
                Intent intent = new Intent(context, CommentDetailsActivity.class);

                Bundle bundle = new Bundle();
                bundle.putParcelable("item", item);

                // The city id is read when the card is tapped, so it reflects the fragment's value
                // at that moment.
                bundle.putString("cityid", navigate_newFragment2.destination_city_id);

                intent.putExtras(bundle);
                // Animates lltImg into the next screen under the transition name "shareElement";
                // the options bundle goes to startActivity below.
                ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, mholder.lltImg, "shareElement");

                Bundle bundle1 = activityOptionsCompat.toBundle();

                context.startActivity(intent, bundle1);


            });

            //点赞
            mholder.lltZ.setOnClickListener(v -> {
                // Guests are sent to the login screen and the like state is left unchanged.
                if (!SmuserManager.isLogin()) {
                    ToastUtil.showLongToast((Activity) context, com.bratetra.aimodule.R.string.please_login_first);
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                    return;
                }


                // click == 1 means liked; the new count comes from the displayed text, e.g. "7"
                // becomes "6" on unlike and "8" on like.
                if (item.getClick() == 1) {

                    mholder.imgZ.setBackgroundResource(com.bratetra.aimodule.R.drawable.animation_canceldianzan);
                    ((AnimationDrawable) mholder.imgZ.getBackground()).start();

                    item.setClick(0);

                    int count = Integer.parseInt(mholder.tvZcount.getText().toString());
                    mholder.tvZcount.setText(count - 1 + "");
                    mholder.tvZcount.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_tip_color));


                } else {

                    mholder.imgZ.setBackgroundResource(com.bratetra.aimodule.R.drawable.animation_dianzan);
                    ((AnimationDrawable) mholder.imgZ.getBackground()).start();

                    item.setClick(1);

                    int count = Integer.parseInt(mholder.tvZcount.getText().toString());
                    mholder.tvZcount.setText(count + 1 + "");
                    mholder.tvZcount.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_wheel_checked));

                }

                // Reported through the host fragment's manager after the local update, for like
                // and unlike alike.
                navigate_newFragment2.mImpressionManager.setdestination_comment_like(item.getComment_id(), item.getType());

            });

            //点赞状态
            if (item.getClick() == 1) {
                // The static icon for the saved state is set on every bind, so a recycled holder
                // drops the previous item's animation.
                mholder.imgZ.setBackground(context.getResources().getDrawable(com.bratetra.aimodule.R.mipmap.dianzan22));
                mholder.tvZcount.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_wheel_checked));
            } else {
                mholder.imgZ.setBackground(context.getResources().getDrawable(com.bratetra.aimodule.R.mipmap.dianzan01));
                mholder.tvZcount.setTextColor(context.getResources().getColor(com.bratetra.aimodule.R.color.text_tip_color));
            }

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mholder.imgUrl.getLayoutParams();
            // Each column gets half of the screen width minus 15dp; e.g. 1080 px minus 45 px gives
            // about 517 px.
            float wwidth = (float) ((MyApplication.width - Utils.dp2px(context, 15)) / 2);
            params.width = (int) wwidth;

            // Remains 1 (a square image) when the image list is null or empty, because that
            // exception is caught.
            float heightWidthRatio = 1;

            try {
                heightWidthRatio = ((float) item.getImg_list().get(0).getWidth()) / item.getImg_list().get(0).getHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Height follows the first image's proportions, e.g. an 800x600 image at 517 px wide
            // gives 387 px.
            params.height = (int) (wwidth / heightWidthRatio);
            //宽高比 大于3：4
            if (params.height * 1.0f / wwidth > 4 / 3f || params.height == 0) {//error 返回为0
                // Reached when the image is taller than 3:4 or the height came out 0: a 600x1200
                // image would be twice as tall as it is wide, so it is capped at 517 * 4/3 = 689
                // px. A zero ratio gives Integer.MAX_VALUE and an infinite or NaN ratio gives 0,
                // and both end up here.
                params.height = (int) (wwidth * (4 / 3f));
            }

            // The params read from imgUrl are applied to the lltImg container.
            mholder.lltImg.setLayoutParams(params);

            // Without pictures the box keeps its computed size, but nothing is loaded into it.
            if (item.getImg_list() == null || item.getImg_list().size() == 0) {
                //不显示图片
            } else {
                GlideWrapper.loadImage(context, item.getImg_list().get(0).getImg_url(), mholder.imgUrl);
            }

            GlideWrapper.loadImageYX(context, item.getHeaderimg(), mholder.imgHead);
        }

    }

    @Override
    public int getItemCount() {
        // Never returns 0: the header counts even when mDatas is null or empty.
        if (mDatas == null || mDatas.size() == 0)
            return 1;
        return mDatas.size() + 1;
    }

    /**
     * Caches the card layout's child views once per inflated card.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvcontext;

        TextView tvname; //标题 ，昵称
        TextView tvZcount; //点赞数量
        ConstraintLayout lltImg;
        ImageView imgZ;
        ConstraintLayout lltparent;

        ImageView imgUrl;
        ImageView imgHead;
        LinearLayout lltZ;

        public MyViewHolder(View view) {
            super(view);
            tvcontext = (TextView) view.findViewById(R.id.tvcontext);
            tvname = (TextView) view.findViewById(R.id.tvname);

            tvZcount = (TextView) view.findViewById(R.id.tvZcount);
            lltImg = (ConstraintLayout) view.findViewById(R.id.lltImg);

            imgZ = (ImageView) view.findViewById(R.id.imgZ);

            lltparent = (ConstraintLayout) view.findViewById(R.id.lltparent);

            imgUrl = (ImageView) view.findViewById(R.id.imgUrl);
            imgHead = (ImageView) view.findViewById(R.id.imgHead);

            lltZ = (LinearLayout) view.findViewById(R.id.lltZ);
        }
    }

    /**
     * Holder for the header; it binds nothing.
     */
    class ZeroViewHolder extends RecyclerView.ViewHolder {

        public ZeroViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 is the header; every other position is a card.
        if (position == 0) {
            return 0;
        }

        return 1;
    }

}
