/*
 * Holds one image's id, URL and pixel size, and can be passed between components as a Parcelable.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 专辑/节目的一张图片
 */
public class Imgs extends BaseEntity implements Parcelable {
    private int id;
    private String img_url;
    private int width;
    private int height;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Imgs() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads the fields back in exactly this order (id, img_url, width,
        // height); if one side changes, the other must change with it.
        dest.writeInt(this.id);
        dest.writeString(this.img_url);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    protected Imgs(Parcel in) {
        this.id = in.readInt();
        this.img_url = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    /**
     * Also used by Promote_by_geo_list to rebuild its list of images through createTypedArrayList.
     */
    public static final Creator<Imgs> CREATOR = new Creator<Imgs>() {
        @Override
        public Imgs createFromParcel(Parcel source) {
            return new Imgs(source);
        }

        @Override
        public Imgs[] newArray(int size) {
            return new Imgs[size];
        }
    };
}
