/*
 * Parcelable wrapper that holds one SpotsDetailBean under museum_guide_bpoi, with a getter and
 * setter for it. Android rebuilds it through CREATOR, which calls the protected Parcel
 * constructor.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class SpotsDetailEntity  extends BaseEntity{
    /**
     * Package-private, so classes in this package can set it without the setter.
     */
    SpotsDetailBean museum_guide_bpoi;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    protected SpotsDetailEntity(Parcel in) {
    }

    public static final Parcelable.Creator<SpotsDetailEntity> CREATOR = new Parcelable.Creator<SpotsDetailEntity>() {
        @Override
        public SpotsDetailEntity createFromParcel(Parcel source) {
            return new SpotsDetailEntity(source);
        }

        @Override
        public SpotsDetailEntity[] newArray(int size) {
            return new SpotsDetailEntity[size];
        }
    };

    public SpotsDetailBean getMuseum_guide_bpoi() {
        return museum_guide_bpoi;
    }

    public void setMuseum_guide_bpoi(SpotsDetailBean museum_guide_bpoi) {
        this.museum_guide_bpoi = museum_guide_bpoi;
    }

}
