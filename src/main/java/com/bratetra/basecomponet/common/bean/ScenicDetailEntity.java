/*
 * Pairs one ScenicDetailBean with a list of GuiderBean behind plain getters and setters, and
 * carries the Parcelable hooks its BaseEntity parent declares.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class ScenicDetailEntity extends BaseEntity {
    private ScenicDetailBean  scenic;
    private List<GuiderBean> guider_list;

    public ScenicDetailBean getScenic() {
        return scenic;
    }

    public void setScenic(ScenicDetailBean scenic) {
        this.scenic = scenic;
    }

    public List<GuiderBean> getGuider_list() {
        return guider_list;
    }

    public void setGuider_list(List<GuiderBean> guider_list) {
        this.guider_list = guider_list;
    }



    /**
     * Zero signals no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Android finds this static field by name when unparceling; createFromParcel goes through the
     * protected Parcel constructor and newArray builds typed arrays.
     */
    public static final Parcelable.Creator<ScenicDetailEntity> CREATOR = new Parcelable.Creator<ScenicDetailEntity>() {
        @Override
        public ScenicDetailEntity createFromParcel(Parcel source) {
            return new ScenicDetailEntity(source);
        }

        @Override
        public ScenicDetailEntity[] newArray(int size) {
            return new ScenicDetailEntity[size];
        }
    };

    protected ScenicDetailEntity(Parcel in) {
    }


}
