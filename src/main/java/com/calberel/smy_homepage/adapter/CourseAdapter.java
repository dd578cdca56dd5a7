/*
 * Binds a course collection card with a rounded cover, title, description, course count and read
 * count.
 */
package com.calberel.smy_homepage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calberel.smy_homepage.R;
import com.calberel.smy_homepage.dto.BestCourseListDto;
import com.bratetra.basecomponet.imageload.GlideWrapper;

public class CourseAdapter extends BaseQuickAdapter<BestCourseListDto, BaseViewHolder> {

    public CourseAdapter() {
        super(R.layout.home_head_course_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BestCourseListDto item) {

        GlideWrapper.loadRounddedCornersImage(item.getImg_url(), helper.getView(R.id.img), 3);
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvContext, item.getContent());
        // The count is shown as a total, e.g. a count of 5 gives 共5门课程 (5 courses in all); the
        // next line shows viewers as N人看过.
        helper.setText(R.id.tv_course_num, "共"+item.getCourse_count()+"门课程");
        helper.setText(R.id.tvSencount, item.getRead_count() + "人看过");

    }
}
