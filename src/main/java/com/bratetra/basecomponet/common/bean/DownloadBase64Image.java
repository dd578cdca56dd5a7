/*
 * Carries a base64 string with a callback string and a biz_from string between components.
 * Parcelable support writes the three values in the order base64, callback, biz_from. The Parcel
 * constructor reads them back in that same order.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class DownloadBase64Image extends BaseEntity {

    /**
     * Held as a plain String; this class never decodes it.
     */
    private String base64;
    private String callback;
    private String biz_from;

    public String getBase64() {
        return base64;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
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

    /**
     * The write order fixes the parcel layout; the constructor below has to match it field for
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.base64);
        dest.writeString(this.callback);
        dest.writeString(this.biz_from);
    }

    public DownloadBase64Image() {
    }

    /**
     * Reads must follow the write order, or the values would end up in the wrong fields.
     */
    protected DownloadBase64Image(Parcel in) {
        this.base64 = in.readString();
        this.callback = in.readString();
        this.biz_from = in.readString();
    }

    /**
     * Android finds this by the exact name CREATOR when unparcelling.
     */
    public static final Parcelable.Creator<DownloadBase64Image> CREATOR = new Parcelable.Creator<DownloadBase64Image>() {
        @Override
        public DownloadBase64Image createFromParcel(Parcel source) {
            return new DownloadBase64Image(source);
        }

        @Override
        public DownloadBase64Image[] newArray(int size) {
            return new DownloadBase64Image[size];
        }
    };
}
