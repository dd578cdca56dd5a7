/*
 * A lightweight map point that satisfies BaseScenicBean with an id, a picture URL, coordinates, a
 * selection flag, a list index, an address and the inherited name. It is built from a longitude,
 * latitude, title and text. id, pic_url and index keep their defaults until their setters are
 * called. It passes between Android components as a Parcelable that is written and rebuilt field
 * by field.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 坐标
 */

public class ScenicCoordinateBean extends BaseScenicBean implements Parcelable {
    private int id;
    private String pic_url;
    private double lng;
    private double lat;
    /**
     * Read by is_Checked and written by setIs_Checked. getChecked does not consult it.
     */
    private boolean isChecked;
    private int index;
    private String address;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public double getLat() {
        return lat;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public double getLng() {
        return lng;
    }

    @Override
    public String getPicUrl() {
        return pic_url;
    }

    @Override
    public boolean getChecked() {
        // Returns false whatever isChecked holds. The stored selection is read through is_Checked.
        return false;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public boolean is_Checked() {
        return isChecked;
    }

    @Override
    public void setIs_Checked(boolean is_checked) {
        isChecked = is_checked;
    }

    @Override
    public String getAdress() {
        return address;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Takes longitude first, then latitude. title becomes the inherited name, and text becomes the
     * address returned by getAdress.
     */
    public ScenicCoordinateBean(double lng, double lat, String title, String text) {
        this.lng = lng;
        this.lat = lat;
        this.name = title;
        this.address = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fields declared in this class and the inherited name are written, in this order. The Parcel constructor
     * reads them in the same order, so a new field must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.pic_url);
        dest.writeDouble(this.lng);
        dest.writeDouble(this.lat);
        // The flag is written as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.index);
        dest.writeString(this.address);
        dest.writeString(this.name);
    }

    protected ScenicCoordinateBean(Parcel in) {
        this.id = in.readInt();
        this.pic_url = in.readString();
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        // Any nonzero byte reads back as true, which matches the 1 written for true.
        this.isChecked = in.readByte() != 0;
        this.index = in.readInt();
        this.address = in.readString();
        this.name = in.readString();
    }

    /**
     * Used by the Android framework to rebuild instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<ScenicCoordinateBean> CREATOR = new Parcelable.Creator<ScenicCoordinateBean>() {
        @Override
        public ScenicCoordinateBean createFromParcel(Parcel source) {
            return new ScenicCoordinateBean(source);
        }

        @Override
        public ScenicCoordinateBean[] newArray(int size) {
            return new ScenicCoordinateBean[size];
        }
    };
}
