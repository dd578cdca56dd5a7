/*
 * A menu entry with an icon string and an int icon value, made Parcelable so it can be passed
 * between Android components. The write and read methods must keep the same field order.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 分类/频道菜单项：网络图标 icon，或本地图标 icon_int（非 0 时优先）
 */
public class CourseCateBean extends BaseEntity implements Parcelable {
    private String id;
    private String title;
    private String icon;
    /**
     * Primitive int, so it is 0 when never set and is parceled and restored as 0.
     */
    private int icon_int;

    public CourseCateBean() {
    }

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getIcon_int() {
        return icon_int;
    }

    public void setIcon_int(int icon_int) {
        this.icon_int = icon_int;
    }

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, title, icon, then icon_int: three strings followed by one int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeInt(this.icon_int);
    }

    /**
     * Reads in the same order as writeToParcel; a field added on only one side shifts every read
     * after it.
     */
    protected CourseCateBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
        this.icon_int = in.readInt();
    }

    /**
     * Android uses this static field to create CourseCateBean instances and arrays from a Parcel.
     */
    public static final Creator<CourseCateBean> CREATOR = new Creator<CourseCateBean>() {
        @Override
        public CourseCateBean createFromParcel(Parcel source) {
            return new CourseCateBean(source);
        }

        @Override
        public CourseCateBean[] newArray(int size) {
            return new CourseCateBean[size];
        }
    };
}
