/*
 * Bundles the content lists for one page (ads, a geo record, geo-based promotions, album and audio
 * promotions, and menu entries) and carries them across Android Parcels. Each field is set and
 * read through a plain accessor. writeToParcel and the Parcel constructor handle the six fields in
 * one fixed sequence: typed lists use each element type's CREATOR, and the single Geo_info goes
 * through writeParcelable and readParcelable. Ad_info, Geo_info, Promote_by_geo_list and
 * Promote_album_list are referenced without an import, so they are resolved from this package.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.List;

//频道页 实体类
public class HomeFmEntity extends BaseEntity implements Parcelable {

    private List<Ad_info> ad_info;
    private Geo_info geo_info;
    /**
     * All six fields start out null; the no-arg constructor sets none of them.
     */
    private List<Promote_by_geo_list> promote_by_geo_list;
    private List<Promote_album_list> promote_album_list;
    /**
     * Shares the element type Promote_album_list with promote_album_list, so the two lists are
     * told apart only by which field holds them.
     */
    private List<Promote_album_list> promote_audio_list;
    private List<Menu_list> menu_list;

    public List<Ad_info> getAd_info() {
        return ad_info;
    }

    public void setAd_info(List<Ad_info> ad_info) {
        this.ad_info = ad_info;
    }

    public Geo_info getGeo_info() {
        return geo_info;
    }

    public void setGeo_info(Geo_info geo_info) {
        this.geo_info = geo_info;
    }

    public List<Promote_by_geo_list> getPromote_by_geo_list() {
        return promote_by_geo_list;
    }

    public void setPromote_by_geo_list(List<Promote_by_geo_list> promote_by_geo_list) {
        this.promote_by_geo_list = promote_by_geo_list;
    }

    public List<Promote_album_list> getPromote_album_list() {
        return promote_album_list;
    }

    public void setPromote_album_list(List<Promote_album_list> promote_album_list) {
        this.promote_album_list = promote_album_list;
    }

    public List<Promote_album_list> getPromote_audio_list() {
        return promote_audio_list;
    }

    public void setPromote_audio_list(List<Promote_album_list> promote_audio_list) {
        this.promote_audio_list = promote_audio_list;
    }

    public List<Menu_list> getMenu_list() {
        return menu_list;
    }

    public void setMenu_list(List<Menu_list> menu_list) {
        this.menu_list = menu_list;
    }

    public HomeFmEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a -1 length and comes back as null, not as an empty list.
        dest.writeTypedList(this.ad_info);
        // writeParcelable records the object's class name before its contents, and a null geo_info
        // is written as a null marker that reads back as null.
        dest.writeParcelable(this.geo_info, flags);
        dest.writeTypedList(this.promote_by_geo_list);
        dest.writeTypedList(this.promote_album_list);
        // This entry and the one before it must stay in the same relative order as the two
        // matching reads. Because both use Promote_album_list.CREATOR, swapping only one side
        // would raise no error and would silently exchange album and audio promotions.
        dest.writeTypedList(this.promote_audio_list);
        dest.writeTypedList(this.menu_list);
    }

    protected HomeFmEntity(Parcel in) {
        this.ad_info = in.createTypedArrayList(Ad_info.CREATOR);
        // Geo_info's class loader is used to resolve the class name that writeParcelable recorded.
        this.geo_info = in.readParcelable(Geo_info.class.getClassLoader());
        this.promote_by_geo_list = in.createTypedArrayList(Promote_by_geo_list.CREATOR);
        this.promote_album_list = in.createTypedArrayList(Promote_album_list.CREATOR);
        this.promote_audio_list = in.createTypedArrayList(Promote_album_list.CREATOR);
        this.menu_list = in.createTypedArrayList(Menu_list.CREATOR);
    }

    public static final Creator<HomeFmEntity> CREATOR = new Creator<HomeFmEntity>() {
        @Override
        public HomeFmEntity createFromParcel(Parcel source) {
            return new HomeFmEntity(source);
        }

        @Override
        public HomeFmEntity[] newArray(int size) {
            return new HomeFmEntity[size];
        }
    };
}
