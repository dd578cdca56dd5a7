/*
 * Builds the request for binding a phone number: the constructor stores the token in the inherited
 * accessToken field and keeps a Param holding the verification code, password and phone, plus
 * optional third-party account details. Param is Android Parcelable through BaseEntity, so it can
 * be written into a Parcel and rebuilt by CREATOR, which calls the protected Parcel constructor.
 * The parcel format is twelve strings in a fixed order, shared by writeToParcel and that
 * constructor.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

/**
 * 手机号绑定
 */

public class BindPhoneRequestBean extends BaseRequestBean {

    private Param param;

    /**
     * 手机号&验证码
     *
     * @param token
     * @param param
     */
    public BindPhoneRequestBean(String token, Param param) {
        this.accessToken = token;
        this.param = param;
    }


    /**
     * Converts an empty map with TextUtil.mapToString, so neither the token nor any Param field
     * appears in the returned string.
     */
    @Override
    public String toParams() {
        HashMap<String, String> map = new HashMap<>();
        return TextUtil.mapToString(map);
    }


    public static class Param extends BaseEntity {

        private String verification;
        private String password;
        private String telephone;
        String account;
        String uid;
        String thirdOpenid;
        String thirdImg;
        String platType;
        String thirdType;
        String nickName;
        String gender;


        /**
         * Defaults to "Android" for every Param built by either public constructor; only the
         * Parcel constructor replaces it, with whatever string was written.
         */
        private String platfrom = "Android";


        /**
         * Short form for a plain phone binding: the third-party fields stay null, and
         * writeToParcel writes them as null strings that read back as null.
         */
        public Param(String verification, String password, String phone) {
            this.verification = verification;
            this.password = password;
            this.telephone = phone;
        }

        public Param(String verification, String password, String phone,String account
                ,String uid
                ,String thirdOpenid
                ,String thirdImg
                ,String platType
                ,String thirdType
                ,String nickName
                ,String gender

        ) {
            this.verification = verification;
            this.password = password;
            this.telephone = phone;
            this.account=account;
            this.uid=uid;
            this.thirdOpenid=thirdOpenid;
            this.thirdImg=thirdImg;
            this.platType=platType;
            this.thirdType=thirdType;
            this.nickName=nickName;
            this.gender=gender;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor field for field; adding, removing or
            // reordering a write here without the same change there shifts every later value into
            // the wrong field.
            dest.writeString(this.verification);
            dest.writeString(this.password);
            dest.writeString(this.telephone);
            dest.writeString(this.account);
            dest.writeString(this.uid);
            dest.writeString(this.thirdOpenid);
            dest.writeString(this.thirdImg);
            dest.writeString(this.platType);
            dest.writeString(this.thirdType);
            dest.writeString(this.nickName);
            dest.writeString(this.gender);
            dest.writeString(this.platfrom);
        }

        protected Param(Parcel in) {
            this.verification = in.readString();
            this.password = in.readString();
            this.telephone = in.readString();
            this.account = in.readString();
            this.uid = in.readString();
            this.thirdOpenid = in.readString();
            this.thirdImg = in.readString();
            this.platType = in.readString();
            this.thirdType = in.readString();
            this.nickName = in.readString();
            this.gender = in.readString();
            this.platfrom = in.readString();
        }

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
