/*
 * Wraps one GuideInfoResponse as scenic_info and makes the wrapper Parcelable through BaseEntity,
 * with CREATOR rebuilding instances through the Parcel constructor.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 景点详情实体类
 */

public class ScenicInfoEntity extends BaseEntity {
    public static final Parcelable.Creator<ScenicInfoEntity> CREATOR = new Parcelable.Creator<ScenicInfoEntity>() {
        @Override
        public ScenicInfoEntity createFromParcel(Parcel source) {
            return new ScenicInfoEntity(source);
        }

        @Override
        public ScenicInfoEntity[] newArray(int size) {
            return new ScenicInfoEntity[size];
        }
    };
    GuideInfoResponse scenic_info;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no fields, and the Parcel constructor reads none. Any field added to the parcel form
     * must be written here and read there in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ScenicInfoEntity(Parcel in) {

    }

    public GuideInfoResponse getScenic_info() {
        return scenic_info;
    }

    public void setScenic_info(GuideInfoResponse scenic_info) {
        this.scenic_info = scenic_info;
    }
}
