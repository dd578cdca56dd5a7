/*
 * Activity item that moves across an Android Parcel. writeToParcel writes five strings, the Parcel
 * constructor reads them back in the same order, and CREATOR is the entry point that rebuilds
 * single instances and arrays.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 热门活动
 */
public class HotActivityDto extends BaseEntity {

    private String id;
    private String title;
    private String main_pic;
    private String cdate;
    private String link;

    public HotActivityDto() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (id, title, main_pic, cdate,
     * link), so reordering either side without the other swaps values.
     */
    protected HotActivityDto(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.main_pic = in.readString();
        this.cdate = in.readString();
        this.link = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.main_pic);
        dest.writeString(this.cdate);
        dest.writeString(this.link);
    }

    /**
     * Android finds the Parcelable factory by this exact name, so it must stay public static final
     * and be named CREATOR.
     */
    public static final Parcelable.Creator<HotActivityDto> CREATOR = new Parcelable.Creator<HotActivityDto>() {
        @Override
        public HotActivityDto createFromParcel(Parcel source) {
            return new HotActivityDto(source);
        }

        @Override
        public HotActivityDto[] newArray(int size) {
            return new HotActivityDto[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public String getCdate() {
        return cdate;
    }

    public String getLink() {
        return link;
    }

}
