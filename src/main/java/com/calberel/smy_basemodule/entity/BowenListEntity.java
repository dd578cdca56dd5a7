/*
 * Holds a list of NewsBean items together with an FmPagination value, each read and replaced
 * through its own getter and setter. The getters return the stored references themselves, so a
 * caller that changes the returned list changes this entity's state.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmPagination;
import com.bratetra.basecomponet.common.bean.NewsBean;

import java.util.ArrayList;

public class BowenListEntity extends BaseEntity implements Parcelable {
    /**
     * Package-private and without an initializer, so it stays null until setBowen is called or
     * code in this package assigns it directly.
     */
    ArrayList<NewsBean> bowen;

    public ArrayList<NewsBean> getBowen() {
        return bowen;
    }

    public void setBowen(ArrayList<NewsBean> bowen) {
        this.bowen = bowen;
    }

    private FmPagination pagination;

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * CREATOR builds each instance through the protected Parcel constructor; newArray only
     * allocates an array of the given size whose slots are all null.
     */
    public static final Creator<BowenListEntity> CREATOR = new Creator<BowenListEntity>() {
        @Override
        public BowenListEntity createFromParcel(Parcel source) {
            return new BowenListEntity(source);
        }

        @Override
        public BowenListEntity[] newArray(int size) {
            return new BowenListEntity[size];
        }
    };

    protected BowenListEntity(Parcel in) {



    }
}
