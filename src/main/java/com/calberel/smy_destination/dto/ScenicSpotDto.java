/*
 * Gathers geographic info, keyword and city lists, goods, scenic entries, an image URL and a
 * nested Destination_info, and makes them passable through an Android Parcel. The outer class
 * implements Parcelable directly, while the nested Destination_info extends BaseEntity.
 * writeToParcel and the Parcel constructor walk the seven fields in the same order using three
 * encodings: Serializable for geo_info, typed lists for the Menu_list lists, and untyped
 * writeList/readList for goods and scenic_list.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.GeoInfo;
import com.bratetra.basecomponet.common.bean.Menu_list;
import com.bratetra.basecomponet.common.bean.SalesPackage;
import com.bratetra.basecomponet.common.bean.ScenicBean;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotDto implements Parcelable {
    GeoInfo geo_info;
    List<Menu_list> keyword_list;
    List<Menu_list> city_list;
    List<SalesPackage> goods;
    List<ScenicBean> scenic_list;
    String image_url;
    Destination_info destination_info;

    public Destination_info getDestination_info() {
        return destination_info;
    }

    public void setDestination_info(Destination_info destination_info) {
        this.destination_info = destination_info;
    }

    public List<Menu_list> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<Menu_list> city_list) {
        this.city_list = city_list;
    }

    public GeoInfo getGeo_info() {
        return geo_info;
    }

    public void setGeo_info(GeoInfo geo_info) {
        this.geo_info = geo_info;
    }

    public List<Menu_list> getKeyword_list() {
        return keyword_list;
    }

    public void setKeyword_list(List<Menu_list> keyword_list) {
        this.keyword_list = keyword_list;
    }

    public List<SalesPackage> getGoods() {
        return goods;
    }

    public void setGoods(List<SalesPackage> goods) {
        this.goods = goods;
    }

    public List<ScenicBean> getScenic_list() {
        return scenic_list;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setScenic_list(List<ScenicBean> scenic_list) {
        this.scenic_list = scenic_list;
    }

    public ScenicSpotDto() {

    }

    /**
     * A small id-plus-picture record nested in the outer data. It parcels id and then pic_url, and
     * reads them back in that order.
     */
    public static class Destination_info extends BaseEntity {
        int id;
        String pic_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.pic_url);
        }

        public Destination_info() {
        }

        protected Destination_info(Parcel in) {
            this.id = in.readInt();
            this.pic_url = in.readString();
        }

        public static final Creator<Destination_info> CREATOR = new Creator<Destination_info>() {
            @Override
            public Destination_info createFromParcel(Parcel source) {
                return new Destination_info(source);
            }

            @Override
            public Destination_info[] newArray(int size) {
                return new Destination_info[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // geo_info goes as a Serializable, so GeoInfo must implement Serializable, and the
        // constructor casts the result back.
        dest.writeSerializable(this.geo_info);
        dest.writeTypedList(this.keyword_list);
        dest.writeTypedList(this.city_list);
        // writeList stores each element through writeValue with a type tag, so SalesPackage and
        // ScenicBean must be types that writeValue supports, such as Parcelable or Serializable.
        dest.writeList(this.goods);
        dest.writeList(this.scenic_list);
        dest.writeString(this.image_url);
        // Written last, so it is also read last. The order of all seven writes here is the format
        // the constructor relies on.
        dest.writeParcelable(this.destination_info, flags);
    }

    protected ScenicSpotDto(Parcel in) {
        this.geo_info = (GeoInfo) in.readSerializable();
        this.keyword_list = in.createTypedArrayList(Menu_list.CREATOR);
        this.city_list = in.createTypedArrayList(Menu_list.CREATOR);
        // readList fills an existing list, so the list is created first. As a result, a goods list
        // written as null comes back empty rather than null, unlike the typed lists read above.
        this.goods = new ArrayList<SalesPackage>();
        // The class loader lets readList resolve the element classes that writeList recorded.
        in.readList(this.goods, SalesPackage.class.getClassLoader());
        this.scenic_list = new ArrayList<ScenicBean>();
        in.readList(this.scenic_list, ScenicBean.class.getClassLoader());
        this.image_url = in.readString();
        // Destination_info's class loader lets readParcelable find Destination_info.CREATOR from
        // the stored class name. A null written here is read back as null.
        this.destination_info = in.readParcelable(Destination_info.class.getClassLoader());
    }

    public static final Creator<ScenicSpotDto> CREATOR = new Creator<ScenicSpotDto>() {
        @Override
        public ScenicSpotDto createFromParcel(Parcel source) {
            return new ScenicSpotDto(source);
        }

        @Override
        public ScenicSpotDto[] newArray(int size) {
            return new ScenicSpotDto[size];
        }
    };
}
