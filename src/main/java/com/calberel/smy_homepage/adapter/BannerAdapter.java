/*
 * Supplies the pages of a banner carousel from a list of ads. Each page is a full-size image item
 * whose click reports the current position to the banner's listener. If that listener also
 * implements AdsAware, it gets the context and the ad list when it is set, so it can turn a
 * position back into an ad.
 */
package com.calberel.smy_homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.entity.Ad_info;
import com.calberel.smy_homepage.databinding.ItemAdvertiseBinding;
import com.calberel.uiframework.banner.BannerLayout;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

/**
 * 轮播图（BannerLayout）的适配器：每页一张广告图，点击把位置交给 OnBannerItemClickListener。
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {

    /**
     * 需要知道轮播内容的点击监听（只拿到位置不够用时）：设置给适配器时会收到上下文和广告列表。
     */
    public interface AdsAware {
        void setAds(Context context, List<Ad_info> ads);
    }

    private final Context context;
    /**
     * Kept by reference, so changes the caller makes to the list show up after a notify.
     */
    private final List<Ad_info> ads;
    private BannerLayout.OnBannerItemClickListener onBannerItemClickListener;

    public BannerAdapter(Context context, List<Ad_info> ads) {
        this.context = context;
        this.ads = ads;
    }

    public void setOnBannerItemClickListener(BannerLayout.OnBannerItemClickListener listener) {
        this.onBannerItemClickListener = listener;
        // setAds is called once, when the listener is set, with the same list reference the
        // adapter holds.
        if (listener instanceof AdsAware) {
            ((AdsAware) listener).setAds(context, ads);
        }
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAdvertiseBinding binding = ItemAdvertiseBinding.inflate(LayoutInflater.from(context), parent, false);
        // 每页占满整个轮播区域。
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        Ad_info ad = ads.get(position);
        // A null ad entry passes a null URL to the image loader instead of failing here.
        GlideWrapper.loadImage(ad == null ? null : ad.getImg_url(), holder.binding.image);
        holder.itemView.setOnClickListener(v -> {
            if (onBannerItemClickListener != null) {
                // The position is read when the tap happens, not the one captured at bind time, so
                // it stays correct if items moved after binding.
                onBannerItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty banner instead of an exception.
        return ads == null ? 0 : ads.size();
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ItemAdvertiseBinding binding;

        BannerHolder(ItemAdvertiseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
