/*
 * Carries a time value, a device token, a version and a platform string, and parcels these four
 * strings in one fixed order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class AccreditCodeBean extends BaseEntity {
    private String time;//秒数
    private String drive_token;//对应拾音器名字
    private String version;//拾音器版本号
    /**
     * Only the three-argument constructor keeps this "android" default; the parcel constructor
     * replaces it with the written value.
     */
    private String platfrom = "android";//平台：android/iphone android

    /**
     * Reads the four strings in the same order writeToParcel writes them; changing one order
     * without the other swaps fields.
     */
    protected AccreditCodeBean(Parcel in) {
        time = in.readString();
        drive_token = in.readString();
        version = in.readString();
        platfrom = in.readString();
    }

    public AccreditCodeBean(String time, String drive_token, String version) {
        this.time = time;
        this.drive_token = drive_token;
        this.version = version;
    }

    /**
     * Used by the Parcel framework to rebuild beans from a parcel.
     */
    public static final Parcelable.Creator<AccreditCodeBean> CREATOR = new Parcelable.Creator<AccreditCodeBean>() {
        @Override
        public AccreditCodeBean createFromParcel(Parcel source) {
            return new AccreditCodeBean(source);
        }

        @Override
        public AccreditCodeBean[] newArray(int size) {
            return new AccreditCodeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(drive_token);
        dest.writeString(version);
        dest.writeString(platfrom);
    }

}
