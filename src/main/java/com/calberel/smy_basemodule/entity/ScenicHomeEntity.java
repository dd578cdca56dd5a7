/*
 * Holds one response's worth of home-page content for a scenic spot: a ScenicDetailBean plus lists
 * of hot courses, other and official guide entries, nearby spots, stories, and the bao, bowen and
 * zhanlan lists. Every accessor only reads or assigns a field. Getters hand back the same list
 * object that was set, so the caller and this entity share it. The Parcelable members meet the
 * BaseEntity contract, and CREATOR builds instances only through the protected Parcel constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.bean.NewsBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.StoryBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicHomeEntity extends BaseEntity {
    ScenicDetailBean scenic_info;
    private List<HotCourseBean> hot_course;
    private List<GuiderBean> other_explain;
    private List<GuiderBean> official_explain;
    /**
     * These two lists are public, unlike the others, so any code can assign them directly without
     * going through the setters.
     */
    public List<ScenicBean> scenic_nearby;
    public List<StoryBean> story_list;


    /**
     * These are declared as ArrayList rather than List, so their setters accept only ArrayList
     * instances; being package-private, they are visible to other classes in this package.
     */
    ArrayList<BroadCastPointBean> bao;
    ArrayList<NewsBean> bowen;
    ArrayList<HomeExhibitionDto.Exhibition> zhanlan;


    public ScenicDetailBean getScenic_info() {
        return scenic_info;
    }

    public void setScenic_info(ScenicDetailBean scenic_info) {
        this.scenic_info = scenic_info;
    }

    public List<GuiderBean> getOther_explain() {
        return other_explain;
    }

    public void setOther_explain(List<GuiderBean> other_explain) {
        this.other_explain = other_explain;
    }

    public List<HotCourseBean> getHot_course() {
        return hot_course;
    }

    public void setHot_course(List<HotCourseBean> hot_course) {
        this.hot_course = hot_course;
    }

    public List<ScenicBean> getScenic_nearby() {
        return scenic_nearby;
    }

    public void setScenic_nearby(List<ScenicBean> scenic_nearby) {
        this.scenic_nearby = scenic_nearby;
    }

    public List<StoryBean> getStory_list() {
        return story_list;
    }

    public void setStory_list(List<StoryBean> story_list) {
        this.story_list = story_list;
    }

    public List<GuiderBean> getOfficial_explain() {
        return official_explain;
    }

    public void setOfficial_explain(List<GuiderBean> official_explain) {
        this.official_explain = official_explain;
    }

    public ArrayList<BroadCastPointBean> getBao() {
        return bao;
    }

    public void setBao(ArrayList<BroadCastPointBean> bao) {
        this.bao = bao;
    }

    public ArrayList<HomeExhibitionDto.Exhibition> getZhanlan() {
        return zhanlan;
    }

    public void setZhanlan(ArrayList<HomeExhibitionDto.Exhibition> zhanlan) {
        this.zhanlan = zhanlan;
    }

    public ArrayList<NewsBean> getBowen() {
        return bowen;
    }

    public void setBowen(ArrayList<NewsBean> bowen) {
        this.bowen = bowen;
    }

    /**
     * Returning 0 signals that the parcelled form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Declaring this constructor removes the implicit no-argument one, so outside this package and
     * subclasses, instances come only from here through CREATOR.
     */
    protected ScenicHomeEntity(Parcel in) {
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of the given
     * size whose slots all start null.
     */
    public static final Parcelable.Creator<ScenicHomeEntity> CREATOR = new Parcelable.Creator<ScenicHomeEntity>() {
        @Override
        public ScenicHomeEntity createFromParcel(Parcel source) {
            return new ScenicHomeEntity(source);
        }

        @Override
        public ScenicHomeEntity[] newArray(int size) {
            return new ScenicHomeEntity[size];
        }
    };
}
