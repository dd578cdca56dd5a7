/*
 * Wraps a single Member_data record of profile and account fields: several strings, two time
 * strings, an int status and a URL. The outer object only holds that record and parcels it as a
 * nested Parcelable. Member_data flattens its own eleven fields. Each writeToParcel and its
 * matching Parcel constructor must process fields in the same order, or every later read is
 * shifted.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class UserCenterDto extends BaseEntity {
    /**
     * This is the only field and it may be null. In that case writeParcelable writes a null marker
     * and readParcelable returns null.
     */
    Member_data member_data;

    public Member_data getMember_data() {
        return member_data;
    }

    public void setMember_data(Member_data member_data) {
        this.member_data = member_data;
    }

    /**
     * Counts and money values are held as strings, so callers must parse them before any
     * arithmetic. Only status is an int.
     */
    public static class Member_data extends BaseEntity {
        String nick_name;
        String gender;
        String head_img;
        String telephone;
        String overage_money;
        String coupon_count;
        String msg_count;
        String start_time;
        String end_time;
        int status;
        String url;

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getOverage_money() {
            return overage_money;
        }

        public void setOverage_money(String overage_money) {
            this.overage_money = overage_money;
        }

        public String getCoupon_count() {
            return coupon_count;
        }

        public void setCoupon_count(String coupon_count) {
            this.coupon_count = coupon_count;
        }

        public String getMsg_count() {
            return msg_count;
        }

        public void setMsg_count(String msg_count) {
            this.msg_count = msg_count;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public Member_data() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nick_name);
            dest.writeString(this.gender);
            dest.writeString(this.head_img);
            dest.writeString(this.telephone);
            dest.writeString(this.overage_money);
            dest.writeString(this.coupon_count);
            dest.writeString(this.msg_count);
            dest.writeString(this.start_time);
            dest.writeString(this.end_time);
            dest.writeInt(this.status);
            dest.writeString(this.url);
        }

        /**
         * Reads status between end_time and url to match the write order. Moving it would misalign
         * every read that follows.
         */
        protected Member_data(Parcel in) {
            this.nick_name = in.readString();
            this.gender = in.readString();
            this.head_img = in.readString();
            this.telephone = in.readString();
            this.overage_money = in.readString();
            this.coupon_count = in.readString();
            this.msg_count = in.readString();
            this.start_time = in.readString();
            this.end_time = in.readString();
            this.status = in.readInt();
            this.url = in.readString();
        }

        public static final Parcelable.Creator<Member_data> CREATOR = new Parcelable.Creator<Member_data>() {
            @Override
            public Member_data createFromParcel(Parcel source) {
                return new Member_data(source);
            }

            @Override
            public Member_data[] newArray(int size) {
                return new Member_data[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the content, so the read side can locate
        // Member_data's CREATOR.
        dest.writeParcelable(this.member_data, flags);
    }

    public UserCenterDto() {
    }

    protected UserCenterDto(Parcel in) {
        // The class loader lets readParcelable resolve the recorded class name to Member_data.
        this.member_data = in.readParcelable(Member_data.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserCenterDto> CREATOR = new Parcelable.Creator<UserCenterDto>() {
        @Override
        public UserCenterDto createFromParcel(Parcel source) {
            return new UserCenterDto(source);
        }

        @Override
        public UserCenterDto[] newArray(int size) {
            return new UserCenterDto[size];
        }
    };
}
