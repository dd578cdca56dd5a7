/*
 * Holds one audio entry's fields together with nested related data: album, child and related audio
 * lists, tags, categories, editors, images, comments, scenic spots and share info. It also keeps
 * download status, download progress and a check flag, which are changed through setters. Two
 * getters derive values instead of returning the field: getId falls back to audio_id, and
 * getAlbum_id falls back to the nested album_info. Instances travel as Parcelables. writeToParcel
 * and the protected Parcel constructor must handle the same fields in the same order, and CREATOR
 * connects them. The nested helper types are Serializable and go into the parcel through writeList
 * or writeSerializable.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.bratetra.basecomponet.common.base.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FmAudioItemBean extends BaseEntity {
    /**
     * These three lists start empty, so their getters return a non-null list until a setter
     * assigns something else. The Parcel constructor replaces them with fresh lists filled from
     * the parcel. cates and cate hold the same element type but are separate fields and are
     * parceled separately, in that order.
     */
    public List<AudioTag> tags = new ArrayList<>();
    public List<AudioCate> cates = new ArrayList<>();
    public List<AudioCate> cate = new ArrayList<>();
    /**
     * Goes into the parcel as one byte, 1 for true and 0 for false. On reading, any nonzero byte
     * becomes true.
     */
    public boolean check;

    public FmAudioItemBean() {
    }

    public List<AudioCate> getCate() {
        return cate;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setCate(List<AudioCate> cate) {
        this.cate = cate;
    }

    /**
     * These lists nest the same type recursively. They are parceled with writeTypedList, so each
     * element is written by its own writeToParcel and rebuilt through CREATOR.
     */
    public List<FmAudioItemBean> audios = new ArrayList<>();
    public List<EditorItemBean> editors_script = new ArrayList<>();
    public List<EditorItemBean> editors_voice = new ArrayList<>();
    public List<FmAudioItemBean> relative_list = new ArrayList<>();
    /**
     * Both values are written and read in the parcel between audio_size and is_upvote. No range is
     * checked here; the setters store whatever they receive.
     */
    private int downloadStatus;
    private float  downloadProcess;
    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public float getDownloadProcess() {
        return downloadProcess;
    }

    public void setDownloadProcess(float downloadProcess) {
        this.downloadProcess = downloadProcess;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    private int idx;
    private float audio_size;

    public float getAudio_size() {
        return audio_size;
    }

    public void setAudio_size(float audio_size) {
        this.audio_size = audio_size;
    }

    /**
     * This field has a getter but no setter, so in this class it is assigned only by the Parcel
     * constructor. It is carried with writeSerializable.
     */
    private ShareInfoAll share_info;
    public ShareInfoAll getShareInfo() {
        return share_info;
    }

    public List<FmAudioItemBean> getAudios() {
        return audios;
    }

    public void setAudios(List<FmAudioItemBean> audios) {
        this.audios = audios;
    }


    public List<AudioTag> getTags() {
        return tags;
    }

    public void setTags(List<AudioTag> tags) {
        this.tags = tags;
    }

    public List<AudioCate> getCates() {
        return cates;
    }

    public void setCates(List<AudioCate> cates) {
        this.cates = cates;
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

    public List<FmAudioItemBean> getRelative_list() {
        return relative_list;
    }

    public void setRelative_list(List<FmAudioItemBean> relative_list) {
        this.relative_list = relative_list;
    }


    public FmAudioItemBean album_info;

    public FmAudioItemBean getAlbum_info() {
        return album_info;
    }

    public void setAlbum_info(FmAudioItemBean album_info) {
        this.album_info = album_info;
    }

    /**
     * If album_id is below 1 and an album_info is attached, the value comes from album_info, and
     * that lookup may recurse further. For example, album_id 0 with album_info holding album_id 42
     * returns 42. If album_info is null, the raw field is returned, even when it is 0 or negative.
     */
    public int getAlbum_id() {
        if (album_id<1 && album_info!=null){
            return this.album_info.getAlbum_id();
        }
        return album_id;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    private int album_id;

    public int getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(int audio_id) {
        this.audio_id = audio_id;
    }

    private int audio_id;

    public List<ImgsItem> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImgsItem> imgs) {
        this.imgs = imgs;
    }

    public List<ImgsItem> imgs =new ArrayList<>();

    private int id;

    /**
     * Returns id only when it is positive, and otherwise returns audio_id. For example, id 0 and
     * audio_id 17 gives 17. writeToParcel writes the raw id field rather than this result, so the
     * fallback is worked out again after unparceling.
     */
    public int getId() {
        if (this.id>0)
        return id;
        return audio_id;
    }

    public void setId(int id) {
        this.id = id;
    }


    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String brief;

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    private String audio_url;

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    private int country_id;

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    private String country_name;

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    private String clicks;

    public String getClicks() {
        return clicks;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    private String duration;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    private int is_upvote;

    public int getIs_upvote() {
        return is_upvote;
    }

    public void setIs_upvote(int is_upvote) {
        this.is_upvote = is_upvote;
    }

    private String upvote_cnt;

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    private String comment_cnt;

    public String getComment_cnt() {
        return comment_cnt;
    }

    public void setComment_cnt(String comment_cnt) {
        this.comment_cnt = comment_cnt;
    }

    private int is_favorite;

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    /**
     * Wraps a list of comment items. The list starts empty, so getItems is non-null unless
     * setItems assigns null.
     */
    public class Comment_list_data implements Serializable {
        public List<FmCommentItemBean> items = new ArrayList<>();

        public List<FmCommentItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmCommentItemBean> items) {
            this.items = items;
        }
    }

    /**
     * Has no initializers, so either list holder is null until it is set. Its fields are
     * package-private and are reached from outside through the accessors.
     */
    public class Comment_list implements Serializable {

        Comment_list_data my_comment_list;
        Comment_list_data hot_comment_list;

        public Comment_list_data getMy_comment_list() {
            return my_comment_list;
        }

        public void setMy_comment_list(Comment_list_data my_comment_list) {
            this.my_comment_list = my_comment_list;
        }

        public Comment_list_data getHot_comment_list() {
            return hot_comment_list;
        }

        public void setHot_comment_list(Comment_list_data hot_comment_list) {
            this.hot_comment_list = hot_comment_list;
        }
    }

    /**
     * Travels through writeSerializable, so Java serialization handles its nested lists rather
     * than Parcelable.
     */
    private Comment_list comment_list;

    public Comment_list getComment_list() {
        return comment_list;
    }

    public void setComment_list(Comment_list comment_list) {
        this.comment_list = comment_list;
    }

    public class Scenic_list implements Serializable {
        private List<ScenicBean> items = new ArrayList<>();
        public List<ScenicBean> getItems() {
            return items;
        }

        public void setItems(List<ScenicBean> items) {
            this.items = items;
        }
    }

    private Scenic_list scenic_list;

    public Scenic_list getScenic_list() {
        return scenic_list;
    }

    public void setScenic_list(Scenic_list scenic_list) {
        this.scenic_list = scenic_list;
    }

    private String city_name;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }





    /**
     * Returns 0, which tells Parcel that no file descriptors or other special objects are in the
     * written data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.idx);
        dest.writeInt(this.album_id);
        dest.writeInt(this.audio_id);
        dest.writeString(this.title);
        dest.writeString(this.brief);
        dest.writeString(this.audio_url);
        dest.writeInt(this.country_id);
        dest.writeString(this.country_name);
        dest.writeString(this.clicks);
        dest.writeString(this.duration);
        dest.writeFloat(this.audio_size);
        dest.writeInt(this.downloadStatus);
        dest.writeFloat(this.downloadProcess);
        dest.writeInt(this.is_upvote);
        dest.writeString(this.upvote_cnt);
        dest.writeString(this.comment_cnt);
        dest.writeSerializable(this.comment_list);
        dest.writeInt(this.is_favorite);
        dest.writeSerializable(this.scenic_list);
        dest.writeString(this.city_name);
        dest.writeList(this.tags);
        dest.writeList(this.cates);
        dest.writeList(this.cate);
        // writeParcelable records a null marker when album_info is null, so readParcelable
        // restores it as null.
        dest.writeParcelable(this.album_info, flags);
        // A null list is written as length -1, and createTypedArrayList on the reading side then
        // returns null rather than an empty list.
        dest.writeTypedList(this.audios);
        dest.writeSerializable(this.share_info);
        dest.writeList(this.editors_script);
        dest.writeList(this.editors_voice);
        dest.writeByte(this.check ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.relative_list);
        dest.writeList(this.imgs);
    }

    /**
     * Mirrors writeToParcel field for field and in the same order. Each read consumes exactly what
     * the matching write produced.
     */
    protected FmAudioItemBean(Parcel in) {
        this.id = in.readInt();
        this.idx = in.readInt();
        this.album_id = in.readInt();
        this.audio_id = in.readInt();
        this.title = in.readString();
        this.brief = in.readString();
        this.audio_url = in.readString();
        this.country_id = in.readInt();
        this.country_name = in.readString();
        this.clicks = in.readString();
        this.duration = in.readString();
        this.audio_size = in.readFloat();
        this.downloadStatus = in.readInt();
        this.downloadProcess = in.readFloat();
        this.is_upvote = in.readInt();
        this.upvote_cnt = in.readString();
        this.comment_cnt = in.readString();
        this.comment_list = (Comment_list) in.readSerializable();
        this.is_favorite = in.readInt();
        this.scenic_list = (Scenic_list) in.readSerializable();
        this.city_name = in.readString();
        // readList appends into the list it is given, so each list field gets a fresh empty list
        // first. The class loader passed in is used to resolve the element class during
        // unmarshalling.
        this.tags = new ArrayList<>();
        in.readList(this.tags, AudioTag.class.getClassLoader());
        this.cates = new ArrayList<>();
        in.readList(this.cates, AudioCate.class.getClassLoader());
        this.cate = new ArrayList<>();
        in.readList(this.cate, AudioCate.class.getClassLoader());
        // Recursively rebuilds the nested album through this same constructor, or gives null if a
        // null marker was written.
        this.album_info = in.readParcelable(FmAudioItemBean.class.getClassLoader());
        this.audios = in.createTypedArrayList(FmAudioItemBean.CREATOR);
        this.share_info = (ShareInfoAll) in.readSerializable();
        this.editors_script = new ArrayList<>();
        in.readList(this.editors_script, EditorItemBean.class.getClassLoader());
        this.editors_voice = new ArrayList<>();
        in.readList(this.editors_voice, EditorItemBean.class.getClassLoader());
        this.check = in.readByte() != 0;
        this.relative_list = in.createTypedArrayList(FmAudioItemBean.CREATOR);
        this.imgs = new ArrayList<>();
        in.readList(this.imgs, ImgsItem.class.getClassLoader());
    }





    /**
     * Parcel uses this to rebuild instances. createFromParcel delegates to the protected
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<FmAudioItemBean> CREATOR = new Parcelable.Creator<FmAudioItemBean>() {
        @Override
        public FmAudioItemBean createFromParcel(Parcel source) {
            return new FmAudioItemBean(source);
        }

        @Override
        public FmAudioItemBean[] newArray(int size) {
            return new FmAudioItemBean[size];
        }
    };

    public class AudioTag implements Serializable {
        @SerializedName(value = "audio_id", alternate = {"album_id"})
        private int audio_id;

        @SerializedName(value = "tag_id", alternate = {"cate_id"})
        private int tag_id;

        @SerializedName(value = "tag", alternate = {"cate"})
        private String tag;

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        private String clicks;

        public int getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(int audio_id) {
            this.audio_id = audio_id;
        }

        public int getTag_id() {
            return tag_id;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }
    }


    public class AudioCate implements Serializable {
        private int audio_id;
        private int cate_id;

        public int getAudio_id() {
            return audio_id;
        }

        public void setAudio_id(int audio_id) {
            this.audio_id = audio_id;
        }

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate() {
            return cate;
        }

        public void setCate(String cate) {
            this.cate = cate;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        private String cate;

        private String clicks;

    }

    /**
     * Elements of the imgs list, which is written last in the parcel and read back with the
     * ImgsItem class loader.
     */
    public class ImgsItem implements Serializable {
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

        private int id;
        private String title;
        private int obj_id;
        private String img_url;

    }


}
