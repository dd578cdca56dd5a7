/*
 * Wraps a single list of HotCourseBean entries with a getter and a setter. The only constructor
 * takes a Parcel, so code outside this package and its subclasses gets instances from CREATOR.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.HotCourseBean;

import java.util.List;

public class CourseListEntity  extends BaseEntity implements Parcelable {
    /**
     * Not initialised, so it is null until setCourse_list runs; the getter returns the stored
     * reference, not a copy.
     */
    private List<HotCourseBean> course_list;


    public List<HotCourseBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(List<HotCourseBean> course_list) {
        this.course_list = course_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected CourseListEntity(Parcel in) {


    }

    public static final Creator<CourseListEntity> CREATOR = new Creator<CourseListEntity>() {
        @Override
        public CourseListEntity createFromParcel(Parcel source) {
            return new CourseListEntity(source);
        }

        @Override
        public CourseListEntity[] newArray(int size) {
            return new CourseListEntity[size];
        }
    };
}
