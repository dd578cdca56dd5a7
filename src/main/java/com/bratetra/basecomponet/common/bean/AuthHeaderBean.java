/*
 * Collects the header values for one request: time, drive token, app version, platform, access
 * token and location text. It exposes them as a string map. The no-argument constructor reads live
 * sources and the Parcel constructor restores saved fields, and both fill the same six map keys.
 * toString renders the fields as a JSON-like object.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.AppUtil;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AuthHeaderBean extends BaseEntity {

    String version;
    String platfrom = "android";
    String time;
    String drive_token;
    String access_token;
    String cpl;
    /**
     * Built in each constructor and returned as is by getHEADERS; the access token goes under the
     * key AUTH, not access_token.
     */
    Map<String, String> HEADERS;

    public AuthHeaderBean() {
        // All values are read once here, so time marks when this object was created, not when the
        // headers are used.
        this.time = System.currentTimeMillis() + "";
        this.drive_token = EncryptionManager.getIMEI();
        this.version = AppUtil.getVersionName();
        this.access_token = EncryptionManager.getAccessToken();
        this.cpl = new LocationParams().toString();
        // ConcurrentHashMap rejects null values, so put throws NullPointerException if any of
        // these sources returned null.
        HEADERS = new ConcurrentHashMap<>();
        HEADERS.put("time", time);
        HEADERS.put("drive_token", drive_token);
        HEADERS.put("version", version);
        HEADERS.put("platfrom", platfrom);
        HEADERS.put("AUTH", access_token);
        HEADERS.put("cpl", cpl);
    }

    protected AuthHeaderBean(Parcel in) {
        this.version = in.readString();
        this.platfrom = in.readString();
        this.time = in.readString();
        this.drive_token = in.readString();
        this.access_token = in.readString();
        this.cpl = in.readString();
        // The map is not written to the Parcel, so it is rebuilt here from the restored fields.
        HEADERS = new ConcurrentHashMap<>();
        HEADERS.put("time", time);
        HEADERS.put("drive_token", drive_token);
        HEADERS.put("version", version);
        HEADERS.put("platfrom", platfrom);
        HEADERS.put("AUTH", access_token);
        HEADERS.put("cpl", cpl);
    }

    public static final Parcelable.Creator<AuthHeaderBean> CREATOR = new Parcelable.Creator<AuthHeaderBean>() {
        @Override
        public AuthHeaderBean createFromParcel(Parcel in) {
            return new AuthHeaderBean(in);
        }

        @Override
        public AuthHeaderBean[] newArray(int size) {
            return new AuthHeaderBean[size];
        }
    };

    public Map<String, String> getHEADERS() {
        return HEADERS;
    }

    public String getVersion() {
        return version;
    }

    public String getPlatfrom() {
        return platfrom;
    }

    public String getTime() {
        return time;
    }

    public String getDrive_token() {
        return drive_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getCpl() {
        return cpl;
    }

    @Override
    public String toString() {
        // Values are inserted without escaping, and a null field appears as the text null inside
        // quotes.
        return "{" +
                "\"version\":\"" + version + "\", " +
                "\"platfrom\":\"" + platfrom + "\", " +
                "\"time\":\"" + time + "\", " +
                "\"drive_token\":\"" + drive_token + "\", " +
                "\"access_token\":\"" + access_token + "\", " +
                "\"cpl\":\"" + cpl + "\"" +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: version, platfrom, time, drive_token,
        // access_token, cpl.
        dest.writeString(this.version);
        dest.writeString(this.platfrom);
        dest.writeString(this.time);
        dest.writeString(this.drive_token);
        dest.writeString(this.access_token);
        dest.writeString(this.cpl);
    }
}
