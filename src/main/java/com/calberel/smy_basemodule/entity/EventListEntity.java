/*
 * Holds a list of HotActivityDto items and an FmPagination value. The FmPagination used here is
 * imported from the audioPlayer package, not the common.bean one used by BowenListEntity. The only
 * constructor takes a Parcel, so code outside this package and its subclasses obtains instances
 * through CREATOR.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.audioPlayer.FmPagination;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.HotActivityDto;

import java.util.ArrayList;
import java.util.List;

public class EventListEntity extends BaseEntity implements Parcelable {
    /**
     * Public and initialised to an empty ArrayList. Callers can replace it directly, which
     * bypasses setItems, or set it to null, after which getItems returns null.
     */
    public List<HotActivityDto> items=new ArrayList<>();

    public List<HotActivityDto> getItems() {
        return items;
    }

    public void setItems(List<HotActivityDto> items) {
        this.items = items;
    }

    /**
     * Typed as the audioPlayer FmPagination, so a value of the common.bean FmPagination type
     * cannot be assigned here.
     */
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

    protected EventListEntity(Parcel in) {


    }

    public static final Creator<EventListEntity> CREATOR = new Creator<EventListEntity>() {
        @Override
        public EventListEntity createFromParcel(Parcel source) {
            return new EventListEntity(source);
        }

        @Override
        public EventListEntity[] newArray(int size) {
            return new EventListEntity[size];
        }
    };
}
