/*
 * Coupon category with a type, name and count, passed around as a Parcelable. writeToParcel and
 * the Parcel constructor must keep the same field order (int type, string name, int count), or
 * every value read after the mismatch shifts.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 优惠券分类
 */
public class Type_list extends BaseEntity {

    private int type;
    private String name;
    private int count;

    public Type_list() {
    }

    protected Type_list(Parcel in) {
        this.type = in.readInt();
        this.name = in.readString();
        this.count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeInt(this.count);
    }

    /**
     * CREATOR is the static field the platform looks up to rebuild instances from a Parcel.
     * newArray builds typed arrays of the requested size.
     */
    public static final Parcelable.Creator<Type_list> CREATOR = new Parcelable.Creator<Type_list>() {
        @Override
        public Type_list createFromParcel(Parcel source) {
            return new Type_list(source);
        }

        @Override
        public Type_list[] newArray(int size) {
            return new Type_list[size];
        }
    };

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

}
