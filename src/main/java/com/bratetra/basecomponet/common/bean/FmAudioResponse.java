/*
 * Models a response whose result holds a list of FmAudioItemBean and a titles object. For
 * parceling, the BaseResponse part is written and read first through super, and then the whole
 * Result is written as one Serializable.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FmAudioResponse extends BaseResponse {
    public static final Parcelable.Creator<FmAudioResponse> CREATOR = new Parcelable.Creator<FmAudioResponse>() {
        @Override
        public FmAudioResponse createFromParcel(Parcel source) {
            return new FmAudioResponse(source);
        }

        @Override
        public FmAudioResponse[] newArray(int size) {
            return new FmAudioResponse[size];
        }
    };
    /**
     * Starts as an empty Result, so getResult is non-null until setResult replaces it.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }


    /**
     * getTitle and setTitle read and write the field named titles. items starts empty, while
     * titles starts null.
     */
    public class Result implements Serializable {
        public List<FmAudioItemBean> items = new ArrayList<>();

        public List<FmAudioItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmAudioItemBean> items) {
            this.items = items;
        }

        public TitlesBean getTitle() {
            return titles;
        }

        public void setTitle(TitlesBean title) {
            this.titles = title;
        }

        private TitlesBean titles;
    }

    public FmAudioResponse() {
    }

    /**
     * super(in) has to run first because writeToParcel writes the BaseResponse fields before
     * result. Reading result first would take the wrong bytes.
     */
    protected FmAudioResponse(Parcel in) {
        super(in);
        this.result = (Result) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(this.result);
    }
}
