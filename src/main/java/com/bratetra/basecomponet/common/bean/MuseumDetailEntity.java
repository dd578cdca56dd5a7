/*
 * Wraps a single ScenicDetailBean under museum_detail and implements the Parcelable methods it
 * inherits through BaseEntity, with a CREATOR that rebuilds instances through the protected Parcel
 * constructor.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class MuseumDetailEntity extends BaseEntity {
    /**
     * Package-private and null until setMuseum_detail is called.
     */
    ScenicDetailBean museum_detail;

    public ScenicDetailBean getMuseum_detail() {
        return museum_detail;
    }

    public void setMuseum_detail(ScenicDetailBean museum_detail) {
        this.museum_detail = museum_detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Has to read exactly what writeToParcel writes, in the same order, because the two are paired
     * through CREATOR.
     */
    protected MuseumDetailEntity(Parcel in) {
    }

    public static final Parcelable.Creator<MuseumDetailEntity> CREATOR = new Parcelable.Creator<MuseumDetailEntity>() {
        @Override
        public MuseumDetailEntity createFromParcel(Parcel source) {
            return new MuseumDetailEntity(source);
        }

        @Override
        public MuseumDetailEntity[] newArray(int size) {
            return new MuseumDetailEntity[size];
        }
    };
}
