/*
 * Builds and serves banner pages for a ViewPager. Each call to notifyDataSetChanged turns the
 * current BannerBean list into a fresh list of ImageViews and starts loading each image, either
 * with rounded corners or with the shared rectangle options, depending on type. instantiateItem
 * then hands out those prebuilt views by position. getItemPosition makes the pager drop and
 * recreate every page on each change. Callers set the list (and the type) first and then call
 * notifyDataSetChanged, because until then no views exist.
 */
package com.bratetra.basecomponet.common.view.widget.bannerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import java.util.LinkedList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private Context mContext;
    private List<BannerBean> mBannerList;
    private LinkedList<ImageView> mViews;
    private int type;//1 城市首页头图样式  缺省使用首页样式

    private MainImageLoader imageLoader;

    public BannerAdapter(Context mContext) {
        this.mContext = mContext;
        // The loader is keyed by the context's runtime class name, but this adapter only calls
        // displayImageViewRound, which does not read that key.
        imageLoader = new MainImageLoader(mContext, mContext.getClass().getName());
    }

    public void setmBannerList(List<BannerBean> mBannerList) {
        this.mBannerList = mBannerList;
    }

    @Override
    public int getCount() {
        // The count follows the bean list, while the pages come from mViews, so
        // notifyDataSetChanged must run after every list change to keep the two in step.
        return mBannerList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Before the first notifyDataSetChanged there are no views to add, so null is returned.
        if (mViews == null) {
            return null;
        }
        ImageView imageView = mViews.get(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page object itself is removed, since the view list is replaced on every data change
        // and may no longer hold the view that was added for this position.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        //所有页面在数据更新时重新创建
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        // A null list leaves the previous views in place, and an empty list yields an empty view
        // list. Each page is 300 dp wide, passed through DisplayUtil.dip2px, and fills the height;
        // FIT_XY stretches the image to that box. Type 1 gets a radius of 3 passed to
        // displayImageViewRound, while any other type, including the default 0, gets plain
        // rectangle options.
        if (mBannerList != null) {
            mViews = new LinkedList<ImageView>();
            if (mBannerList.size() > 0) {
                for (BannerBean bean : mBannerList) {
                    ImageView item = new ImageView(mContext);
                    item.setLayoutParams(new ViewGroup.LayoutParams(DisplayUtil.dip2px(mContext, 300), ViewGroup.LayoutParams.MATCH_PARENT));
                    item.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (type == 1){
                        imageLoader.displayImageViewRound(bean.getImg_url(),item,3);
                    }else {
                        ImageLoader.getInstance().displayImage(bean.getImg_url(),item, DisplayImageOption.getRectangleImageOptions(0,0,0));
                    }
                    mViews.add(item);
                }
            }
        }

        // The superclass call must follow the rebuild so that the pager, told POSITION_NONE,
        // instantiates its pages again from the new views.
        super.notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
