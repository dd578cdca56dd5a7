/*
 * Carries the data of one video home page: two VideoEntity lists, a list of Menu_list categories
 * and a list of MenuBean titles. All four fields have no modifier, so classes in this package can
 * set them directly, and the setters and getters store and return the same list references.
 * Android recreates instances through CREATOR, which passes the Parcel to the protected
 * constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.MenuBean;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.VideoEntity;

import java.util.List;

public class HomeVideoEntity extends BaseEntity {


    List<VideoEntity> official_travel_video;
    List<VideoEntity> travel_with_video;
    /**
     * wonderful_video_cate uses Menu_list while menu_title uses MenuBean; these are separate
     * imported types, so their lists cannot be assigned to each other.
     */
    List<Menu_list> wonderful_video_cate;
    List<MenuBean> menu_title;

    public List<VideoEntity> getOfficial_travel_video() {
        return official_travel_video;
    }

    public void setOfficial_travel_video(List<VideoEntity> official_travel_video) {
        this.official_travel_video = official_travel_video;
    }

    public List<VideoEntity> getTravel_with_video() {
        return travel_with_video;
    }

    public void setTravel_with_video(List<VideoEntity> travel_with_video) {
        this.travel_with_video = travel_with_video;
    }

    public List<Menu_list> getWonderful_video_cate() {
        return wonderful_video_cate;
    }

    public void setWonderful_video_cate(List<Menu_list> wonderful_video_cate) {
        this.wonderful_video_cate = wonderful_video_cate;
    }

    public List<MenuBean> getMenu_title() {
        return menu_title;
    }

    public void setMenu_title(List<MenuBean> menu_title) {
        this.menu_title = menu_title;
    }


    @Override
    public int describeContents() {
        // Zero means no file descriptors in the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected HomeVideoEntity(Parcel in) {


    }

    public static final Parcelable.Creator<HomeVideoEntity> CREATOR = new Parcelable.Creator<HomeVideoEntity>() {
        @Override
        public HomeVideoEntity createFromParcel(Parcel source) {
            return new HomeVideoEntity(source);
        }

        @Override
        public HomeVideoEntity[] newArray(int size) {
            return new HomeVideoEntity[size];
        }
    };
}
