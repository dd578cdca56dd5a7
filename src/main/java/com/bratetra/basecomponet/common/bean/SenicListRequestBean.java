/*
 * Holds the query for a paged list request as strings, and passes it between Android components as
 * a Parcelable. The integer setters turn their argument into decimal text, so callers pass ints
 * but the stored fields are always strings or null. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, after the superclass part, or a round trip will not give
 * back the same values.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SenicListRequestBean extends BaseRequestBean {
    private String province_id;
    private String country_id;
    private String city_id;
    private String banner;
    /**
     * Values meant for setBanner, stored as their text, so FIRST_PAGE_BANNER becomes "1".
     */
    public static final int NO_BANNER = 0;
    public static final int FIRST_PAGE_BANNER = 1;
    public static final int STRATEGY_BANNER = 2;
    /**
     * Values for setRequest_type; the default "3" below equals REQUEST_TYPE_NORMAL.
     */
    public static final int REQUEST_TYPE_HOT = 1;
    public static final int REQUEST_TYPE_NEWEST = 2;
    public static final int REQUEST_TYPE_NORMAL = 3;
    /**
     * Starts as "3", so a request with no type set reads as the normal type; from and limit start
     * empty, and the other string fields start null.
     */
    private String request_type = "3";
    private String page;
    private String cate;
    private String page_size;
    private String keyword;
    private String package_name;
    private String access_token;
    private int cate_id;
    private String from = "";
    private String limit = "";

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public SenicListRequestBean() {
    }

    /**
     * Turns the numbers into text, so (2, 20, "park") stores page "2", page_size "20" and keyword
     * "park"; all other fields keep their defaults.
     */
    public SenicListRequestBean(int page, int pageSize, String key) {
        this.page = page + "";
        this.page_size = pageSize + "";
        this.keyword = key;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id + "";
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id + "";
    }

    public void setRequest_type(int type) {
        request_type = type + "";
    }

    public void setBanner(int banner) {
        this.banner = banner + "";
    }

    public void setPage(int page) {
        this.page = page + "";

    }

    public void setPage_size(int page_size) {
        this.page_size = page_size + "";
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCate(int cate) {
        this.cate = cate + "";
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first, and the Parcel constructor calls super(in) first
        // for the same reason: a parcel is read strictly in the order it was written.
        super.writeToParcel(dest, flags);
        dest.writeString(this.country_id);
        dest.writeString(this.city_id);
        dest.writeString(this.request_type);
        dest.writeString(this.banner);
        dest.writeString(this.page);
        dest.writeString(this.page_size);
        dest.writeString(this.keyword);
        dest.writeString(this.cate);
        dest.writeString(this.package_name);
        dest.writeString(this.access_token);
        dest.writeString(this.from);
        dest.writeString(this.limit);
        // province_id is written after limit, not beside the other ids; reading must follow this
        // same order, or every later value shifts.
        dest.writeString(this.province_id);
        // The one int field goes last, matched by readInt at the end of the Parcel constructor.
        dest.writeInt(this.cate_id);
    }

    protected SenicListRequestBean(Parcel in) {
        super(in);
        this.country_id = in.readString();
        this.city_id = in.readString();
        this.request_type = in.readString();
        this.banner = in.readString();
        this.page = in.readString();
        this.page_size = in.readString();
        this.keyword = in.readString();
        this.cate = in.readString();
        this.package_name = in.readString();
        this.access_token = in.readString();
        this.from = in.readString();
        this.limit = in.readString();
        this.province_id = in.readString();
        this.cate_id = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild the bean from a parcel.
     */
    public static final Parcelable.Creator<SenicListRequestBean> CREATOR = new Parcelable.Creator<SenicListRequestBean>() {
        @Override
        public SenicListRequestBean createFromParcel(Parcel source) {
            return new SenicListRequestBean(source);
        }

        @Override
        public SenicListRequestBean[] newArray(int size) {
            return new SenicListRequestBean[size];
        }
    };
}
