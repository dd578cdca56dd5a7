/*
 * Builds a payment request whose outer object wraps a single Param holding the values to send: a
 * token, price, object id and type, phone, payment type, coupon, product and source tags. A caller
 * picks one of the public constructors, which fills fixed values such as the platform code, and
 * may then adjust fields through setters. Param goes through a Parcel, so writeToParcel and the
 * Parcel constructor must handle the same thirteen values in the same order to survive being
 * passed between Android components.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.PayStatus;

/**
 * 微信支付post
 */

public class WeixinPayRequest extends BaseRequestBean {
    /**
     * Public and assigned by the constructor; the outer request declares no other field of its
     * own.
     */
    public Param param;

    public WeixinPayRequest(Param param) {
        this.param = param;
    }

    @Override
    public String toParams() {
        return null;
    }

    public static class Param extends BaseEntity {
        private String access_token;
        private String price;
        private int obj_type;
        private String obj_id;
        private String telephone;
        private int plat_form;
        /**
         * Starts as the wallet type from PayStatus, but each constructor here assigns pay_type
         * again. The object therefore holds the value passed in, or the value read from the
         * Parcel.
         */
        private int pay_type = PayStatus.PAYTYPE_WALLET;
        /**
         * out_trade_no starts empty rather than null. It has a setter but no getter, travels
         * through the Parcel, and is left out of toString.
         */
        private String out_trade_no = "";
        private String coupon_id;
        private String location;
        private String product_no;
        private String biz_from;
        private String tag_id;

        public void setOutTradeNo(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getObj_type() {
            return obj_type;
        }

        public void setObj_type(int obj_type) {
            this.obj_type = obj_type;
        }

        public String getObj_id() {
            return obj_id;
        }

        public void setObj_id(String obj_id) {
            this.obj_id = obj_id;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public int getPlat_form() {
            return plat_form;
        }

        public void setPlat_form(int plat_form) {
            this.plat_form = plat_form;
        }

        public int getPay_type() {
            return pay_type;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getProduct_no() {
            return product_no;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }


        /**
         * Short form: obj_type is fixed to 1 and plat_form to 2, while coupon_id, location,
         * product_no, biz_from and tag_id stay null.
         */
        public Param(int payType, String access_token, String price, String obj_id, String telephone) {
            this.access_token = access_token;
            this.price = price;
            this.obj_id = obj_id;
            this.telephone = telephone;
            this.obj_type = 1;
            this.plat_form = 2;
            this.pay_type = payType;
        }

        /**
         * Full form: obj_type comes from the caller, while plat_form is still fixed to 2.
         */
        public Param(int payType, String access_token, String price, String obj_id, String telephone, String coupon_id,int obj_type,String product_no,String biz_from,String tag_id) {
            this.access_token = access_token;
            this.price = price;
            this.obj_id = obj_id;
            this.telephone = telephone;
            this.obj_type = obj_type;
            this.plat_form = 2;
            this.pay_type = payType;
            this.coupon_id = coupon_id;
            this.product_no = product_no;
            this.biz_from = biz_from;
            this.tag_id = tag_id;
            // location is captured once, as the toString of a newly built LocationParams at
            // construction time, and nothing here refreshes it later.
            this.location = new LocationParams().toString();
        }

        @Override
        public String toString() {
            // Leaves out out_trade_no and product_no, so neither shows in this text even when set.
            return "Param{" +
                    "access_token='" + access_token + '\'' +
                    ", price='" + price + '\'' +
                    ", obj_type=" + obj_type +
                    ", obj_id='" + obj_id + '\'' +
                    ", telephone='" + telephone + '\'' +
                    ", plat_form=" + plat_form +
                    ", pay_type=" + pay_type +
                    ", coupon_id='" + coupon_id + '\'' +
                    ", location='" + location + '\'' +
                    ", biz_from='" + biz_from + '\'' +
                    ", tag_id='" + tag_id + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the read order of the Parcel constructor below. Strings and ints
            // sit at fixed positions, so adding, removing or reordering a field in one place but
            // not the other shifts every later value on the reading side.
            dest.writeString(this.access_token);
            dest.writeString(this.price);
            dest.writeInt(this.obj_type);
            dest.writeString(this.obj_id);
            dest.writeString(this.telephone);
            dest.writeInt(this.plat_form);
            dest.writeInt(this.pay_type);
            dest.writeString(this.out_trade_no);
            dest.writeString(this.coupon_id);
            dest.writeString(this.location);
            dest.writeString(this.product_no);
            dest.writeString(this.biz_from);
            dest.writeString(this.tag_id);

        }

        /**
         * Restores the fields in the order writeToParcel wrote them, replacing the field
         * initializers. pay_type and out_trade_no therefore take whatever was parcelled, and a
         * null written as a string comes back as null.
         */
        protected Param(Parcel in) {
            this.access_token = in.readString();
            this.price = in.readString();
            this.obj_type = in.readInt();
            this.obj_id = in.readString();
            this.telephone = in.readString();
            this.plat_form = in.readInt();
            this.pay_type = in.readInt();
            this.out_trade_no = in.readString();
            this.coupon_id = in.readString();
            this.location = in.readString();
            this.product_no = in.readString();
            this.biz_from = in.readString();
            this.tag_id = in.readString();

        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild Param instances;
         * newArray returns an array of nulls of the requested size.
         */
        public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel source) {
                return new Param(source);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
    }
}
