/*
 * Holds one scenic spot, museum or exhibition and can be passed between screens as a Parcelable.
 * Lists built on a multi-item adapter read type through getItemType to pick the row layout for
 * each entry. Fields travel in a fixed order: writeToParcel writes them and the Parcel constructor
 * reads them back in that same order, and CREATOR connects the two. type is part of that order, so
 * an item keeps its list type after it crosses to another screen.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 一个景区、博物馆或展览（必去列表、分布地图共用）。type 是列表里的条目类型：5 景区，6 博物馆，7 展览，
 * 由拿到数据的页面按所属列表填写。景区/博物馆用 img_url 和 tags，展览用 main_pic、tag 和起止时间。
 */
public class ScenicMuseumExhibitionDto extends BaseEntity implements MultiItemEntity {

    private String id;
    private String name;
    private String en_name;
    private String img_url;
    private String main_pic;
    private String show_destination_title;
    private String start_time;
    private String end_time;
    private String[] tags;
    private String[] tag;
    /**
     * Primitive doubles, so a missing coordinate reads as 0.0 rather than null.
     */
    private double lat;
    private double lng;
    /**
     * 0 until a page sets it; 0 matches none of the types 5, 6 or 7.
     */
    private int type;

    public ScenicMuseumExhibitionDto() {
    }

    @Override
    public int getItemType() {
        // The multi-item adapter calls this to choose a layout, so a changed type only shows on
        // the next bind.
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getMain_pic() {
        return main_pic;
    }

    public void setMain_pic(String main_pic) {
        this.main_pic = main_pic;
    }

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public String[] getTag() {
        return tag;
    }

    public void setTag(String[] tag) {
        this.tag = tag;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public int describeContents() {
        // 0 means the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order has to match the reads in the Parcel constructor one for one. Adding a
        // field between name and en_name on only one side would shift every later read onto the
        // wrong field.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.en_name);
        dest.writeString(this.img_url);
        dest.writeString(this.main_pic);
        dest.writeString(this.show_destination_title);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        // writeStringArray accepts null, and createStringArray gives null back for it, so an
        // absent tags or tag array survives the trip as null.
        dest.writeStringArray(this.tags);
        dest.writeStringArray(this.tag);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        // type is written last, matching the last read below.
        dest.writeInt(this.type);
    }

    /**
     * Called by CREATOR. It reads fields in exactly the order writeToParcel wrote them.
     */
    protected ScenicMuseumExhibitionDto(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.en_name = in.readString();
        this.img_url = in.readString();
        this.main_pic = in.readString();
        this.show_destination_title = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.tags = in.createStringArray();
        this.tag = in.createStringArray();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.type = in.readInt();
    }

    /**
     * Parcelable needs a public static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ScenicMuseumExhibitionDto> CREATOR = new Parcelable.Creator<ScenicMuseumExhibitionDto>() {
        @Override
        public ScenicMuseumExhibitionDto createFromParcel(Parcel source) {
            return new ScenicMuseumExhibitionDto(source);
        }

        @Override
        public ScenicMuseumExhibitionDto[] newArray(int size) {
            return new ScenicMuseumExhibitionDto[size];
        }
    };
}
