/*
 * Menu item for a category list that can travel through an Android Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order. The public check flag carries selection
 * state, and that state survives the round trip.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 分类菜单项
 */
public class Menu_list extends BaseEntity {

    private int id;
    private String key;
    public String title;
    private String count;
    private int value;
    /**
     * Selection flag. It is written to the parcel as a byte: 1 for true and 0 for false.
     */
    public boolean check;

    /**
     * Builds a partial item. key and count stay null, and value stays 0.
     */
    public Menu_list(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public Menu_list() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them: an int, three strings, an
     * int, then a byte. If either side is reordered, values land in the wrong fields with no
     * error.
     */
    protected Menu_list(Parcel in) {
        this.id = in.readInt();
        this.key = in.readString();
        this.title = in.readString();
        this.count = in.readString();
        this.value = in.readInt();
        this.check = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.key);
        dest.writeString(this.title);
        dest.writeString(this.count);
        dest.writeInt(this.value);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
    }

    /**
     * The Parcel system looks up this factory by its exact public static name to rebuild items.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<Menu_list> CREATOR = new Parcelable.Creator<Menu_list>() {
        @Override
        public Menu_list createFromParcel(Parcel source) {
            return new Menu_list(source);
        }

        @Override
        public Menu_list[] newArray(int size) {
            return new Menu_list[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public int getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
