/*
 * Wraps one page of VideoEntity items in a single private list, which is set and read only through
 * its accessors; they keep and return the caller's list reference. Android builds instances
 * through CREATOR, which passes the Parcel to the protected constructor.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.VideoEntity;

import java.util.List;

public class HomeVideoPagingEntity extends BaseEntity {


    private List<VideoEntity> items;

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {


    }

    protected HomeVideoPagingEntity(Parcel in) {
    }

    public static final Parcelable.Creator<HomeVideoPagingEntity> CREATOR = new Parcelable.Creator<HomeVideoPagingEntity>() {
        @Override
        public HomeVideoPagingEntity createFromParcel(Parcel source) {
            return new HomeVideoPagingEntity(source);
        }

        @Override
        public HomeVideoPagingEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for callers that read
            // arrays of this type.
            return new HomeVideoPagingEntity[size];
        }
    };
}
