/*
 * Holds a menu list and a page of Promote_album_list items, and carries both across Android
 * Parcels. Both fields are plain lists, set and read through accessors. They are written in the
 * order menu list then items, and read back in that same order. A public no-arg constructor sits
 * alongside the Parcel one.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.List;

public class HomeFmPagingEntity extends BaseEntity implements Parcelable {

    /**
     * menu_list : [{"id":"1","cate_pid":"0","cate_type":"1","name":"长三角"},{"id":"2","cate_pid":"1","cate_type":"1","name":"珠三角"},{"id":"3","cate_pid":"1","cate_type":"1","name":"大西南"},{"id":"4","cate_pid":"1","cate_type":"1","name":"华北"},{"id":"5","cate_pid":"1","cate_type":"1","name":"西北"},{"id":"6","cate_pid":"1","cate_type":"1","name":"华北"}]
     * items : [{"id":1,"title":"123","type_name":"专辑","album_id":18957,"thumbnail_url":"xx.jpg","upvote_cnt":2,"view_cnt":10,"audio_cnt":"2集","create_time":"2017-08-27","pay_type":1,"authors":[]}]
     */

    private List<Menu_list> menu_list;
    /**
     * Reuses the Promote_album_list element type from HomeFmEntity, so page items and home-page
     * promotions share one parcel format.
     */
    private List<Promote_album_list> items;

    public List<Menu_list> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(List<Menu_list> menu_list) {
        this.menu_list = menu_list;
    }

    public List<Promote_album_list> getItems() {
        return items;
    }

    public void setItems(List<Promote_album_list> items) {
        this.items = items;
    }

    public HomeFmPagingEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both lists are written with writeTypedList; a null list becomes a -1 length that reads
        // back as null.
        dest.writeTypedList(this.menu_list);
        dest.writeTypedList(this.items);
    }

    protected HomeFmPagingEntity(Parcel in) {
        // Reads must follow the write order; the two lists use different CREATORs, so a mismatch
        // here would rebuild elements with the wrong type's reader.
        this.menu_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.items = in.createTypedArrayList(Promote_album_list.CREATOR);
    }

    public static final Creator<HomeFmPagingEntity> CREATOR = new Creator<HomeFmPagingEntity>() {
        @Override
        public HomeFmPagingEntity createFromParcel(Parcel source) {
            return new HomeFmPagingEntity(source);
        }

        @Override
        public HomeFmPagingEntity[] newArray(int size) {
            return new HomeFmPagingEntity[size];
        }
    };
}
