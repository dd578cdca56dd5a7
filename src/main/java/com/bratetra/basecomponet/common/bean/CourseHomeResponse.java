/*
 * Carries the full data for the course home page: a Result holding the banner, the course category
 * data and several course lists, placed under the fields inherited from BaseResponseBean. When
 * parcelled, the inherited fields go first through the superclass, and then the whole Result is
 * written as a single Serializable. The Parcel constructor reads back in that same order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 课程首页全部数据返回
 */
public class CourseHomeResponse extends BaseResponseBean{
    /**
     * Null on a new instance; a null Result is written to the parcel and comes back as null.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * writeSerializable serializes this whole object graph, so every non-null field's type must be
     * Serializable, or writing the parcel fails at run time.
     */
    public static class Result implements Serializable {
        HotCourseResponse today_course;
        BannerResponse ad;
        HotCourseResponse groupon_promotion;
        HotCourseResponse hot_course;
        HotCourseResponse new_course;
        CourseCateResponse course_cate;

        public HotCourseResponse getToday_course() {
            return today_course;
        }

        public void setToday_course(HotCourseResponse today_course) {
            this.today_course = today_course;
        }

        public BannerResponse getAd() {
            return ad;
        }

        public void setAd(BannerResponse ad) {
            this.ad = ad;
        }

        public HotCourseResponse getGroupon_promotion() {
            return groupon_promotion;
        }

        public void setGroupon_promotion(HotCourseResponse groupon_promotion) {
            this.groupon_promotion = groupon_promotion;
        }

        public CourseCateResponse getCourse_cate() {
            return course_cate;
        }

        public void setCourse_cate(CourseCateResponse course_cate) {
            this.course_cate = course_cate;
        }

        public HotCourseResponse getNew_course() {
            return new_course;
        }

        public void setNew_course(HotCourseResponse new_course) {
            this.new_course = new_course;
        }

        public HotCourseResponse getHot_course() {
            return hot_course;
        }

        public void setHot_course(HotCourseResponse hot_course) {
            this.hot_course = hot_course;
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass fields must come first, because the Parcel constructor calls super(in)
        // before it reads result.
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.result);
    }

    public CourseHomeResponse() {
    }

    protected CourseHomeResponse(Parcel in) {
        super(in);
        // The cast holds only for data written by writeToParcel above, since that is where the
        // Result was put at this position.
        this.result = (Result) in.readSerializable();
    }

    /**
     * Android finds this field by the exact name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<CourseHomeResponse> CREATOR = new Parcelable.Creator<CourseHomeResponse>() {
        @Override
        public CourseHomeResponse createFromParcel(Parcel source) {
            return new CourseHomeResponse(source);
        }

        @Override
        public CourseHomeResponse[] newArray(int size) {
            return new CourseHomeResponse[size];
        }
    };
}
