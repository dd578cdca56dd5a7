/*
 * Describes one album (ids, title, brief, country, download statistics, votes, sharing data,
 * images, audios, editor lists and categories) and moves it between components as a Parcelable.
 * Most list fields start as empty ArrayLists so they can be iterated before any setter runs;
 * culture_package and cates start as null. writeToParcel and the Parcel constructor must agree on
 * field order and encoding. Ints and strings go in directly, vote_info and share_info as
 * Serializable, imgs and the editor lists through writeList, and audios and culture_package as
 * typed lists built with FmAudioItemBean.CREATOR. cates is not parcelled and comes back null after
 * a round trip.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FmAlbumItemBean extends BaseEntity {
    private int id;
    private int album_id;
    private int audio_id;
    private String title;
    private String brief;
    private int country_id;
    private int downloaded_num;
    private float download_size;
    private String country_name;
    private VoteInfoBean vote_info;
    String clicks;
    /**
     * Has no initializer, unlike most lists here, so getCulture_package returns null until it is
     * set or read from a parcel that held a list.
     */
    private List<FmAudioItemBean> culture_package;
    /**
     * Not written by writeToParcel, so a copy made through CREATOR has null here.
     */
    public List<FmAudioItemBean.AudioCate> cates;

    public List<FmAudioItemBean> getCulture_package() {
        return culture_package;
    }

    public List<FmAudioItemBean.AudioCate> getCates() {
        return cates;
    }

    public void setCates(List<FmAudioItemBean.AudioCate> cates) {
        this.cates = cates;
    }

    public void setCulture_package(List<FmAudioItemBean> culture_package) {
        this.culture_package = culture_package;
    }

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public VoteInfoBean getVote_info() {
        return vote_info;
    }

    public void setVote_info(VoteInfoBean vote_info) {
        this.vote_info = vote_info;
    }

    public int getDownloaded_num() {
        return downloaded_num;
    }

    public void setDownloaded_num(int downloaded_num) {
        this.downloaded_num = downloaded_num;
    }

    public float getDownload_size() {
        return download_size;
    }

    public void setDownload_size(float download_size) {
        this.download_size = download_size;
    }

    public ShareInfoAll share_info;

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public List<EditorItemBean> getEditors() {
        return editors;
    }

    public void setEditors(List<EditorItemBean> editors) {
        this.editors = editors;
    }

    /**
     * Starts empty, and after unparcelling it is a fresh ArrayList even if null was written,
     * because the constructor allocates it before readList fills it.
     */
    public List<EditorItemBean> editors=new ArrayList<>();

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

    public void setImgs(List<ImgsItem> imgs) {
        this.imgs = imgs;
    }

    public List<EditorItemBean> getEditors_script() {
        return editors_script;
    }

    public void setEditors_script(List<EditorItemBean> editors_script) {
        this.editors_script = editors_script;
    }

    public List<EditorItemBean> getEditors_voice() {
        return editors_voice;
    }

    public void setEditors_voice(List<EditorItemBean> editors_voice) {
        this.editors_voice = editors_voice;
    }

    public List<FmAudioItemBean> getAudios() {
        return audios;
    }

    public void setAudios(List<FmAudioItemBean> audios) {
        this.audios = audios;
    }

    public List<ImgsItem> getImgs() {
        return imgs;
    }

    /**
     * imgs and the two editor lists below are written with writeList, which stores each element by
     * its runtime type. Their elements must therefore be of a type Parcel can write, such as the
     * Serializable ImgsItem; audios uses a typed list instead.
     */
    public List<ImgsItem> imgs=new ArrayList<>();
    public List<FmAudioItemBean> audios=new ArrayList<>();
    public List<EditorItemBean> editors_script=new ArrayList<>();
    public List<EditorItemBean> editors_voice=new ArrayList<>();


    public FmAlbumItemBean() {
    }

    public int getId() {
        // Falls back to album_id when id is below 1: with id 0 and album_id 42 this returns 42,
        // and with id 7 it returns 7. Only the getter applies this rule; writeToParcel writes the
        // raw id.
        return id<1?album_id:id;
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

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    /**
     * Image entry within an album, made Serializable so that writeList can store it in a Parcel as
     * a Serializable value.
     */
    public static class ImgsItem implements Serializable {
        private int id;
        private String title;
        private String img_url;
        private int obj_id;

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

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getObj_id() {
            return obj_id;
        }

        public void setObj_id(int obj_id) {
            this.obj_id = obj_id;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.album_id);
        dest.writeInt(this.audio_id);
        dest.writeString(this.title);
        dest.writeString(this.brief);
        dest.writeInt(this.country_id);
        dest.writeInt(this.downloaded_num);
        dest.writeFloat(this.download_size);
        dest.writeString(this.country_name);
        // writeSerializable accepts null, and readSerializable then returns null, so vote_info and
        // share_info may be absent.
        dest.writeSerializable(this.vote_info);
        dest.writeList(this.imgs);
        dest.writeTypedList(this.audios);
        dest.writeList(this.editors_script);
        dest.writeList(this.editors_voice);
        dest.writeList(this.editors);
        dest.writeSerializable(this.share_info);
        dest.writeString(this.clicks);
        dest.writeTypedList(this.culture_package);
    }

    protected FmAlbumItemBean(Parcel in) {
        this.id = in.readInt();
        this.album_id = in.readInt();
        this.audio_id = in.readInt();
        this.title = in.readString();
        this.brief = in.readString();
        this.country_id = in.readInt();
        this.downloaded_num = in.readInt();
        this.download_size = in.readFloat();
        this.country_name = in.readString();
        this.vote_info = (VoteInfoBean) in.readSerializable();
        // Each list read by readList is first replaced by a new ArrayList, so the result is empty
        // rather than null when null was written. The class loader lets the element classes be
        // resolved.
        this.imgs = new ArrayList<ImgsItem>();
        in.readList(this.imgs, ImgsItem.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so audios and
        // culture_package can be null after unparcelling despite audios' empty default.
        this.audios = in.createTypedArrayList(FmAudioItemBean.CREATOR);
        this.editors_script = new ArrayList<EditorItemBean>();
        in.readList(this.editors_script, EditorItemBean.class.getClassLoader());
        this.editors_voice = new ArrayList<EditorItemBean>();
        in.readList(this.editors_voice, EditorItemBean.class.getClassLoader());
        this.editors = new ArrayList<EditorItemBean>();
        in.readList(this.editors, EditorItemBean.class.getClassLoader());
        this.share_info=(ShareInfoAll) in.readSerializable();
        this.clicks=in.readString();
        this.culture_package=in.createTypedArrayList(FmAudioItemBean.CREATOR);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<FmAlbumItemBean> CREATOR = new Parcelable.Creator<FmAlbumItemBean>() {
        @Override
        public FmAlbumItemBean createFromParcel(Parcel source) {
            return new FmAlbumItemBean(source);
        }

        @Override
        public FmAlbumItemBean[] newArray(int size) {
            return new FmAlbumItemBean[size];
        }
    };
}
