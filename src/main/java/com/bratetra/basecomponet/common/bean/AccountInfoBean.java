/*
 * Holds a user's account data in public fields, with a few accessors that replace null and parcel
 * support for passing it between Android components. The parcel constructor reads nineteen values
 * in exactly the order writeToParcel writes them. Any added or moved field must change both
 * methods together, or every later field comes back shifted.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class AccountInfoBean extends BaseEntity{
    //---------------------服务器返回的数据---------------------
    //用户ID
    public String uid;
    //账户的余额
    public String overageMoney;
    //账号
    public String account = "";
    public String mark;
    //注册时间
    public String registerTime;
    //登录token
    public String login_token;
    public String nickName;
    //第三方头像
    public String thirdImg;
    //性别
    public String gender = "2";
    //电话号码
    public String telephone = "";
    //是否为第一次登陆
    public boolean is_first_login;
    //联合登陆 用户帐号或者昵称 微信：wechat 百度：baidu 新浪：weibo
    public String thirdType;
    //联合登陆 用户类型微信: wx_pid a_id baidu：user_id qq: OpenID weibo:
    public String platType;
    //是否需要绑定手机
    public String is_need_bind_phone;
    //第三方登录用户的openID
    public String thirdOpenid;
    //当前用户购买的是否支持问大白
    public int is_advice;
    //0不是导游或未入职，1在入职中，2已入职
    public int is_guider;
    public int guider_uid ;
    public String access_token;

    /**
     * The field initializers for account, gender and telephone only survive on beans built here.
     * The parcel constructor overwrites them with whatever was written, null included.
     */
    public AccountInfoBean(){}

    protected AccountInfoBean(Parcel in) {
        uid = in.readString();
        overageMoney = in.readString();
        account = in.readString();
        mark = in.readString();
        registerTime = in.readString();
        login_token = in.readString();
        nickName = in.readString();
        thirdImg = in.readString();
        gender = in.readString();
        telephone = in.readString();
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        is_first_login = in.readByte()!=0;
        thirdType = in.readString();
        platType = in.readString();
        is_need_bind_phone = in.readString();
        thirdOpenid = in.readString();
        // The three ints are read with readInt to match the writeInt calls; reading another type
        // here would misalign every later field.
        is_advice = in.readInt();
        is_guider = in.readInt();
        guider_uid = in.readInt();
        access_token = in.readString();
    }

    public int getGuider_uid() {
        return guider_uid;
    }

    public void setGuider_uid(int guider_uid) {
        this.guider_uid = guider_uid;
    }

    public int getIs_guider() {
        return is_guider;
    }

    public void setIs_guider(int is_guider) {
        this.is_guider = is_guider;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIs_advice() {
        return is_advice;
    }

    public void setIs_advice(int is_advice) {
        this.is_advice = is_advice;
    }

    public boolean getIs_first_login(){
        return is_first_login;
    }

    public void setIs_first_login(boolean is_first_login){
        this.is_first_login = is_first_login;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getUid() {
        // Null and empty both give "", so callers can test the result without a null check.
        if(uid == null || "".equals(uid)){
            return "";
        }
        return uid;
    }

    public String getTelephone() {
        // A null number is returned as "", so callers never see null here.
        return telephone == null?"":telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Prints every field, login_token and access_token included, in the same order they are
        // parceled.
        return "AccountInfoBean{" +
                "uid='" + uid + '\'' +
                ", overageMoney='" + overageMoney + '\'' +
                ", account='" + account + '\'' +
                ", mark='" + mark + '\'' +
                ", registerTime='" + registerTime + '\'' +
                ", login_token='" + login_token + '\'' +
                ", nickName='" + nickName + '\'' +
                ", thirdImg='" + thirdImg + '\'' +
                ", gender='" + gender + '\'' +
                ", telephone='" + telephone + '\'' +
                ", is_first_login=" + is_first_login +
                ", thirdType='" + thirdType + '\'' +
                ", platType='" + platType + '\'' +
                ", is_need_bind_phone='" + is_need_bind_phone + '\'' +
                ", thirdOpenid='" + thirdOpenid + '\'' +
                ", is_advice=" + is_advice +
                ", is_guider=" + is_guider +
                ", guider_uid=" + guider_uid +
                ", access_token='" + access_token + '\'' +
                '}';
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public String getIs_need_bind_phone() {
        return is_need_bind_phone;
    }

    public void setIs_need_bind_phone(String is_need_bind_phone) {
        this.is_need_bind_phone = is_need_bind_phone;
    }

    public String getThirdOpenid() {
        return thirdOpenid;
    }

    public void setThirdOpenid(String thirdOpenid) {
        this.thirdOpenid = thirdOpenid;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout; the protected constructor must read the
        // same types in the same sequence.
        dest.writeString(uid);
        dest.writeString(overageMoney);
        dest.writeString(account);
        dest.writeString(mark);
        dest.writeString(registerTime);
        dest.writeString(login_token);
        dest.writeString(nickName);
        dest.writeString(thirdImg);
        dest.writeString(gender);
        dest.writeString(telephone);
        // Encodes the boolean as 1 or 0 to match the readByte check in the parcel constructor.
        dest.writeByte((byte) (is_first_login?1:0));
        dest.writeString(thirdType);
        dest.writeString(platType);
        dest.writeString(is_need_bind_phone);
        dest.writeString(thirdOpenid);
        dest.writeInt(is_advice);
        dest.writeInt(is_guider);
        dest.writeInt(guider_uid);
        dest.writeString(access_token);
    }
    /**
     * The Parcel framework uses this creator to rebuild beans, and createFromParcel delegates to
     * the protected constructor so reading stays in one place.
     */
    public static final Parcelable.Creator<AccountInfoBean> CREATOR = new Parcelable.Creator<AccountInfoBean>() {
        @Override
        public AccountInfoBean createFromParcel(Parcel source) {
            return new AccountInfoBean(source); 
        }

        @Override
        public AccountInfoBean[] newArray(int size) {
            return new AccountInfoBean[size];
        }
    };

}
