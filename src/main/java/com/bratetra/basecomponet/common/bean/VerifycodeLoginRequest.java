/*
 * Builds a login request from a phone number and a verification code, optionally with account and
 * third-party fields, and wraps them in a Param that can pass through an Android Parcel. toParams
 * returns null, so this request produces no parameter string of its own.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class VerifycodeLoginRequest extends BaseRequestBean {

    private Param param;

    @Override
    public String toParams() {
        return null;
    }
    public VerifycodeLoginRequest(Param param) {
        this.param = param;
    }
    public static class Param extends BaseEntity {
        private String telephone;
        private String captcha;
        private String password;
        /**
         * Preset to "Android" and never taken from any constructor.
         */
        private String platfrom = "Android";
        private String verification;
        String send_type;
        String secret;

        String account;
        String uid;
        String thirdOpenid;
        String thirdImg;
        String platType;
        String thirdType;
        String nickName;
        String gender;

        /**
         * Leaves the account and third-party fields null.
         */
        public Param(String telephone, String captcha, String send_type, String secret) {
            this.telephone = telephone;
            this.captcha = captcha;
            this.send_type = send_type;
            this.secret = secret;
        }

        public Param(String telephone, String captcha, String send_type, String secret, String account, String uid, String thirdOpenid, String thirdImg, String platType, String thirdType, String nickName, String gender) {
            this.telephone = telephone;
            this.captcha = captcha;
            this.send_type = send_type;
            this.secret = secret;
            this.account = account;
            this.uid = uid;
            this.thirdOpenid = thirdOpenid;
            this.thirdImg = thirdImg;
            this.platType = platType;
            this.thirdType = thirdType;
            this.nickName = nickName;
            this.gender = gender;
        }

        /**
         * Reads the four strings in the same order that writeToParcel writes them. A change to one
         * order must be mirrored in the other, or the fields come back swapped.
         */
        protected Param(Parcel in) {
            this.telephone = in.readString();
            this.captcha = in.readString();
            this.send_type = in.readString();
            this.secret = in.readString();

        }


        public static final Creator<Param> CREATOR = new Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel source) {
                return new Param(source);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes only telephone, captcha, send_type and secret. After a Parcel round trip,
         * platfrom holds its preset value again and every other field comes back null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.telephone);
            dest.writeString(this.captcha);
            dest.writeString(this.send_type);
            dest.writeString(this.secret);


        }
    }
}
