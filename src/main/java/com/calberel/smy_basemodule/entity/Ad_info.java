/*
 * An ad or banner entry that can be passed between Android components as a Parcelable. It carries
 * five strings, which writeToParcel writes and the Parcel constructor reads back in the same fixed
 * order.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 广告/轮播图：图片和点击后打开的链接
 */
public class Ad_info extends BaseEntity implements Parcelable {
    private String id;
    private String title;
    private String img_url;
    private String url;
    /**
     * Kept as a String; no mapping to behaviour happens in this class.
     */
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sits beside the Parcel constructor so the object can also be built empty and filled through
     * setters.
     */
    public Ad_info() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, title, img_url, url, then type. writeString accepts null, so unset fields come
     * back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img_url);
        dest.writeString(this.url);
        dest.writeString(this.type);
    }

    /**
     * Must read in writeToParcel's order. Because all five fields are strings, swapping two reads
     * would silently swap those values with no error.
     */
    protected Ad_info(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.img_url = in.readString();
        this.url = in.readString();
        this.type = in.readString();
    }

    /**
     * The static field Android looks up to rebuild Ad_info objects and arrays from a Parcel.
     */
    public static final Creator<Ad_info> CREATOR = new Creator<Ad_info>() {
        @Override
        public Ad_info createFromParcel(Parcel source) {
            return new Ad_info(source);
        }

        @Override
        public Ad_info[] newArray(int size) {
            return new Ad_info[size];
        }
    };
}
