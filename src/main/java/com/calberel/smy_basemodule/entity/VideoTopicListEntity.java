/*
 * Carries a page title string and a list of VideoEntity items; the accessors only read or assign
 * these two fields.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.VideoEntity;

import java.util.List;

public class VideoTopicListEntity extends BaseEntity {
    String page_title;
    List<VideoEntity> items;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public List<VideoEntity> getItems() {
        return items;
    }

    public void setItems(List<VideoEntity> items) {
        this.items = items;
    }

    /**
     * Returns 0, meaning the parcelled form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * This is the sole constructor, reached from CREATOR's createFromParcel; because it is
     * declared, no no-argument constructor exists.
     */
    protected VideoTopicListEntity(Parcel in) {
    }

    public static final Parcelable.Creator<VideoTopicListEntity> CREATOR = new Parcelable.Creator<VideoTopicListEntity>() {
        @Override
        public VideoTopicListEntity createFromParcel(Parcel source) {
            return new VideoTopicListEntity(source);
        }

        @Override
        public VideoTopicListEntity[] newArray(int size) {
            return new VideoTopicListEntity[size];
        }
    };
}
