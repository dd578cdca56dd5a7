/*
 * Holds one recommended theme (id, cover URL, title, tag list) and carries it between components
 * as a Parcel. writeToParcel and the Parcel constructor move the four fields in the same order.
 * CREATOR lets the platform rebuild single instances and arrays from a Parcel.
 */
package com.calberel.smy_homepage.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

/**
 * 首页推荐专题（也用于展览推荐的封面）：id、封面、标题和标签。
 */
public class RecommendThemeDto extends BaseEntity {

    private String id;
    private String img_url;
    private String title;
    private List<String> tag;

    public RecommendThemeDto() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor below: three strings, then the string
     * list. A new field has to go in at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.img_url);
        dest.writeString(this.title);
        dest.writeStringList(this.tag);
    }

    protected RecommendThemeDto(Parcel in) {
        this.id = in.readString();
        this.img_url = in.readString();
        this.title = in.readString();
        // createStringArrayList returns an ArrayList built from what writeStringList stored, so a
        // tag list written as null comes back as null.
        this.tag = in.createStringArrayList();
    }

    public static final Parcelable.Creator<RecommendThemeDto> CREATOR = new Parcelable.Creator<RecommendThemeDto>() {
        @Override
        public RecommendThemeDto createFromParcel(Parcel source) {
            return new RecommendThemeDto(source);
        }

        @Override
        public RecommendThemeDto[] newArray(int size) {
            return new RecommendThemeDto[size];
        }
    };
}
