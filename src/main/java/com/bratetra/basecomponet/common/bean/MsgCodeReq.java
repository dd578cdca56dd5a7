package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.http.request.param.HttpParamModel;
import com.bratetra.basecomponet.common.base.BaseEntity;

public class MsgCodeReq extends BaseEntity implements HttpParamModel {
    String telephone;
    String send_type;
    String secret;
    public MsgCodeReq(String telephone, String send_type, String secret) {
        this.telephone = telephone;
        this.send_type = send_type;
        this.secret = secret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.telephone);
        dest.writeString(this.send_type);
        dest.writeString(this.secret);
    }

    protected MsgCodeReq(Parcel in) {
        this.telephone = in.readString();
        this.send_type = in.readString();
        this.secret = in.readString();
    }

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
