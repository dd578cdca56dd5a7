/*
 * Carries a registration response: a callback string and a Result wrapping the account info, on
 * top of the state handled by BaseResponseBean. It moves between Android components as a
 * Parcelable. The superclass state is written first, then callback, then result, and the Parcel
 * constructor reads them back in exactly that order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class RegisterResponseBean extends BaseResponseBean {

    /**
     * Written to the parcel as one Serializable value, so the AccountInfoBean it holds must itself
     * be serializable for writeToParcel to succeed.
     */
    public static class Result implements Serializable {
        private AccountInfoBean info;

        public AccountInfoBean getInfo() {
            return info;
        }

        public void setInfo(AccountInfoBean info) {
            this.info = info;
        }
    }
    String callback;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    private Result result;

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.callback);
        dest.writeSerializable(this.result);
    }

    public RegisterResponseBean() {
    }

    protected RegisterResponseBean(Parcel in) {
        super(in);
        this.callback = in.readString();
        // The cast relies on writeToParcel having stored a Result in this slot, after the callback
        // string.
        this.result = (Result) in.readSerializable();
    }

    /**
     * Lets the Android framework rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<RegisterResponseBean> CREATOR = new Parcelable.Creator<RegisterResponseBean>() {
        @Override
        public RegisterResponseBean createFromParcel(Parcel source) {
            return new RegisterResponseBean(source);
        }

        @Override
        public RegisterResponseBean[] newArray(int size) {
            return new RegisterResponseBean[size];
        }
    };
}
