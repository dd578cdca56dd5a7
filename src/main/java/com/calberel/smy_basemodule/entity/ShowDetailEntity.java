/*
 * Groups an exhibition's ShowDetailBean, a list of related exhibitions, a museum ScenicDetailBean
 * and the recommend_exhibit list. Each accessor only reads or assigns its field, so the lists are
 * shared with whoever set them.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ShowDetailBean;

import java.util.ArrayList;

public class ShowDetailEntity extends BaseEntity {
    ShowDetailBean exhibition_detail;
    /**
     * These are typed as ArrayList, so setters reject other List implementations at compile time;
     * the fields are package-private.
     */
    ArrayList<HomeExhibitionDto.Exhibition> related_exhibition;
    ScenicDetailBean museum_detail;
    ArrayList<BroadCastPointBean> recommend_exhibit;

    public ShowDetailBean getExhibition_detail() {
        return exhibition_detail;
    }

    public void setExhibition_detail(ShowDetailBean exhibition_detail) {
        this.exhibition_detail = exhibition_detail;
    }

    public ArrayList<HomeExhibitionDto.Exhibition> getRelated_exhibition() {
        return related_exhibition;
    }

    public void setRelated_exhibition(ArrayList<HomeExhibitionDto.Exhibition> related_exhibition) {
        this.related_exhibition = related_exhibition;
    }

    public ScenicDetailBean getMuseum_detail() {
        return museum_detail;
    }

    public void setMuseum_detail(ScenicDetailBean museum_detail) {
        this.museum_detail = museum_detail;
    }

    public ArrayList<BroadCastPointBean> getRecommend_exhibit() {
        return recommend_exhibit;
    }

    public void setRecommend_exhibit(ArrayList<BroadCastPointBean> recommend_exhibit) {
        this.recommend_exhibit = recommend_exhibit;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * This is the only declared constructor, so no no-argument constructor exists and instances
     * come through here, for example from CREATOR.
     */
    protected ShowDetailEntity(Parcel in) {
    }

    /**
     * newArray fills nothing in, so each slot of the returned array starts null.
     */
    public static final Parcelable.Creator<ShowDetailEntity> CREATOR = new Parcelable.Creator<ShowDetailEntity>() {
        @Override
        public ShowDetailEntity createFromParcel(Parcel source) {
            return new ShowDetailEntity(source);
        }

        @Override
        public ShowDetailEntity[] newArray(int size) {
            return new ShowDetailEntity[size];
        }
    };
}
