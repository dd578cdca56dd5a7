/*
 * Holds a section with two title strings and a list of ScenicMuseumExhibitionDto items, and lets
 * it pass through an Android Parcel. writeToParcel writes first_title, second_title and items in
 * that order, and the Parcel constructor reads them back in the same order.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class MustTravelDto extends BaseEntity {

    String first_title, second_title;
    List<ScenicMuseumExhibitionDto> items;

    public String getFirst_title() {
        return first_title;
    }

    public void setFirst_title(String first_title) {
        this.first_title = first_title;
    }

    public String getSecond_title() {
        return second_title;
    }

    public void setSecond_title(String second_title) {
        this.second_title = second_title;
    }

    public List<ScenicMuseumExhibitionDto> getItems() {
        return items;
    }

    public void setItems(List<ScenicMuseumExhibitionDto> items) {
        this.items = items;
    }

    public MustTravelDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.first_title);
        dest.writeString(this.second_title);
        dest.writeTypedList(this.items);
    }

    /**
     * Reading must mirror writeToParcel exactly. Both titles are plain strings, so swapping the
     * two readString calls would quietly exchange them.
     */
    protected MustTravelDto(Parcel in) {
        this.first_title = in.readString();
        this.second_title = in.readString();
        this.items = in.createTypedArrayList(ScenicMuseumExhibitionDto.CREATOR);
    }

    public static final Creator<MustTravelDto> CREATOR = new Creator<MustTravelDto>() {
        @Override
        public MustTravelDto createFromParcel(Parcel source) {
            return new MustTravelDto(source);
        }

        @Override
        public MustTravelDto[] newArray(int size) {
            return new MustTravelDto[size];
        }
    };
}
