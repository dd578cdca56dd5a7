/*
 * Holds one locally promoted programme and lets it travel as a Parcelable. Its images, tags and
 * nested Album_info are written and read in one fixed order, so writeToParcel and the Parcel
 * constructor must stay in step. The nested Album_info is a Parcelable of its own and is written
 * whole through writeParcelable.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地推荐节目：标题、封面、标签，album_info 指向它所在的专辑和节目
 */
public class Promote_by_geo_list extends BaseEntity implements Parcelable {
    private int id;
    private String title;
    private List<Imgs> imgs;
    private List<FmAudioItemBean.AudioTag> tags;
    /**
     * Carries the album_id and audio_id that identify the programme to open.
     */
    private Album_info album_info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Imgs> getImgs() {
        return imgs;
    }

    public void setImgs(List<Imgs> imgs) {
        this.imgs = imgs;
    }

    public List<FmAudioItemBean.AudioTag> getTags() {
        return tags;
    }

    public void setTags(List<FmAudioItemBean.AudioTag> tags) {
        this.tags = tags;
    }

    public Album_info getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(Album_info album_info) {
        this.album_info = album_info;
    }

    public Promote_by_geo_list() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        // The images use the typed list form, so each element is written by Imgs.writeToParcel and
        // rebuilt through Imgs.CREATOR.
        dest.writeTypedList(this.imgs);
        // Tags go through the generic list form, which records each element's type; reading them
        // back needs the AudioTag class loader.
        dest.writeList(this.tags);
        // Write order is id, title, imgs, tags, album_info; the Parcel constructor reads in the
        // same order.
        dest.writeParcelable(this.album_info, flags);
    }

    protected Promote_by_geo_list(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.imgs = in.createTypedArrayList(Imgs.CREATOR);
        // Because the list is created here before readList fills it, tags is never null after
        // unparcelling, even if it was null when written.
        this.tags = new ArrayList<FmAudioItemBean.AudioTag>();
        in.readList(this.tags, FmAudioItemBean.AudioTag.class.getClassLoader());
        // The Album_info class loader lets readParcelable find the nested type's CREATOR.
        this.album_info = in.readParcelable(Album_info.class.getClassLoader());
    }

    public static final Creator<Promote_by_geo_list> CREATOR = new Creator<Promote_by_geo_list>() {
        @Override
        public Promote_by_geo_list createFromParcel(Parcel source) {
            return new Promote_by_geo_list(source);
        }

        @Override
        public Promote_by_geo_list[] newArray(int size) {
            return new Promote_by_geo_list[size];
        }
    };

    /**
     * 节目所在专辑：点击时按 album_id、audio_id 打开节目详情
     */
    public static class Album_info extends BaseEntity implements Parcelable {
        private int album_id;
        private int audio_id;
        private String title;

        public int getAlbum_id() {
            return album_id;
        }

        public void setAlbum_id(int album_id) {
            this.album_id = album_id;
        }

        public int getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(int audio_id) {
            this.audio_id = audio_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Album_info() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here, album_id, audio_id then title, must match the Album_info Parcel
            // constructor.
            dest.writeInt(this.album_id);
            dest.writeInt(this.audio_id);
            dest.writeString(this.title);
        }

        protected Album_info(Parcel in) {
            this.album_id = in.readInt();
            this.audio_id = in.readInt();
            this.title = in.readString();
        }

        public static final Creator<Album_info> CREATOR = new Creator<Album_info>() {
            @Override
            public Album_info createFromParcel(Parcel source) {
                return new Album_info(source);
            }

            @Override
            public Album_info[] newArray(int size) {
                return new Album_info[size];
            }
        };
    }
}
