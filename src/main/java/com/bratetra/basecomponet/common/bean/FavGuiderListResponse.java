/*
 * Holds one page of guider items plus pagination, carried as a Parcelable on top of
 * BaseResponseBean's own parcelled state. writeToParcel lets the base class write first, then the
 * typed item list, then pagination as a Serializable. The Parcel constructor reads in that same
 * order, so base and subclass data stay aligned.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FavGuiderListResponse extends BaseResponseBean{

    public List<GuiderInfoBean> items;

    private FmPagination pagination;


    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    public List<GuiderInfoBean> getItems() {
        return items;
    }

    public void setItems(List<GuiderInfoBean> items) {
        this.items = items;
    }

    public FavGuiderListResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest,int flag) {
        super.writeToParcel(dest,flag);
        // A null list is written as a marker, and createTypedArrayList returns null for it rather
        // than an empty list.
        dest.writeTypedList(this.items);
        dest.writeSerializable(this.pagination);
    }

    protected FavGuiderListResponse(Parcel in) {
        super(in);
        this.items = in.createTypedArrayList(GuiderInfoBean.CREATOR);
        // The cast holds because only an FmPagination is ever written in this slot.
        this.pagination = (FmPagination) in.readSerializable();
    }

    public static final Parcelable.Creator<FavGuiderListResponse> CREATOR = new Parcelable.Creator<FavGuiderListResponse>() {
        @Override
        public FavGuiderListResponse createFromParcel(Parcel source) {
            return new FavGuiderListResponse(source);
        }

        @Override
        public FavGuiderListResponse[] newArray(int size) {
            return new FavGuiderListResponse[size];
        }
    };
}
