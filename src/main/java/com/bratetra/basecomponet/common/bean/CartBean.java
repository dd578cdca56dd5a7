/*
 * Cart or order item holding product identity, place, picture id and price fields. It parcels
 * every field in one fixed order and rebuilds through CREATOR. getFloatPrice turns the price text
 * into a number for arithmetic.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 购物车/下单条目
 */
public class CartBean extends BaseEntity {

    private String obj_id;
    private String name;
    private String city_name;
    private String country_name;
    private String intro_pic_id;
    private String price;
    private int obj_type;
    private String product_no;
    private String price_type;

    /**
     * Leaves price_type null; the nine-argument form sets it.
     */
    public CartBean(String obj_id, String name, String city_name, String country_name, String intro_pic_id, String price, int obj_type, String product_no) {
        this.obj_id = obj_id;
        this.name = name;
        this.city_name = city_name;
        this.country_name = country_name;
        this.intro_pic_id = intro_pic_id;
        this.price = price;
        this.obj_type = obj_type;
        this.product_no = product_no;
    }

    public CartBean(String obj_id, String name, String city_name, String country_name, String intro_pic_id, String price, int obj_type, String product_no, String price_type) {
        // Reuses the eight-argument constructor, then adds price_type.
        this(obj_id, name, city_name, country_name, intro_pic_id, price, obj_type, product_no);
        this.price_type = price_type;
    }

    public CartBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes, with obj_type as an int in seventh
     * place. A new field must be added at the same spot in both methods.
     */
    protected CartBean(Parcel in) {
        this.obj_id = in.readString();
        this.name = in.readString();
        this.city_name = in.readString();
        this.country_name = in.readString();
        this.intro_pic_id = in.readString();
        this.price = in.readString();
        this.obj_type = in.readInt();
        this.product_no = in.readString();
        this.price_type = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fully replaces BaseEntity's empty write; nothing from the base class is written.
        dest.writeString(this.obj_id);
        dest.writeString(this.name);
        dest.writeString(this.city_name);
        dest.writeString(this.country_name);
        dest.writeString(this.intro_pic_id);
        dest.writeString(this.price);
        dest.writeInt(this.obj_type);
        dest.writeString(this.product_no);
        dest.writeString(this.price_type);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild a CartBean from a Parcel, for example when
     * it is read back from an Intent.
     */
    public static final Parcelable.Creator<CartBean> CREATOR = new Parcelable.Creator<CartBean>() {
        @Override
        public CartBean createFromParcel(Parcel source) {
            return new CartBean(source);
        }

        @Override
        public CartBean[] newArray(int size) {
            return new CartBean[size];
        }
    };

    public String getObj_id() {
        return obj_id;
    }

    public String getName() {
        return name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public String getPrice() {
        return price;
    }

    public int getObj_type() {
        return obj_type;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getPrice_type() {
        return price_type;
    }

    /**
     * 价格数值，无法解析时为 0
     */
    public float getFloatPrice() {
        try {
            // "12.50" gives 12.5. Text that is not a number, and a null price (which throws
            // NullPointerException), are both caught and give 0.
            return Float.parseFloat(price);
        } catch (Exception e) {
            return 0;
        }
    }
}
