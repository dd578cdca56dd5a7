/*
 * Wraps one list of Menu_list entries so it can be sent through an Android Parcel. writeToParcel
 * and the Parcel constructor handle only that list, and CREATOR rebuilds the object from it.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.List;

public class ImpressionTitleDto extends BaseEntity {
    List<Menu_list> items;

    public List<Menu_list> getItems() {
        return items;
    }

    public void setItems(List<Menu_list> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.items);
    }

    public ImpressionTitleDto() {
    }

    /**
     * Menu_list.CREATOR rebuilds each element. A list written as null comes back as null, not as
     * an empty list.
     */
    protected ImpressionTitleDto(Parcel in) {
        this.items = in.createTypedArrayList(Menu_list.CREATOR);
    }

    public static final Creator<ImpressionTitleDto> CREATOR = new Creator<ImpressionTitleDto>() {
        @Override
        public ImpressionTitleDto createFromParcel(Parcel source) {
            return new ImpressionTitleDto(source);
        }

        @Override
        public ImpressionTitleDto[] newArray(int size) {
            return new ImpressionTitleDto[size];
        }
    };
}
