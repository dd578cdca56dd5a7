/*
 * Holds one author entry: an audio id, a user id, an author type, a nickname and an image string.
 * It writes these five values to an Android Parcel and rebuilds them from one. The @Override on
 * describeContents and writeToParcel means the parcel contract comes from BaseEntity. A public
 * no-arg constructor is available for normal construction alongside the Parcel one.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class Editors extends BaseEntity  {


    /**
     * audio_id : 1
     * user_id : 2
     * nick_name : 张三
     * third_img : ""
     * author_type : 1
     */

    private int audio_id;
    /**
     * user_id is a long while audio_id and author_type are ints, so it occupies a different slot
     * width in the parcel and must be read with readLong.
     */
    private long user_id;
    private int author_type;
    private String nick_name;
    private String third_img;

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    public int getAudio_id() {
        return audio_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setAuthor_type(int author_type) {
        this.author_type = author_type;
    }

    public int getAuthor_type() {
        return author_type;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setThird_img(String third_img) {
        this.third_img = third_img;
    }

    public String getThird_img() {
        return third_img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is int, long, int, String, String. The Parcel constructor must read in
        // the same order, or every value after the first mismatch is misread.
        dest.writeInt(this.audio_id);
        dest.writeLong(this.user_id);
        dest.writeInt(this.author_type);
        dest.writeString(this.nick_name);
        dest.writeString(this.third_img);
    }

    public Editors() {
    }

    /**
     * Mirrors writeToParcel step for step; adding a field means adding it at the same position in
     * both methods.
     */
    protected Editors(Parcel in) {
        this.audio_id = in.readInt();
        this.user_id = in.readLong();
        this.author_type = in.readInt();
        this.nick_name = in.readString();
        this.third_img = in.readString();
    }

    public static final Parcelable.Creator<Editors> CREATOR = new Parcelable.Creator<Editors>() {
        @Override
        public Editors createFromParcel(Parcel source) {
            return new Editors(source);
        }

        @Override
        public Editors[] newArray(int size) {
            return new Editors[size];
        }
    };
}
