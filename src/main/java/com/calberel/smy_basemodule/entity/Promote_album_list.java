/*
 * Describes one entry of an album or audio listing as a flat set of album, audio, location, author
 * and image fields. It can travel in an Android Parcel and can feed a multi-type list adapter.
 * Through the MultiItemEntity interface of the BaseRecyclerViewAdapterHelper library, the adapter
 * asks getItemType, which returns data_type, to choose a layout. writeToParcel and the Parcel
 * constructor walk the fields in one shared order, handing the images, editors, tags and nested
 * album info to those types' own parcel code.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑列表
 */
public class Promote_album_list extends BaseEntity implements MultiItemEntity {
    /**
     * These are the two item-type values declared here. getItemType returns data_type unchanged,
     * so they only come into play when data_type holds 1 or 2.
     */
    public static final int TYPE_ZJ = 1;//专辑
    public static final int TYPE_JM = 2;
    /**
     * width and height are the last two values in the parcel, after avatar_url.
     */
    private int width;
    private int height;
    private String avatar_url;
    private int album_id;


    private String nick_name;
    private String img_url;
    private int city_id;
    private String city_name;
    private int country_id;
    private String country_name;
    private String duration;
    /**
     * A long, so it is parceled with writeLong and readLong; reading it with readInt would
     * misalign every field that follows.
     */
    private long audio_size;
    private int comment_cnt;
    private String cdate;
    private int audio_id;
    private int idx;
    private String audio_url;
    /**
     * A Parcelable from Promote_by_geo_list. writeParcelable stores its class name ahead of its
     * data, so a null value comes back as null.
     */
    private Promote_by_geo_list.Album_info album_info;

    private int id;
    private int upvote_cnt;
    private String title;
    private String clicks;

    /**
     * imgs and editors travel as typed lists rebuilt by Imgs.CREATOR and Editors.CREATOR, while
     * tags goes through writeList, which records each element's type.
     */
    private List<Imgs> imgs;
    private List<FmAudioItemBean.AudioTag> tags;
    private List<Editors> editors;
    private int audio_count;
    private int data_type;
    private List<FmAudioItemBean.AudioTag> cate;

    public List<FmAudioItemBean.AudioTag> getCate() {
        return cate;
    }

    public void setCate(List<FmAudioItemBean.AudioTag> cate) {
        this.cate = cate;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getAlbum_id() {
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getData_type() {
        return data_type;
    }

    public void setData_type(int data_type) {
        this.data_type = data_type;
    }

    /**
     * Static accessor for TYPE_ZJ; it always returns 1.
     */
    public static int getTypeZj() {
        return TYPE_ZJ;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(long audio_size) {
        this.audio_size = audio_size;
    }

    public int getComment_cnt() {
        return comment_cnt;
    }

    public void setComment_cnt(int comment_cnt) {
        this.comment_cnt = comment_cnt;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public int getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public Promote_by_geo_list.Album_info getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(Promote_by_geo_list.Album_info album_info) {
        this.album_info = album_info;
    }

    public int getAudio_count() {
        return audio_count;
    }

    public void setAudio_count(int audio_count) {
        this.audio_count = audio_count;
    }

    public int getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(int upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public String getClicks() {
        return clicks;
    }

    public void setImgs(List<Imgs> imgs) {
        this.imgs = imgs;
    }

    public List<Imgs> getImgs() {
        return imgs;
    }

    public List<FmAudioItemBean.AudioTag> getTags() {
        return tags;
    }

    public void setTags(List<FmAudioItemBean.AudioTag> tags) {
        this.tags = tags;
    }

    public void setEditors(List<Editors> editors) {
        this.editors = editors;
    }

    public List<Editors> getEditors() {
        return editors;
    }

    /**
     * Leaves every int at 0. Until data_type is set, getItemType therefore returns 0, which
     * matches neither TYPE_ZJ nor TYPE_JM.
     */
    public Promote_album_list() {
    }

    /**
     * Returns data_type as it is, with no mapping or range check.
     */
    @Override
    public int getItemType() {
        return data_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mixes ints, strings, a long, lists and a nested Parcelable in a fixed order, and the Parcel
     * constructor repeats that order read for read. Because a Parcel stores no field names, a new
     * field has to be placed at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.clicks);
        dest.writeInt(this.upvote_cnt);
        dest.writeTypedList(this.imgs);
        // writeList sends each tag through writeValue, which needs an element type that Parcel can
        // marshal, such as a Parcelable.
        dest.writeList(this.tags);
        dest.writeTypedList(this.editors);
        dest.writeString(this.nick_name);
        dest.writeString(this.img_url);
        dest.writeString(this.audio_url);
        dest.writeString(this.city_name);
        dest.writeInt(this.city_id);
        dest.writeInt(this.country_id);
        dest.writeString(this.country_name);
        dest.writeString(this.duration);
        dest.writeLong(this.audio_size);
        dest.writeInt(this.comment_cnt);
        dest.writeString(this.cdate);
        dest.writeInt(this.audio_id);
        dest.writeInt(this.album_id);
        dest.writeInt(this.idx);
        // The flags are passed on to album_info's own writeToParcel.
        dest.writeParcelable(this.album_info, flags);
        dest.writeInt(this.audio_count);
        dest.writeInt(this.data_type);
        dest.writeString(this.avatar_url);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    /**
     * Reads the fields in writeToParcel's order. Each int, string and long read has to line up
     * exactly with its write, since one misplaced read shifts every value after it.
     */
    protected Promote_album_list(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.clicks = in.readString();
        this.upvote_cnt = in.readInt();
        this.imgs = in.createTypedArrayList(Imgs.CREATOR);
        // readList fills an existing list, so one is created first; a tags list written as null
        // leaves this list empty rather than null.
        this.tags = new ArrayList<FmAudioItemBean.AudioTag>();
        in.readList(this.tags, FmAudioItemBean.AudioTag.class.getClassLoader());
        this.editors = in.createTypedArrayList(Editors.CREATOR);
        this.nick_name = in.readString();
        this.img_url = in.readString();
        this.audio_url = in.readString();
        this.city_name = in.readString();
        this.city_id = in.readInt();
        this.country_id = in.readInt();
        this.country_name = in.readString();
        this.duration = in.readString();
        this.audio_size = in.readLong();
        this.comment_cnt = in.readInt();
        this.cdate = in.readString();
        this.audio_id = in.readInt();
        this.album_id = in.readInt();
        this.idx = in.readInt();
        // The Album_info class loader lets readParcelable find the class whose name
        // writeParcelable stored.
        this.album_info = in.readParcelable(Promote_by_geo_list.Album_info.class.getClassLoader());
        this.audio_count = in.readInt();
        this.data_type = in.readInt();
        this.avatar_url = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    /**
     * Rebuilds an instance by running the protected Parcel constructor; newArray returns an array
     * of nulls of the given size.
     */
    public static final Parcelable.Creator<Promote_album_list> CREATOR = new Parcelable.Creator<Promote_album_list>() {
        @Override
        public Promote_album_list createFromParcel(Parcel source) {
            return new Promote_album_list(source);
        }

        @Override
        public Promote_album_list[] newArray(int size) {
            return new Promote_album_list[size];
        }
    };



}
