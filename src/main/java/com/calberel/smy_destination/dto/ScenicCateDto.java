/*
 * Bundles four Menu_list lists, explain_type, parent_cate, level_type and nav_type, and makes them
 * passable through an Android Parcel. All four are written and read as typed lists in one fixed
 * order. That order is the only thing that tells the lists apart inside the parcel.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.List;

public class ScenicCateDto extends BaseEntity {

    List<Menu_list> explain_type;
    List<Menu_list> parent_cate;
    List<Menu_list> level_type;
    List<Menu_list> nav_type;

    public List<Menu_list> getExplain_type() {
        return explain_type;
    }

    public void setExplain_type(List<Menu_list> explain_type) {
        this.explain_type = explain_type;
    }

    public List<Menu_list> getParent_cate() {
        return parent_cate;
    }

    public void setParent_cate(List<Menu_list> parent_cate) {
        this.parent_cate = parent_cate;
    }

    public List<Menu_list> getLevel_type() {
        return level_type;
    }

    public void setLevel_type(List<Menu_list> level_type) {
        this.level_type = level_type;
    }

    public List<Menu_list> getNav_type() {
        return nav_type;
    }

    public void setNav_type(List<Menu_list> nav_type) {
        this.nav_type = nav_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.explain_type);
        dest.writeTypedList(this.parent_cate);
        dest.writeTypedList(this.level_type);
        dest.writeTypedList(this.nav_type);
    }

    public ScenicCateDto() {
    }

    protected ScenicCateDto(Parcel in) {
        // A list written as null is read back as null, and an empty list stays empty.
        this.explain_type = in.createTypedArrayList(Menu_list.CREATOR);
        this.parent_cate = in.createTypedArrayList(Menu_list.CREATOR);
        this.level_type = in.createTypedArrayList(Menu_list.CREATOR);
        this.nav_type = in.createTypedArrayList(Menu_list.CREATOR);
    }

    public static final Creator<ScenicCateDto> CREATOR = new Creator<ScenicCateDto>() {
        @Override
        public ScenicCateDto createFromParcel(Parcel source) {
            return new ScenicCateDto(source);
        }

        @Override
        public ScenicCateDto[] newArray(int size) {
            return new ScenicCateDto[size];
        }
    };
}
