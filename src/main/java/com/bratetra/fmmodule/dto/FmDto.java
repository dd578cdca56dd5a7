/*
 * Holds a list of Promote_album_list entries plus a pagination object, filled from either an items
 * or a search_list key, and can be passed through a Parcel.
 */
package com.bratetra.fmmodule.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.calberel.smy_basemodule.entity.Promote_album_list;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmPagination;

import java.util.List;

public class FmDto extends BaseEntity {

    private FmPagination pagination;

    /**
     * Gson reads this field from items, or from search_list when that key is present instead, so
     * one class serves both response shapes.
     */
    @SerializedName(value = "items",alternate = {"search_list"})
    private List<Promote_album_list> items;

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    public List<Promote_album_list> getItems() {
        return items;
    }

    public void setItems(List<Promote_album_list> items) {
        this.items = items;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor below, which reads the same typed list
        // back with the Promote_album_list creator.
        dest.writeTypedList(this.items);
    }

    public FmDto() {
    }

    protected FmDto(Parcel in) {
        this.items = in.createTypedArrayList(Promote_album_list.CREATOR);
    }

    public static final Parcelable.Creator<FmDto> CREATOR = new Parcelable.Creator<FmDto>() {
        @Override
        public FmDto createFromParcel(Parcel source) {
            return new FmDto(source);
        }

        @Override
        public FmDto[] newArray(int size) {
            return new FmDto[size];
        }
    };
}
