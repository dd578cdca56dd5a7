/*
 * Parcelable holder for three strings, so the values can be handed between Android components
 * through a Parcel.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class registerBean extends BaseEntity {
    private String invite_code;
    private String callback;
    private String biz_from;

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getBiz_from() {
        return biz_from;
    }

    public void setBiz_from(String biz_from) {
        this.biz_from = biz_from;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads them. Changing one side without the
        // other swaps the values on the receiving side.
        dest.writeString(this.invite_code);
        dest.writeString(this.callback);
        dest.writeString(this.biz_from);
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public registerBean() {
    }

    protected registerBean(Parcel in) {
        this.invite_code = in.readString();
        this.callback = in.readString();
        this.biz_from = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when rebuilding the bean from a
     * Parcel; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<registerBean> CREATOR = new Parcelable.Creator<registerBean>() {
        @Override
        public registerBean createFromParcel(Parcel source) {
            return new registerBean(source);
        }

        @Override
        public registerBean[] newArray(int size) {
            return new registerBean[size];
        }
    };
}
