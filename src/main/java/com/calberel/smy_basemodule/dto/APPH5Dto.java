/*
 * Holds thirteen string values for the app's shared H5 pages and contact details behind plain
 * getters and setters, and moves them between Android components as a Parcel. writeToParcel and
 * the Parcel constructor must list the fields in one identical order, because a Parcel stores
 * values by position only. CREATOR is what Android calls to rebuild an instance from that stream.
 */
package com.calberel.smy_basemodule.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * @desc ---- 产品端公共H5页面地址
 */
public class APPH5Dto extends BaseEntity {
    /**
     * The fields have package-private access, so other classes in this dto package can read and
     * write them directly without the setters. Each field is null until it is set.
     */
    String help;   /**帮助中心*/
    String business;  /**商务合作*/
    String pay_desc;  /**支付说明*/
    String my_task;   /**我的任务 */
    String vr;  /**VR地址*/
    String feedback;  /**意见反馈*/
    String contact_number;   /**联系电话 */
    String contact_wechat;   /**联系微信 */
    String user_agreement;   /**用户协议*/
    String privacy_agreement;  /**隐私协议*/
    String register_agreement;  /**注册协议*/
    String member_vip_agreement;  /**vip协议*/
    String member_vip_center;  /**VIP中心*/

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        this.help = help;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getPay_desc() {
        return pay_desc;
    }

    public void setPay_desc(String pay_desc) {
        this.pay_desc = pay_desc;
    }

    public String getMy_task() {
        return my_task;
    }

    public void setMy_task(String my_task) {
        this.my_task = my_task;
    }

    public String getVr() {
        return vr;
    }

    public void setVr(String vr) {
        this.vr = vr;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getContact_wechat() {
        return contact_wechat;
    }

    public void setContact_wechat(String contact_wechat) {
        this.contact_wechat = contact_wechat;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }

    public String getPrivacy_agreement() {
        return privacy_agreement;
    }

    public void setPrivacy_agreement(String privacy_agreement) {
        this.privacy_agreement = privacy_agreement;
    }

    public String getRegister_agreement() {
        return register_agreement;
    }

    public void setRegister_agreement(String register_agreement) {
        this.register_agreement = register_agreement;
    }

    public String getMember_vip_agreement() {
        return member_vip_agreement;
    }

    public void setMember_vip_agreement(String member_vip_agreement) {
        this.member_vip_agreement = member_vip_agreement;
    }

    public String getMember_vip_center() {
        return member_vip_center;
    }

    public void setMember_vip_center(String member_vip_center) {
        this.member_vip_center = member_vip_center;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors or other special objects, and
     * every field here is a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field goes through writeString, which accepts null, so unset fields come back as null.
     * The order here is the wire format. Writing a new field right after help, but only in this
     * method, would make the constructor read its value into business and shift every later field
     * by one slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.help);
        dest.writeString(this.business);
        dest.writeString(this.pay_desc);
        dest.writeString(this.my_task);
        dest.writeString(this.vr);
        dest.writeString(this.feedback);
        dest.writeString(this.contact_number);
        dest.writeString(this.contact_wechat);
        dest.writeString(this.user_agreement);
        dest.writeString(this.privacy_agreement);
        dest.writeString(this.register_agreement);
        dest.writeString(this.member_vip_agreement);
        dest.writeString(this.member_vip_center);
    }

    public APPH5Dto() {
    }

    /**
     * Reads the strings back in the same sequence writeToParcel wrote them. Because it is
     * protected, code outside the package and its subclasses reaches it through CREATOR.
     */
    protected APPH5Dto(Parcel in) {
        this.help = in.readString();
        this.business = in.readString();
        this.pay_desc = in.readString();
        this.my_task = in.readString();
        this.vr = in.readString();
        this.feedback = in.readString();
        this.contact_number = in.readString();
        this.contact_wechat = in.readString();
        this.user_agreement = in.readString();
        this.privacy_agreement = in.readString();
        this.register_agreement = in.readString();
        this.member_vip_agreement = in.readString();
        this.member_vip_center = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unmarshals, so
     * renaming it or making it non-static breaks reading this object from an Intent or Bundle.
     */
    public static final Parcelable.Creator<APPH5Dto> CREATOR = new Parcelable.Creator<APPH5Dto>() {
        @Override
        public APPH5Dto createFromParcel(Parcel source) {
            return new APPH5Dto(source);
        }

        @Override
        public APPH5Dto[] newArray(int size) {
            return new APPH5Dto[size];
        }
    };
}
