/*
 * Login identity payload made of account, uid, time, device id, platform, package name and login
 * token, which can be sent either as a JSON-like string or through an Android Parcel. toString
 * builds the text by hand, and writeToParcel, the Parcel constructor and CREATOR together carry
 * the same seven fields across a parcel.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class JsonBean extends BaseEntity {
    public String account;
    public int uid;
    public long time;
    public String platfrom;
    public String IMEI;
    public String package_name;
    public String login_token;

    /**
     * The parameter order is IMEI before platfrom, which differs from the parcel order, and the
     * app argument is stored in package_name.
     */
    public JsonBean(String account, int uid, long time, String IMEI, String platfrom, String app, String login_token) {
        this.account = account;
        this.uid = uid;
        this.time = time;
        this.IMEI = IMEI;
        this.platfrom = platfrom;
        this.package_name = app;
        this.login_token = login_token;
    }

    @Override
    public String toString() {
        // Values are pasted in unchanged: uid and time become bare numbers, and strings are placed
        // in quotes, so a null account comes out as "account":"null".
        return "{\"account\":\"" + account + "\"," +
                " \"uid\":" + uid +
                ", \"time\":" + time +
                ", \"IMEI\":\"" + IMEI + "\"" +
                ", \"platfrom\":\"" + platfrom + "\"" +
                ",\"package_name\":\"" + package_name + "\"" +
                ",\"login_token\":\"" + login_token + "\"" +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel fields have no names, so this write order, with platfrom before IMEI, must
        // exactly match the read order in the Parcel constructor.
        dest.writeString(this.account);
        dest.writeInt(this.uid);
        dest.writeLong(this.time);
        dest.writeString(this.platfrom);
        dest.writeString(this.IMEI);
        dest.writeString(this.package_name);
        dest.writeString(this.login_token);
    }

    /**
     * Reads the fields back in the same sequence writeToParcel wrote them; reordering either side
     * would put values into the wrong fields.
     */
    protected JsonBean(Parcel in) {
        this.account = in.readString();
        this.uid = in.readInt();
        this.time = in.readLong();
        this.platfrom = in.readString();
        this.IMEI = in.readString();
        this.package_name = in.readString();
        this.login_token = in.readString();
    }

    public static final Parcelable.Creator<JsonBean> CREATOR = new Parcelable.Creator<JsonBean>() {
        @Override
        public JsonBean createFromParcel(Parcel source) {
            return new JsonBean(source);
        }

        @Override
        public JsonBean[] newArray(int size) {
            return new JsonBean[size];
        }
    };
}
