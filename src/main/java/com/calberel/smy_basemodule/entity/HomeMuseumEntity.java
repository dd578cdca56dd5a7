/*
 * Carries the data of one museum home page: a menu list, course categories, two single BaoBean
 * entries, hot topics, and an ExhibitionType that groups four exhibition lists. Data enters
 * through the setters or, for fields without a modifier, by direct access from classes in this
 * package, and it leaves through the getters. The getters hand back the stored references, so
 * edits to a returned list change this entity. Nothing is copied or validated, and a field that
 * was never set reads as null. Android recreates instances through CREATOR, which passes the
 * Parcel to the protected constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.TopicBean;

import java.io.Serializable;
import java.util.List;

public class HomeMuseumEntity extends BaseEntity {


    /**
     * Fields with no access modifier are visible to every class in this package, so code there can
     * set them without calling the setters.
     */
    List<MenuBean> menu_list;
    private List<CourseCateBean> cate_list;
    BaoBean draw_talk;
    BaoBean everyday_treasure;

    public List<MenuBean> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(List<MenuBean> menu_list) {
        this.menu_list = menu_list;
    }

    public List<CourseCateBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<CourseCateBean> cate_list) {
        this.cate_list = cate_list;
    }

    public BaoBean getDraw_talk() {
        return draw_talk;
    }

    public void setDraw_talk(BaoBean draw_talk) {
        this.draw_talk = draw_talk;
    }

    public BaoBean getEveryday_treasure() {
        return everyday_treasure;
    }

    public void setEveryday_treasure(BaoBean everyday_treasure) {
        this.everyday_treasure = everyday_treasure;
    }


    private List<TopicBean> hot_topic;
    ExhibitionType hot_exhibition;

    public List<TopicBean> getHot_topic() {
        return hot_topic;
    }

    public void setHot_topic(List<TopicBean> hot_topic) {
        this.hot_topic = hot_topic;
    }

    public ExhibitionType getHot_exhibition() {
        return hot_exhibition;
    }

    public void setHot_exhibition(ExhibitionType hot_exhibition) {
        this.hot_exhibition = hot_exhibition;
    }

    /**
     * Groups four lists of HomeExhibitionDto.Exhibition; because it is Serializable, Java
     * serialization of an instance succeeds only if each list and every element in it is
     * serializable too.
     */
    public static class ExhibitionType implements Serializable {


        private List<HomeExhibitionDto.Exhibition> ahead_list;
        private List<HomeExhibitionDto.Exhibition> hot_list;
        private List<HomeExhibitionDto.Exhibition> around_list;
        private List<HomeExhibitionDto.Exhibition> recommend_list;

        public List<HomeExhibitionDto.Exhibition> getRecommend_list() {
            return recommend_list;
        }

        public void setRecommend_list(List<HomeExhibitionDto.Exhibition> recommend_list) {
            this.recommend_list = recommend_list;
        }

        public List<HomeExhibitionDto.Exhibition> getAround_list() {
            return around_list;
        }

        public void setAround_list(List<HomeExhibitionDto.Exhibition> around_list) {
            this.around_list = around_list;
        }

        public List<HomeExhibitionDto.Exhibition> getHot_list() {
            return hot_list;
        }

        public void setHot_list(List<HomeExhibitionDto.Exhibition> hot_list) {
            this.hot_list = hot_list;
        }

        public List<HomeExhibitionDto.Exhibition> getAhead_list() {
            return ahead_list;
        }

        public void setAhead_list(List<HomeExhibitionDto.Exhibition> ahead_list) {
            this.ahead_list = ahead_list;
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


    }

    protected HomeMuseumEntity(Parcel in) {

    }

    /**
     * Android looks up this static field by name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<HomeMuseumEntity> CREATOR = new Parcelable.Creator<HomeMuseumEntity>() {
        @Override
        public HomeMuseumEntity createFromParcel(Parcel source) {
            return new HomeMuseumEntity(source);
        }

        @Override
        public HomeMuseumEntity[] newArray(int size) {
            return new HomeMuseumEntity[size];
        }
    };
}
