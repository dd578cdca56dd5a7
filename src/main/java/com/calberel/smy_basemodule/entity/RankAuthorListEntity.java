/*
 * Holds a title, an image URL, a short brief and a list of GuiderInfoBean items, and declares the
 * Parcelable methods for them.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;

import java.util.List;

/**
 * 排行榜详情-》作者
 */
public class RankAuthorListEntity extends BaseEntity {
    List<GuiderInfoBean> items;
    String short_brief;
    String img_url;
    String title;

    public List<GuiderInfoBean> getItems() {
        return items;
    }

    public void setItems(List<GuiderInfoBean> items) {
        this.items = items;
    }

    public String getShort_brief() {
        return short_brief;
    }

    public void setShort_brief(String short_brief) {
        this.short_brief = short_brief;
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the Parcel constructor reads nothing, so a parceled copy has all four
     * fields null. A field written here has to be read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
    /**
     * The only constructor declared in this class; it is protected and takes a Parcel, which
     * CREATOR supplies.
     */
    protected RankAuthorListEntity(Parcel in) {
    }

    public static final Parcelable.Creator<RankAuthorListEntity> CREATOR = new Parcelable.Creator<RankAuthorListEntity>() {
        @Override
        public RankAuthorListEntity createFromParcel(Parcel source) {
            return new RankAuthorListEntity(source);
        }

        @Override
        public RankAuthorListEntity[] newArray(int size) {
            return new RankAuthorListEntity[size];
        }
    };
}
