/*
 * ViewPager adapter with one new ImageView per page. Each page loads its image through
 * GlideWrapper from img_url, or from file_url when img_url is empty. Pages are added to the
 * container on instantiateItem and removed on destroyItem.
 */
package com.calberel.smy_destination.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.calberel.smy_basemodule.dto.Img_list;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.List;

/**
 * 点评详情的图片翻页：每页一张图，优先用 img_url，没有时用 file_url。
 */
public class ImgViewPagerAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<Img_list> imgs;

    public ImgViewPagerAdapter(Activity activity, List<Img_list> imgs) {
        this.activity = activity;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is not called for it.
        return imgs == null ? 0 : imgs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key returned by instantiateItem is the ImageView itself, so identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Views are not recycled: every page instantiation creates and loads a new ImageView.
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Img_list img = imgs.get(position);
        // file_url is used whenever img_url is empty according to StringUtils.isEmpty. file_url
        // itself is not checked.
        String url = StringUtils.isEmpty(img.getImg_url()) ? img.getFile_url() : img.getImg_url();
        GlideWrapper.loadImage(url, imageView);
        container.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This removes exactly the view that instantiateItem added for this page.
        container.removeView((View) object);
    }
}
