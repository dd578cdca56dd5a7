/*
 * RecyclerView adapter that renders Topic.Result.Items as ranked topic_item rows. setItems appends
 * a page after the existing rows and tells the view only about that new range, so rows already on
 * screen are kept. Binding shows each item's header image, its content between '#' marks, and its
 * listen and reply counts. Rank colours depend only on the row position, and the reply icon
 * depends only on reply_num. The click listener reaches holders through onCreateViewHolder, so it
 * must be set before the rows it should serve are created.
 */
package com.calberel.smy_destination.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicMyHolder> {
    private List<Topic.Result.Items> items = new ArrayList<>();
    private MainImageLoader imageLoader;
    private MyItemClickListener mItemClickListener;
    /**
     * Set to true to hide the rank number in every row bound afterwards.
     */
    private boolean numberSta = false;
    private Context context;

    public void setNumberSta(boolean numberSta) {
        this.numberSta = numberSta;
    }

    public TopicAdapter(Context context) {
        this.context = context;
        this.imageLoader = new MainImageLoader(context, context.getClass().getName());
    }

    public List<Topic.Result.Items> getItems() {
        return items;
    }
    /**
     * Inserts at the old size, so the list only grows. For example, 15 rows plus 5 new items
     * notifies inserts at 15 to 19. A null list throws from addAll.
     */
    public void setItems(List<Topic.Result.Items> items) {
        int start = getItems().size();
        this.items.addAll(start, items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public TopicMyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_item, parent, false);
        return new TopicMyHolder(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(TopicMyHolder holder, int position) {
        Topic.Result.Items itemBean = items.get(position);
        ImageLoader.getInstance().displayImage(itemBean.getHeaderimg(), holder.imgHead, DisplayImageOption.getCircleImageOptions());
        // Position 0 shows "1", position 9 shows "10". The rank follows adapter order, not the
        // data.
        holder.tvNumber.setText(""+(position+1));
        holder.tvName.setText("#"+itemBean.getContent()+"#");
        holder.tvTcount.setText(itemBean.getListen_num()+"");
        holder.tvPls.setText(itemBean.getReply_num()+"");
        if (numberSta){
            holder.tvNumber.setVisibility(View.GONE);
        }
        Drawable drawableLeft;
        int pic = 0;
        // Tier thresholds: 1000 or more replies selects icon_yuyin_hong, 100 to 999 selects
        // icon_yuyin_cheng, 1 to 99 selects icon_yuyin_huang, and anything else selects
        // icon_yuyin_hui. For example, 0 replies falls through to the last branch.
        if (itemBean.getReply_num()>=1000){
            pic = R.mipmap.icon_yuyin_hong;
        } else if (itemBean.getReply_num()>=100) {
            pic = R.mipmap.icon_yuyin_cheng;
        } else if (itemBean.getReply_num()>0){
            pic = R.mipmap.icon_yuyin_huang;
        } else {
            pic = R.mipmap.icon_yuyin_hui;
        }
        // The first three positions each get their own colour in bold. Every other position gets
        // color_FF8D8D8D in normal weight, which also undoes bold styling left on a recycled
        // holder.
        if (position == 0){
            holder.tvNumber.setTextColor(context.getResources().getColor(R.color.color_FFFF5428));
            holder.tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else if (position == 1){
            holder.tvNumber.setTextColor(context.getResources().getColor(R.color.color_FFFF9400));
            holder.tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else if (position == 2){
            holder.tvNumber.setTextColor(context.getResources().getColor(R.color.color_FFFFCE00));
            holder.tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            holder.tvNumber.setTextColor(context.getResources().getColor(R.color.color_FF8D8D8D));
            holder.tvNumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The tier icon is placed left of the reply count at its intrinsic bounds.
        drawableLeft = context.getResources().getDrawable(pic);
        holder.tvPls.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The value is passed into each holder at creation, so holders that already exist keep the
     * listener they were given.
     */
    public void setOnItemClickListener(MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
