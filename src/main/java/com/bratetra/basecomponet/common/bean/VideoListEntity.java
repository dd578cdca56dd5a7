/*
 * Wraps a list of video items in a BaseEntity that carries Parcelable support.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class VideoListEntity extends BaseEntity {


    List<VideoEntity> items ;


    public List<VideoEntity> getItems() {
        return items;
    }

    public void setItems(List<VideoEntity> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the Parcel constructor reads nothing, so the two stay in step. However,
     * items is null in any copy rebuilt from a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected VideoListEntity(Parcel in) {
    }

    public static final Creator<VideoListEntity> CREATOR = new Creator<VideoListEntity>() {
        @Override
        public VideoListEntity createFromParcel(Parcel source) {
            return new VideoListEntity(source);
        }

        @Override
        public VideoListEntity[] newArray(int size) {
            return new VideoListEntity[size];
        }
    };
}
