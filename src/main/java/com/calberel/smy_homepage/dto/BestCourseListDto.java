/*
 * Describes one premium course series on the home page as display fields, and it can be passed
 * between screens as a Parcelable. writeToParcel and the Parcel constructor move the six strings
 * in the same fixed order, and CREATOR rebuilds instances from that order.
 */
package com.calberel.smy_homepage.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 首页“精品课程”的一个系列：封面、标题、简介、课程数和阅读数；id 是点开的课程 id。
 */
public class BestCourseListDto extends BaseEntity {

    private String id;
    private String img_url;
    private String title;
    private String content;
    /**
     * Counts are strings; parse them before doing arithmetic.
     */
    private String course_count;
    private String read_count;

    public BestCourseListDto() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCourse_count() {
        return course_count;
    }

    public void setCourse_count(String course_count) {
        this.course_count = course_count;
    }

    public String getRead_count() {
        return read_count;
    }

    public void setRead_count(String read_count) {
        this.read_count = read_count;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in the Parcel constructor, or each later field
        // would receive a neighbour's value.
        dest.writeString(this.id);
        dest.writeString(this.img_url);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.course_count);
        dest.writeString(this.read_count);
    }

    /**
     * Reads the six strings in write order; a null written by writeString comes back as null.
     */
    protected BestCourseListDto(Parcel in) {
        this.id = in.readString();
        this.img_url = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.course_count = in.readString();
        this.read_count = in.readString();
    }

    /**
     * Parcelable looks for this public static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator<BestCourseListDto> CREATOR = new Parcelable.Creator<BestCourseListDto>() {
        @Override
        public BestCourseListDto createFromParcel(Parcel source) {
            return new BestCourseListDto(source);
        }

        @Override
        public BestCourseListDto[] newArray(int size) {
            return new BestCourseListDto[size];
        }
    };
}
