/*
 * Carries the data of one school home page as ten lists: ads, course categories, several
 * HotCourseBean lists, guiders, a ranking, free chapters and menus. writeToParcel writes the ten
 * lists in field order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Lists whose element types provide a CREATOR use the typed Parcel calls. The
 * rest use writeList and readList with the element class's loader. Getters and setters pass the
 * stored references through unchanged.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.ChapterBean;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.RankBean;

import java.util.ArrayList;
import java.util.List;

public class HomeSchoolEntity extends BaseEntity {


    /**
     * ad_info and course_cate are private and reachable only through their accessors; the other
     * eight lists have no modifier and are open to the whole package.
     */
    private List<Ad_info> ad_info;
    private List<CourseCateBean> course_cate;
    List<HotCourseBean> hot_course;
    List<HotCourseBean> groupon_promotion;
    List<GuiderInfoBean> super_guider;
    List<HotCourseBean> new_course;
    List<RankBean> hot_list;
    List<HotCourseBean> today_course;
    List<ChapterBean> today_free;
    List<MenuBean> menu_list;

    public List<Ad_info> getAd_info() {
        return ad_info;
    }

    public void setAd_info(List<Ad_info> ad_info) {
        this.ad_info = ad_info;
    }

    public List<CourseCateBean> getCourse_cate() {
        return course_cate;
    }

    public void setCourse_cate(List<CourseCateBean> course_cate) {
        this.course_cate = course_cate;
    }

    public List<HotCourseBean> getHot_course() {
        return hot_course;
    }

    public void setHot_course(List<HotCourseBean> hot_course) {
        this.hot_course = hot_course;
    }

    public List<HotCourseBean> getGroupon_promotion() {
        return groupon_promotion;
    }

    public void setGroupon_promotion(List<HotCourseBean> groupon_promotion) {
        this.groupon_promotion = groupon_promotion;
    }

    public List<GuiderInfoBean> getSuper_guider() {
        return super_guider;
    }

    public void setSuper_guider(List<GuiderInfoBean> super_guider) {
        this.super_guider = super_guider;
    }

    public List<HotCourseBean> getNew_course() {
        return new_course;
    }

    public void setNew_course(List<HotCourseBean> new_course) {
        this.new_course = new_course;
    }

    public List<RankBean> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<RankBean> hot_list) {
        this.hot_list = hot_list;
    }

    public List<HotCourseBean> getToday_course() {
        return today_course;
    }

    public void setToday_course(List<HotCourseBean> today_course) {
        this.today_course = today_course;
    }

    public List<ChapterBean> getToday_free() {
        return today_free;
    }

    public void setToday_free(List<ChapterBean> today_free) {
        this.today_free = today_free;
    }

    public List<MenuBean> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(List<MenuBean> menu_list) {
        this.menu_list = menu_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size and then each element. A null list is written as a
        // marker that reads back as null. The lists of Serializable beans go through writeList,
        // which tags each element with its type.
        dest.writeTypedList(this.ad_info);
        // Each write must stay at the same position as its matching read in the constructor,
        // because a Parcel carries no field names. For example, moving hot_course after
        // groupon_promotion here but not there would silently swap those two HotCourseBean lists.
        dest.writeTypedList(this.course_cate);
        dest.writeList(this.hot_course);
        dest.writeList(this.groupon_promotion);
        dest.writeTypedList(this.super_guider);
        dest.writeList(this.new_course);
        dest.writeList(this.hot_list);
        dest.writeList(this.today_course);
        dest.writeTypedList(this.today_free);
        dest.writeList(this.menu_list);
    }

    /**
     * Reads all ten lists in the order writeToParcel writes them. A null list written with
     * writeList comes back as an empty list.
     */
    protected HomeSchoolEntity(Parcel in) {
        // Typed reads call the element type's CREATOR for each item, so Ad_info, CourseCateBean,
        // GuiderInfoBean and ChapterBean must each provide one; a type without it would not
        // compile here.
        this.ad_info = in.createTypedArrayList(Ad_info.CREATOR);
        this.course_cate = in.createTypedArrayList(CourseCateBean.CREATOR);
        // readList appends into the list it is given, so an empty ArrayList is created first; the
        // class loader passed in loads the element classes found in the stream.
        this.hot_course = new ArrayList<HotCourseBean>();
        in.readList(this.hot_course, HotCourseBean.class.getClassLoader());
        this.groupon_promotion = new ArrayList<HotCourseBean>();
        in.readList(this.groupon_promotion, HotCourseBean.class.getClassLoader());
        this.super_guider = in.createTypedArrayList(GuiderInfoBean.CREATOR);
        this.new_course = new ArrayList<HotCourseBean>();
        in.readList(this.new_course, HotCourseBean.class.getClassLoader());
        // hot_list holds RankBean, not HotCourseBean, so its loader comes from RankBean.
        this.hot_list = new ArrayList<RankBean>();
        in.readList(this.hot_list, RankBean.class.getClassLoader());
        this.today_course = new ArrayList<HotCourseBean>();
        in.readList(this.today_course, HotCourseBean.class.getClassLoader());
        this.today_free = in.createTypedArrayList(ChapterBean.CREATOR);
        this.menu_list = new ArrayList<MenuBean>();
        in.readList(this.menu_list, MenuBean.class.getClassLoader());
    }

    /**
     * Android rebuilds instances through this field; createFromParcel runs the constructor above,
     * so it only works on parcels produced by writeToParcel in this class.
     */
    public static final Parcelable.Creator<HomeSchoolEntity> CREATOR = new Parcelable.Creator<HomeSchoolEntity>() {
        @Override
        public HomeSchoolEntity createFromParcel(Parcel source) {
            return new HomeSchoolEntity(source);
        }

        @Override
        public HomeSchoolEntity[] newArray(int size) {
            return new HomeSchoolEntity[size];
        }
    };

}
