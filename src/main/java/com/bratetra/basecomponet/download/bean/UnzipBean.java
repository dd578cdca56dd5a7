/*
 * Parcelable event carrying unzip progress for one scenic entry as three ints (scenic id, current
 * and total), each defaulting to 0. writeToParcel and the Parcel constructor must keep the same
 * field order, because Parcel data has no field names.
 */
package com.bratetra.basecomponet.download.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * Unzip事件回调
 */
public class UnzipBean extends BaseEntity {
    /**
     * Android calls this to rebuild beans from a Parcel, and createFromParcel delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<UnzipBean> CREATOR = new Parcelable.Creator<UnzipBean>() {
        @Override
        public UnzipBean createFromParcel(Parcel source) {
            return new UnzipBean(source);
        }

        @Override
        public UnzipBean[] newArray(int size) {
            return new UnzipBean[size];
        }
    };
    private int scenicId = 0;
    private int current = 0;
    private int total = 0;

    public UnzipBean() {
    }

    /**
     * Reads scenicId, current and total in the order writeToParcel writes them. Reordering either
     * side silently swaps the values.
     */
    protected UnzipBean(Parcel in) {
        this.scenicId = in.readInt();
        this.current = in.readInt();
        this.total = in.readInt();
    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.scenicId);
        dest.writeInt(this.current);
        dest.writeInt(this.total);
    }
}
