/*
 * Carries ten location fields, namely city, country and province ids and names, a destination
 * flag, a level, a title, and longitude and latitude kept as strings. As a Parcelable it can be
 * passed across Android components. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor, called by CREATOR, reads them back in that same order, so the two must stay
 * in step. toString prints every field.
 */
package com.calberel.smy_basemodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class ImpressionResponse extends BaseEntity {

    private String city_id;
    private String city_name;
    private String country_id;
    private String country_name;
    private String province_id;
    /**
     * Both ints stay 0 until they are set or read from a parcel.
     */
    private int is_destination;
    private int level;

    public int getLevel() {
        return level;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setIs_destination(int is_destination) {
        this.is_destination = is_destination;
    }

    public int getIs_destination() {
        return is_destination;
    }

    /**
     * These three fields are declared apart from the others, but they are parcelled and printed
     * the same way.
     */
    private String title;
    private String lng;
    private String lat;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public ImpressionResponse() {
    }

    @Override
    public String toString() {
        return "ImpressionResponse{" +
                "city_id='" + city_id + '\'' +
                ", city_name='" + city_name + '\'' +
                ", country_id='" + country_id + '\'' +
                ", country_name='" + country_name + '\'' +
                ", province_id='" + province_id + '\'' +
                ", is_destination=" + is_destination +
                ", level=" + level +
                ", title='" + title + '\'' +
                ", lng='" + lng + '\'' +
                ", lat='" + lat + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 signals that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel holds no field names, so each write here must line up with the read at the same
        // position in the Parcel constructor. Moving or adding a write without the matching read
        // hands every later field the wrong value.
        dest.writeString(this.city_id);
        dest.writeString(this.city_name);
        dest.writeString(this.country_id);
        dest.writeString(this.country_name);
        dest.writeString(this.province_id);
        dest.writeInt(this.is_destination);
        dest.writeInt(this.level);
        dest.writeString(this.title);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
    }

    /**
     * Rebuilds the object by reading strings and ints in exactly the order writeToParcel wrote
     * them; code outside the class hierarchy and package creates instances from a parcel through
     * CREATOR.
     */
    protected ImpressionResponse(Parcel in) {
        this.city_id = in.readString();
        this.city_name = in.readString();
        this.country_id = in.readString();
        this.country_name = in.readString();
        this.province_id = in.readString();
        this.is_destination = in.readInt();
        this.level = in.readInt();
        this.title = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<ImpressionResponse> CREATOR = new Parcelable.Creator<ImpressionResponse>() {
        @Override
        public ImpressionResponse createFromParcel(Parcel source) {
            return new ImpressionResponse(source);
        }

        @Override
        public ImpressionResponse[] newArray(int size) {
            return new ImpressionResponse[size];
        }
    };
}
