/*
 * Holds one page of coupons for a list screen: the coupon items, the pagination info and a list of
 * type entries. The whole page can travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the three fields in the same order, or
 * later reads pick up the wrong data.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Coupon;
import com.bratetra.basecomponet.common.bean.FmPagination;
import com.bratetra.basecomponet.common.bean.Type_list;

import java.util.ArrayList;
import java.util.List;

public class CouponListDto extends BaseEntity {

    private List<Coupon> items;
    private FmPagination pagination;
    private List<Type_list> type_list;

    public CouponListDto() {
    }

    public List<Coupon> getItems() {
        return items;
    }

    public void setItems(List<Coupon> items) {
        this.items = items;
    }

    public FmPagination getPagination() {
        return pagination;
    }

    public void setPagination(FmPagination pagination) {
        this.pagination = pagination;
    }

    public List<Type_list> getType_list() {
        return type_list;
    }

    public void setType_list(List<Type_list> type_list) {
        this.type_list = type_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each coupon through the generic value writer, which records its class, so the
        // read side needs Coupon's class loader to rebuild the coupons.
        dest.writeList(this.items);
        // FmPagination goes through Java serialization rather than Parcelable, so it has to stay
        // Serializable for this line to work.
        dest.writeSerializable(this.pagination);
        dest.writeTypedList(this.type_list);
    }

    protected CouponListDto(Parcel in) {
        // readList appends into an existing list rather than creating one, so an empty list is
        // made first.
        this.items = new ArrayList<Coupon>();
        in.readList(this.items, Coupon.class.getClassLoader());
        this.pagination = (FmPagination) in.readSerializable();
        this.type_list = in.createTypedArrayList(Type_list.CREATOR);
    }

    public static final Parcelable.Creator<CouponListDto> CREATOR = new Parcelable.Creator<CouponListDto>() {
        @Override
        public CouponListDto createFromParcel(Parcel source) {
            return new CouponListDto(source);
        }

        @Override
        public CouponListDto[] newArray(int size) {
            return new CouponListDto[size];
        }
    };
}
