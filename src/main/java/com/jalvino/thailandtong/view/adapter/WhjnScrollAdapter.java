/*
 * Shows FmAudioItemBean albums as fixed 130 by 90 dp cards, each with its first image, its first
 * category as a colored tag and its title. The tag background cycles through three drawables by
 * position. Tapping a card opens AlbumDetailActivity for that album.
 */
package com.jalvino.thailandtong.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.ralrizo.ralrizo.R;
import com.bratetra.basecomponet.audioPlayer.FmAudioItemBean;
import com.bratetra.basecomponet.common.config.glide.GlideWrapper;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.fmmodule.view.activity.AlbumDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class WhjnScrollAdapter extends RecyclerView.Adapter<WhjnMyHolder5> {
    List<FmAudioItemBean> items = new ArrayList<>();
    private MyItemClickListener mItemClickListener;
    private Context context;

    public WhjnScrollAdapter(Context context, List<FmAudioItemBean> list) {
        this.context = context;
        // Uses the given list directly; setItems later clears and refills this same object, so the
        // caller's list changes too.
        this.items = list;

        new MainImageLoader(context, context.getClass().getName());
    }

    public void setItems(List<FmAudioItemBean> list) {
        // Copying first matters when the caller passes this adapter's own list, since clear would
        // otherwise empty the source before addAll. A null list leaves no items.
        List<FmAudioItemBean> newItems = list != null ? new ArrayList<>(list) : null;
        items.clear();
        if (newItems != null)
            items.addAll(newItems);
        notifyDataSetChanged();
    }


    @Override
    public WhjnMyHolder5 onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewPager.LayoutParams is used here only for its width and height fields.
        View view = LayoutInflater.from(context).inflate(R.layout.item_whjn, null);
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.height = DisplayUtil.dip2px(context, 90);
        params.width = DisplayUtil.dip2px(context, 130);

        view.setLayoutParams(params);

        // The listener is captured when the holder is created, so setOnItemClickListener affects
        // only holders created after the call.
        return new WhjnMyHolder5(view, mItemClickListener);

    }

    @Override
    public void onBindViewHolder(WhjnMyHolder5 holder, int position) {
        FmAudioItemBean album = items.get(position);
        // getImgs must be non-null. Only the first image is loaded, with 3 passed to
        // GlideWrapper.loadImageYJ.
        if (album.getImgs().size()>0) {
            FmAudioItemBean.ImgsItem imgsItem = album.getImgs().get(0);

            String imageurl1 = imgsItem.getImg_url();
            GlideWrapper.loadImageYJ(context, imageurl1, holder.imageView, 3);
        }

        if (album.getCates() != null && album.getCates().size() > 0) {
            if (album.getCates().get(0) != null) {
                holder.tv_tag.setText(album.getCates().get(0).getCate());
                holder.tv_tag.setVisibility(View.VISIBLE);
            } else
                holder.tv_tag.setVisibility(View.GONE);
        } else
            holder.tv_tag.setVisibility(View.GONE);

        // The tag color cycles every three rows: positions 0, 1 and 2 give j values 1, 2 and 0,
        // which pick drawables one, two and three, and the pattern repeats from position 3.
        int j = (position + 1) % 3;
        if (j == 1) {
            holder.tv_tag.setBackground(context.getResources().getDrawable(R.drawable.bg_whjn_jb_one));
        } else if (j == 2) {
            holder.tv_tag.setBackground(context.getResources().getDrawable(R.drawable.bg_whjn_jb_two));
        } else if (j == 0) {
            holder.tv_tag.setBackground(context.getResources().getDrawable(R.drawable.bg_whjn_jb_three));
        }

        holder.tv_title.setText(album.getTitle());
        // The context must be an Activity, because open takes it cast to one.
        holder.ctl_parent.setOnClickListener(view -> {
            AlbumDetailActivity.open((Activity) context, album.getId());

        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }






    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }


}
