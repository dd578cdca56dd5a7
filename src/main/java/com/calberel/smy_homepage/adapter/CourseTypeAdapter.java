/*
 * Binds a course category tile: an icon loaded through the GIF loader and the category title.
 */
package com.calberel.smy_homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_basemodule.entity.CourseCateBean;
import com.calberel.smy_homepage.R;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class CourseTypeAdapter extends BaseQuickAdapter<CourseCateBean, BaseViewHolder> {

    public CourseTypeAdapter() {
        super(R.layout.home_item_course_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCateBean item) {
        ImageView img = helper.getView(R.id.ivIcon);
        // A non-zero local resource id wins over the icon URL; only when icon_int is 0 is the
        // remote icon loaded.
        if (item.getIcon_int() != 0) {
            GlideWrapper.loadImageGIF(item.getIcon_int(), img);
        } else {
            GlideWrapper.loadImageGIF(item.getIcon(), img);
        }
        helper.setText(R.id.tvName, item.getTitle());
    }
}
