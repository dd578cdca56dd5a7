/*
 * Request parameters for sending an SMS verification code: the telephone number, a send type, a
 * secret and a verification code key and value. Values are set only by the public constructor,
 * since no setters or getters exist. The class implements HttpParamModel and also implements the
 * Parcelable methods it inherits through BaseEntity.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.http.request.param.HttpParamModel;
import com.bratetra.basecomponet.common.base.BaseEntity;

public class MsgCodeReq extends BaseEntity implements HttpParamModel {
    /**
     * The fields are package-private and have no accessors, so only same-package code or
     * reflection can read them.
     */
    String telephone;
    String send_type;
    String secret;
    String verify_code_key;
    String verify_code;
    public MsgCodeReq(String telephone, String send_type, String secret, String verify_code_key, String verify_code) {
        this.telephone = telephone;
        this.send_type = send_type;
        this.secret = secret;
        this.verify_code_key = verify_code_key;
        this.verify_code = verify_code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five strings are written in constructor order, and the Parcel constructor must read
        // them back in that same order.
        dest.writeString(this.telephone);
        dest.writeString(this.send_type);
        dest.writeString(this.secret);
        dest.writeString(this.verify_code_key);
        dest.writeString(this.verify_code);
    }

    /**
     * Mirrors writeToParcel read for read; changing either side alone would move values into the
     * wrong fields.
     */
    protected MsgCodeReq(Parcel in) {
        this.telephone = in.readString();
        this.send_type = in.readString();
        this.secret = in.readString();
        this.verify_code_key = in.readString();
        this.verify_code = in.readString();
    }

    /**
     * Required static CREATOR that Android calls to rebuild a MsgCodeReq or an array of them from
     * a Parcel.
     */
    public static final Parcelable.Creator<MsgCodeReq> CREATOR = new Parcelable.Creator<MsgCodeReq>() {
        @Override
        public MsgCodeReq createFromParcel(Parcel source) {
            return new MsgCodeReq(source);
        }

        @Override
        public MsgCodeReq[] newArray(int size) {
            return new MsgCodeReq[size];
        }
    };
}
