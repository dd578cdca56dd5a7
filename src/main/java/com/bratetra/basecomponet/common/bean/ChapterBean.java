/*
 * Course chapter with audio and media fields, trial and type flags kept as strings, category and
 * image lists, and a selected flag. It parcels all fields in one fixed order and rebuilds through
 * CREATOR. Only selected can change after construction.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程章节
 */
public class ChapterBean extends BaseEntity {

    private String id;
    private String audio_id;
    private String title;
    private String duration;
    private String is_trial;
    private String media_type;
    private String media_url;
    /**
     * The only mutable field; setSelected changes it.
     */
    private boolean selected;
    private List<RankBean.TitleBean> course_cate;
    private List<ImageBean> imgs;
    private String album_id;
    private String brief;
    private String audio_size;

    public ChapterBean() {
    }

    /**
     * Reads in the same order as writeToParcel. A new field must be added at the matching spot in
     * both.
     */
    protected ChapterBean(Parcel in) {
        this.id = in.readString();
        this.audio_id = in.readString();
        this.title = in.readString();
        this.duration = in.readString();
        this.is_trial = in.readString();
        this.media_type = in.readString();
        this.media_url = in.readString();
        // The boolean travels as one byte; any nonzero byte reads back as true.
        this.selected = in.readByte() != 0;
        // The list is created empty before readList fills it. A null list that was written comes
        // back empty, not null.
        this.course_cate = new ArrayList<>();
        // The class loader lets readList rebuild RankBean.TitleBean elements. writeList stores
        // each element with writeValue, so elements must be of a type Parcel supports.
        in.readList(this.course_cate, RankBean.TitleBean.class.getClassLoader());
        this.imgs = new ArrayList<>();
        // Same as course_cate, using ImageBean's class loader.
        in.readList(this.imgs, ImageBean.class.getClassLoader());
        this.album_id = in.readString();
        this.brief = in.readString();
        this.audio_size = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.audio_id);
        dest.writeString(this.title);
        dest.writeString(this.duration);
        dest.writeString(this.is_trial);
        dest.writeString(this.media_type);
        dest.writeString(this.media_url);
        // Writes 1 for true and 0 for false, matching the readByte test in the constructor.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeList(this.course_cate);
        dest.writeList(this.imgs);
        dest.writeString(this.album_id);
        dest.writeString(this.brief);
        dest.writeString(this.audio_size);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild a ChapterBean from a Parcel.
     */
    public static final Parcelable.Creator<ChapterBean> CREATOR = new Parcelable.Creator<ChapterBean>() {
        @Override
        public ChapterBean createFromParcel(Parcel source) {
            return new ChapterBean(source);
        }

        @Override
        public ChapterBean[] newArray(int size) {
            return new ChapterBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getIs_trial() {
        return is_trial;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getMedia_url() {
        return media_url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<RankBean.TitleBean> getCourse_cate() {
        return course_cate;
    }

    public List<ImageBean> getImgs() {
        return imgs;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getBrief() {
        return brief;
    }

    public String getAudio_size() {
        return audio_size;
    }

}
