/*
 * Holds a marker int, a tiles int, an access token and a params String, and turns the marker into
 * request text through toParams and TextUtil.mapToString. The same four fields travel through an
 * Android Parcel, written by writeToParcel and read back by the Parcel constructor that CREATOR
 * calls.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.litesuits.http.request.param.HttpParamModel;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class ScenicDetailRequestBean extends BaseEntity implements HttpParamModel {
    private int marker;
    private int tiles;
    private String access_token;
    private String               params;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getMarker() {
        return marker;
    }

    public int getTiles() {
        return tiles;
    }

    public void setUser_id(int user_id) {
    }

    public void setMarker(int marker) {
        this.marker = marker;
    }

    public void setTiles(int tiles) {
        this.tiles = tiles;
    }


    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    /**
     * Builds a one-entry map from marker alone, e.g. marker 3 gives "marker" -> "3"; the local map
     * shadows the params field, which this method neither reads nor changes.
     */
    public String toParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("marker", String.valueOf(marker));
        return TextUtil.mapToString(params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the reads in the Parcel constructor: int, int, String, String;
        // swapping any pair would misread the data.
        dest.writeInt(this.marker);
        dest.writeInt(this.tiles);
        dest.writeString(this.access_token);
        dest.writeString(this.params);
    }

    public ScenicDetailRequestBean() {
    }

    protected ScenicDetailRequestBean(Parcel in) {
        this.marker = in.readInt();
        this.tiles = in.readInt();
        this.access_token = in.readString();
        this.params = in.readString();
    }

    public static final Parcelable.Creator<ScenicDetailRequestBean> CREATOR = new Parcelable
            .Creator<ScenicDetailRequestBean>() {
        @Override
        public ScenicDetailRequestBean createFromParcel(Parcel source) {
            return new ScenicDetailRequestBean(source);
        }

        @Override
        public ScenicDetailRequestBean[] newArray(int size) {
            return new ScenicDetailRequestBean[size];
        }
    };
}
