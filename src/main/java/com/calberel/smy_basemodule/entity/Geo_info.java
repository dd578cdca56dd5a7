/*
 * Holds a city id and name, made Parcelable so the pair can be passed between Android components.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 频道页的定位信息：当前城市
 */
public class Geo_info extends BaseEntity implements Parcelable {
    private String city_id;
    private String city_name;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public Geo_info() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes city_id first and city_name second; the Parcel constructor must read them in this
        // order.
        dest.writeString(this.city_id);
        dest.writeString(this.city_name);
    }

    /**
     * Both fields are strings, so reading them in the wrong order would swap id and name without
     * raising an error.
     */
    protected Geo_info(Parcel in) {
        this.city_id = in.readString();
        this.city_name = in.readString();
    }

    /**
     * The static field Android uses to rebuild Geo_info objects and arrays from a Parcel.
     */
    public static final Creator<Geo_info> CREATOR = new Creator<Geo_info>() {
        @Override
        public Geo_info createFromParcel(Parcel source) {
            return new Geo_info(source);
        }

        @Override
        public Geo_info[] newArray(int size) {
            return new Geo_info[size];
        }
    };
}
