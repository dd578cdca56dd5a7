package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.List;

public class HotCourseAdapter extends BaseQuickAdapter<HotCourseBean, BaseViewHolder> {
    /**
     * Each bind appends its cover view once; a recycled view that is already in the list is not
     * added again, so the list holds each view once and never null.
     */
    private List<ImageView> imgviews = new ArrayList<>();

    public HotCourseAdapter() {
        super(R.layout.home_item_hot_course);
        imgviews = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCourseBean item) {
        ImageView img = helper.getView(R.id.iv_cover);
        if (!imgviews.contains(img)) {
            imgviews.add(img);
        }

        GlideWrapper.loadRounddedCornersImage(item.getCover_img(), img, 3);
        helper.setText(R.id.tv_title, item.getTitle());

        // Clicks on main_layout go to the adapter's item child click listener, not the item click
        // listener.
        helper.addOnClickListener(R.id.main_layout);
    }

    public List<ImageView> getImgviews() {
        return imgviews;
    }

    /**
     * Later binds append to the list given here.
     */
    public void setImgviews(List<ImageView> imgviews) {
        this.imgviews = imgviews;
    }
}
