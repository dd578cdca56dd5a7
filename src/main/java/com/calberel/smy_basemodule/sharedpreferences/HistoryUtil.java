/*
 * Keeps a most-recent-first list of viewed courses in SharedPreference under recent_click_course,
 * and copies course detail beans into HotCourseBean. recordHistory is static and rewrites the
 * whole stored list on each call. The two converters are instance methods that only copy fields
 * and touch no storage.
 */
package com.calberel.smy_basemodule.sharedpreferences;

import android.app.Activity;

import com.bratetra.basecomponet.common.bean.CourseDetailBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;

import java.util.ArrayList;
import java.util.List;

public class HistoryUtil {
    public static void recordHistory(Activity activity, CourseDetailBean bean){
        List<CourseDetailBean> beans = (List<CourseDetailBean>) SharedPreference.getObject(activity,"recent_click_course");
        if (null==beans){
            beans = new ArrayList<>();
        }
        // An earlier entry with the same id is removed, so a revisited course moves to the front
        // instead of appearing twice; stored ids must be non-null because equals is called on
        // them.
        for (int i=0;i<beans.size();i++){
            CourseDetailBean tmpBean = beans.get(i);
            if (tmpBean.getId().equals(bean.getId())){
                beans.remove(i);
                break;
            }
        }
        // Caps the list at 20: with 20 stored and a new id, the last (oldest) entry goes before
        // the insert, leaving 20.
        if (beans.size()==20){
            beans.remove(beans.get(beans.size()-1));
        }
        beans.add(0,bean);
        // A failed save is only printed; the visit is then lost, but the caller sees no error.
        try {
            SharedPreference.saveObject(activity,beans,"recent_click_course");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public List<HotCourseBean> detailToHotList(List<CourseDetailBean> courses){
        List<HotCourseBean> tempCourses = new ArrayList<>();
        if (courses == null){
            return tempCourses;
        }
        for (CourseDetailBean course:
                courses) {
            // Null entries and entries with an empty id are dropped, so the result can be shorter
            // than the input.
            if (course!=null && !StringUtils.isEmpty(course.getId())){
                tempCourses.add(detailToHot(course));
            }
        }
        return tempCourses;
    }

    public HotCourseBean detailToHot(CourseDetailBean detailBean){
        HotCourseBean hotCourseBean = new HotCourseBean();
        hotCourseBean.setId(detailBean.getId());
        hotCourseBean.setTitle(detailBean.getTitle());
        hotCourseBean.setCover_img(detailBean.getCover_img());
        hotCourseBean.setTags(detailBean.getTags());
        // Concatenation with an empty string turns the buyer count into text; for example, 35
        // becomes "35".
        hotCourseBean.setHistory_buyer_total(""+detailBean.getHistory_buyer_total());
        hotCourseBean.setAlbum_id(detailBean.getAlbum_id());
        hotCourseBean.setHas_groupon(detailBean.getHas_groupon());
        hotCourseBean.setShort_brief(detailBean.getShort_brief());
        hotCourseBean.setPrice_type(detailBean.getPrice_type());
        return hotCourseBean;
    }
}
