/*
 * Groups a CourseDetailBean, a list of HotCourseBean recommendations and a list of CourseBean
 * entries into one object. The list of course entries starts out empty rather than null, while the
 * other two fields start out null. The only constructor takes a Parcel, so code outside this
 * package and its subclasses obtains instances through CREATOR.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.CourseBean;
import com.bratetra.basecomponet.common.bean.CourseDetailBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailEntity extends BaseEntity implements Parcelable {

    /**
     * detail_info : {}
     * course_list_recommend : [{},{},{}]
     */
    CourseDetailBean detail_info;
    List<HotCourseBean> course_list_recommend;
    /**
     * Initialised to an empty ArrayList, so getDetail_course_list returns a usable list even if no
     * setter has run. The getter returns this same instance, so adding items through it changes
     * the entity.
     */
    ArrayList<CourseBean> detail_course_list=new ArrayList<>();

    public CourseDetailBean getDetail_info() {
        return detail_info;
    }

    public void setDetail_info(CourseDetailBean detail_info) {
        this.detail_info = detail_info;
    }

    public List<HotCourseBean> getCourse_list_recommend() {
        return course_list_recommend;
    }

    public void setCourse_list_recommend(List<HotCourseBean> course_list_recommend) {
        this.course_list_recommend = course_list_recommend;
    }

    public ArrayList<CourseBean> getDetail_course_list() {
        return detail_course_list;
    }

    /**
     * Replaces the list reference outright; passing null undoes the empty-list default, and later
     * getter calls will then return null.
     */
    public void setDetail_course_list(ArrayList<CourseBean> detail_course_list) {
        this.detail_course_list = detail_course_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CourseDetailEntity(Parcel in) {

    }

    /**
     * newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<CourseDetailEntity> CREATOR = new Creator<CourseDetailEntity>() {
        @Override
        public CourseDetailEntity createFromParcel(Parcel source) {
            return new CourseDetailEntity(source);
        }

        @Override
        public CourseDetailEntity[] newArray(int size) {
            return new CourseDetailEntity[size];
        }
    };
}
