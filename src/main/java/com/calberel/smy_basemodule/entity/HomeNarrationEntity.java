/*
 * Carries the data of one narration home page: menus, course categories, two ScenicType groups,
 * hot topics, free-experience items, panorama items and one MuseumBean. Each ScenicType group is
 * split into domestic and abroad ScenicBean lists. Setters store the given reference and getters
 * return it unchanged, so a list that is fetched and then edited is also edited inside the entity.
 * Fields left unset read as null. The Parcelable code at the bottom feeds the Parcel from CREATOR
 * to the protected constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FreeNarrationBean;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.MuseumBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.TopicBean;
import com.bratetra.basecomponet.common.bean.VRBean;

import java.io.Serializable;
import java.util.List;

public class HomeNarrationEntity extends BaseEntity {


    List<MenuBean> menu_list;
    private List<CourseCateBean> cate_list;
    /**
     * Both hot_scenic and hot_museum use the ScenicType shape, so each holds its own pair of
     * domestic and abroad lists, and either one can stay null while the other is set.
     */
    ScenicType hot_scenic;
    ScenicType hot_museum;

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

    public ScenicType getHot_scenic() {
        return hot_scenic;
    }

    public void setHot_scenic(ScenicType hot_scenic) {
        this.hot_scenic = hot_scenic;
    }

    public ScenicType getHot_museum() {
        return hot_museum;
    }

    public void setHot_museum(ScenicType hot_museum) {
        this.hot_museum = hot_museum;
    }

    /**
     * Because it is Serializable, serializing a ScenicType also needs the two lists and every
     * ScenicBean inside them to be serializable.
     */
    public static class ScenicType implements Serializable {

        private List<ScenicBean> domestic;
        private List<ScenicBean> abroad;

        public List<ScenicBean> getDomestic() {
            return domestic;
        }

        public void setDomestic(List<ScenicBean> domestic) {
            this.domestic = domestic;
        }

        public List<ScenicBean> getAbroad() {
            return abroad;
        }

        public void setAbroad(List<ScenicBean> abroad) {
            this.abroad = abroad;
        }
    }

    private List<TopicBean> hot_topic;

    public List<TopicBean> getHot_topic() {
        return hot_topic;
    }

    public void setHot_topic(List<TopicBean> hot_topic) {
        this.hot_topic = hot_topic;
    }

    private List<FreeNarrationBean> free_experience;

    public List<FreeNarrationBean> getFree_experience() {
        return free_experience;
    }

    public void setFree_experience(List<FreeNarrationBean> free_experience) {
        this.free_experience = free_experience;
    }

    private List<VRBean> scenic_pano;

    public List<VRBean> getScenic_pano() {
        return scenic_pano;
    }

    public void setScenic_pano(List<VRBean> scenic_pano) {
        this.scenic_pano = scenic_pano;
    }

    /**
     * A single MuseumBean, not a list; like the other fields without a modifier, classes in this
     * package can assign it directly.
     */
    MuseumBean ai_museum;

    public MuseumBean getAi_museum() {
        return ai_museum;
    }

    public void setAi_museum(MuseumBean ai_museum) {
        this.ai_museum = ai_museum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {


    }

    protected HomeNarrationEntity(Parcel in) {

    }

    /**
     * createFromParcel hands the Parcel to the protected constructor; newArray returns an array of
     * the given size in which every slot is null.
     */
    public static final Parcelable.Creator<HomeNarrationEntity> CREATOR = new Parcelable.Creator<HomeNarrationEntity>() {
        @Override
        public HomeNarrationEntity createFromParcel(Parcel source) {
            return new HomeNarrationEntity(source);
        }

        @Override
        public HomeNarrationEntity[] newArray(int size) {
            return new HomeNarrationEntity[size];
        }
    };


}
