/*
 * Pairs one VideoEntity detail with a list of other VideoEntity items. Accessors only read or
 * assign the fields, so the list is shared with whoever set it.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.VideoEntity;

import java.util.List;

public class VideoDetailEntity extends BaseEntity {
    VideoEntity detail;
    /**
     * Typed as List, so any List implementation, or null, may be stored here.
     */
    List<VideoEntity> rand_video_list;

    public VideoEntity getDetail() {
        return detail;
    }

    public void setDetail(VideoEntity detail) {
        this.detail = detail;
    }

    public List<VideoEntity> getRand_video_list() {
        return rand_video_list;
    }

    public void setRand_video_list(List<VideoEntity> rand_video_list) {
        this.rand_video_list = rand_video_list;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * This is the only declared constructor; instances made by CREATOR come through it, and
     * newArray yields null-filled arrays.
     */
    protected VideoDetailEntity(Parcel in) {
    }

    public static final Parcelable.Creator<VideoDetailEntity> CREATOR = new Parcelable.Creator<VideoDetailEntity>() {
        @Override
        public VideoDetailEntity createFromParcel(Parcel source) {
            return new VideoDetailEntity(source);
        }

        @Override
        public VideoDetailEntity[] newArray(int size) {
            return new VideoDetailEntity[size];
        }
    };
}
