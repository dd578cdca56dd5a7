/*
 * Carries six Menu_list lists, named type, sort, cate, tags, city and country, as one object that
 * can be written to and rebuilt from a Parcel. writeToParcel and the Parcel constructor move the
 * lists in one fixed order. That shared order is what lets each list land back in its own field.
 */
package com.bratetra.fmmodule.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.List;

public class FmFlDto extends BaseEntity {

    /**
     * Each list stays null until set. The getters hand back the stored list itself, so changes
     * made through them change this object.
     */
    private List<Menu_list> type_list;
    private List<Menu_list> sort_list;
    private List<Menu_list> cate_list;
    private List<Menu_list> tags_list;
    private List<Menu_list> city_list;
    private List<Menu_list> country_list;

    public List<Menu_list> getTags_list() {
        return tags_list;
    }

    public void setTags_list(List<Menu_list> tags_list) {
        this.tags_list = tags_list;
    }

    public List<Menu_list> getType_list() {
        return type_list;
    }

    public void setType_list(List<Menu_list> type_list) {
        this.type_list = type_list;
    }

    public List<Menu_list> getSort_list() {
        return sort_list;
    }

    public void setSort_list(List<Menu_list> sort_list) {
        this.sort_list = sort_list;
    }

    public List<Menu_list> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<Menu_list> cate_list) {
        this.cate_list = cate_list;
    }

    public List<Menu_list> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<Menu_list> city_list) {
        this.city_list = city_list;
    }

    public List<Menu_list> getCountry_list() {
        return country_list;
    }

    public void setCountry_list(List<Menu_list> country_list) {
        this.country_list = country_list;
    }

    public FmFlDto() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the read order in the constructor below; moving or adding a line on
        // only one side shifts every later list into the wrong field. A null list is written as a
        // marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.type_list);
        dest.writeTypedList(this.sort_list);
        dest.writeTypedList(this.cate_list);
        dest.writeTypedList(this.tags_list);
        dest.writeTypedList(this.city_list);
        dest.writeTypedList(this.country_list);
    }

    protected FmFlDto(Parcel in) {
        this.type_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.sort_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.cate_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.tags_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.city_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.country_list = in.createTypedArrayList(Menu_list.CREATOR);
    }

    /**
     * Lets Parcel readers rebuild an FmFlDto through the protected constructor; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<FmFlDto> CREATOR = new Parcelable.Creator<FmFlDto>() {
        @Override
        public FmFlDto createFromParcel(Parcel source) {
            return new FmFlDto(source);
        }

        @Override
        public FmFlDto[] newArray(int size) {
            return new FmFlDto[size];
        }
    };
}
