/*
 * Carries one comment: its text, the author's nickname and avatar, like state, linked destination,
 * source, date and media, with a getter and setter for each field. Images are nested Img_list
 * objects, so parceling a comment also parcels each image through Img_list.CREATOR. writeToParcel
 * and the Parcel constructor must keep the same field order, with each write matched by a read of
 * the same type.
 */
package com.calberel.smy_basemodule.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class CommentItemDto extends BaseEntity {
    String id;  /**评论id */
    String content;  /**评论内容 */
    String nickname;  /**用户昵称 */
    String head_img;  /**用户头像 */
    /**
     * Stored as a String, not a number, so any arithmetic on it needs parsing first.
     */
    String like_count;  /**点赞数 */
    String show_destination_title;  /**评论关联目的地名 */
    List<Img_list> img_list;  /**评论图片封面列表 */
    String video_url;  /**视频url */
    String from;  /**来源 */
    int is_like;  /**点赞标识 */
    /**
     * Has no label here; like is_like, it is an int and passes through writeInt and readInt.
     */
    int is_good;
    String relation_id;  /**关联id */
    String cdate;  /**评论时间 */

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }


    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    public List<Img_list> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<Img_list> img_list) {
        this.img_list = img_list;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public CommentItemDto() {
    }


    /**
     * 0 means no file descriptors are written, and the nested Img_list items also carry only
     * strings and ints.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings and ints are written by position. img_list goes through writeTypedList, which writes
     * the list size and then each Img_list's own writeToParcel output. A null list is written as a
     * marker that reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.nickname);
        dest.writeString(this.head_img);
        dest.writeString(this.like_count);
        dest.writeString(this.show_destination_title);
        dest.writeTypedList(this.img_list);
        dest.writeString(this.video_url);
        dest.writeString(this.from);
        // is_like and is_good must stay writeInt here and readInt in the constructor; a writeInt
        // paired with a readString would throw every later field out of step.
        dest.writeInt(this.is_like);
        dest.writeInt(this.is_good);
        dest.writeString(this.relation_id);
        dest.writeString(this.cdate);
    }

    /**
     * Mirrors writeToParcel step by step. createTypedArrayList needs Img_list.CREATOR to rebuild
     * each element and returns a new ArrayList, not the list the sender held.
     */
    protected CommentItemDto(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.nickname = in.readString();
        this.head_img = in.readString();
        this.like_count = in.readString();
        this.show_destination_title = in.readString();
        this.img_list = in.createTypedArrayList(Img_list.CREATOR);
        this.video_url = in.readString();
        this.from = in.readString();
        this.is_like = in.readInt();
        this.is_good = in.readInt();
        this.relation_id = in.readString();
        this.cdate = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name to rebuild the class. Other code can also
     * pass it to createTypedArrayList to read back a List<CommentItemDto>.
     */
    public static final Parcelable.Creator<CommentItemDto> CREATOR = new Parcelable.Creator<CommentItemDto>() {
        @Override
        public CommentItemDto createFromParcel(Parcel source) {
            return new CommentItemDto(source);
        }

        @Override
        public CommentItemDto[] newArray(int size) {
            return new CommentItemDto[size];
        }
    };
}
