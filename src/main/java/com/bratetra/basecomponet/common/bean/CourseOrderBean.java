/*
 * Holds one user order: about two dozen String and int fields, each with its own getter and
 * setter, and a Parcelable implementation that copies all of them to and from a Parcel. The parcel
 * layout is fixed by the order of the calls in writeToParcel, and the Parcel constructor must read
 * the same fields in exactly that order. That order is not the order in which the fields are
 * declared. Adding a field therefore means inserting a write and a read at the same position in
 * both methods. Otherwise every field after that point is read from the wrong slot.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 用户订单信息
 */
public class CourseOrderBean extends BaseEntity {
    /**
     * Every String field may be null; writeString and readString carry null through the parcel
     * unchanged.
     */
    String cover_img;
    String obj_names;
    String pay_price;
    String groupon_id;
    String id;
    String course_status;
    /**
     * A String here, while CourseDetailBean keeps pay_status as an int, so values copied between
     * them need a conversion.
     */
    String pay_status;
    String has_groupon;
    String telephone;
    String price_type;
    String product_no;
    String obj_id;
    /**
     * Dates are kept as raw Strings; no parsing or checking happens in this class.
     */
    String cdate;
    String valid_start_date;
    String valid_end_date;
    String target_name;
    String type_name;
    /**
     * coupon_discount, gold_pay_price, price and pay_price are all Strings, so any sum or
     * difference of them needs parsing first.
     */
    String coupon_discount;
    String gold_pay_price;
    String price;
    String out_trade_no;
    /**
     * is_comment and target_status are ints that default to 0 when never set.
     */
    int is_comment;
    int target_status;
    /**
     * These two private ints are written last in the parcel, after out_trade_no.
     */
    private int pay_type;
    private int obj_type;

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getObj_type() {
        return obj_type;
    }

    public void setObj_type(int obj_type) {
        this.obj_type = obj_type;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGold_pay_price() {
        return gold_pay_price;
    }

    public void setGold_pay_price(String gold_pay_price) {
        this.gold_pay_price = gold_pay_price;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getValid_end_date() {
        return valid_end_date;
    }

    public void setValid_end_date(String valid_end_date) {
        this.valid_end_date = valid_end_date;
    }

    public String getValid_start_date() {
        return valid_start_date;
    }

    public void setValid_start_date(String valid_start_date) {
        this.valid_start_date = valid_start_date;
    }

    public int getTarget_status() {
        return target_status;
    }

    public void setTarget_status(int target_status) {
        this.target_status = target_status;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getHas_groupon() {
        return has_groupon;
    }

    public void setHas_groupon(String has_groupon) {
        this.has_groupon = has_groupon;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public String getObj_names() {
        return obj_names;
    }

    public void setObj_names(String obj_names) {
        this.obj_names = obj_names;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getGroupon_id() {
        return groupon_id;
    }

    public void setGroupon_id(String groupon_id) {
        this.groupon_id = groupon_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourse_status() {
        return course_status;
    }

    public void setCourse_status(String course_status) {
        this.course_status = course_status;
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of the calls below is the parcel layout and must stay in step with the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cover_img);
        dest.writeString(this.obj_names);
        dest.writeString(this.pay_price);
        dest.writeString(this.groupon_id);
        dest.writeString(this.id);
        dest.writeString(this.course_status);
        dest.writeString(this.pay_status);
        dest.writeString(this.has_groupon);
        dest.writeString(this.telephone);
        dest.writeString(this.price_type);
        dest.writeString(this.product_no);
        dest.writeString(this.obj_id);
        dest.writeString(this.cdate);
        // is_comment sits between cdate and valid_start_date in the parcel, not at its place among
        // the declarations.
        dest.writeInt(this.is_comment);
        dest.writeString(this.valid_start_date);
        // target_status comes right after valid_start_date and before target_name.
        dest.writeInt(this.target_status);
        dest.writeString(this.target_name);
        dest.writeString(this.type_name);
        dest.writeString(this.valid_end_date);
        dest.writeString(this.coupon_discount);
        dest.writeString(this.gold_pay_price);
        dest.writeString(this.price);
        dest.writeString(this.out_trade_no);
        // obj_type is written before pay_type, the reverse of the order in which they are
        // declared.
        dest.writeInt(this.obj_type);
        dest.writeInt(this.pay_type);
    }

    public CourseOrderBean() {
    }

    /**
     * Reads in the same order as writeToParcel. Moving one readInt would shift every later field.
     * For example, swapping the last two reads would put obj_type into pay_type.
     */
    protected CourseOrderBean(Parcel in) {
        this.cover_img = in.readString();
        this.obj_names = in.readString();
        this.pay_price = in.readString();
        this.groupon_id = in.readString();
        this.id = in.readString();
        this.course_status = in.readString();
        this.pay_status = in.readString();
        this.has_groupon = in.readString();
        this.telephone = in.readString();
        this.price_type = in.readString();
        this.product_no = in.readString();
        this.obj_id = in.readString();
        this.cdate = in.readString();
        // Must stay the 14th read, after cdate, to match the write.
        this.is_comment = in.readInt();
        this.valid_start_date = in.readString();
        this.target_status = in.readInt();
        this.target_name = in.readString();
        this.type_name = in.readString();
        this.valid_end_date = in.readString();
        this.coupon_discount = in.readString();
        this.gold_pay_price = in.readString();
        this.price = in.readString();
        this.out_trade_no = in.readString();
        this.obj_type = in.readInt();
        this.pay_type = in.readInt();
    }

    /**
     * Android looks up this field by the exact name CREATOR to rebuild orders from a Parcel.
     */
    public static final Parcelable.Creator<CourseOrderBean> CREATOR = new Parcelable.Creator<CourseOrderBean>() {
        @Override
        public CourseOrderBean createFromParcel(Parcel source) {
            return new CourseOrderBean(source);
        }

        @Override
        public CourseOrderBean[] newArray(int size) {
            return new CourseOrderBean[size];
        }
    };
}
