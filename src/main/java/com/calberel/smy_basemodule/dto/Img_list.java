/*
 * Describes one image or video-cover resource attached to a comment, holding its URLs, size and
 * flags, and parcels them so that CommentItemDto can carry a list of them. The nine fields are
 * written and read in one fixed order, which both sides must keep.
 */
package com.calberel.smy_basemodule.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

public class Img_list extends BaseEntity {
    private String id; /** 图片id */
    private String comment_id; /**评论id */
    private String img_url; /**图片url */
    private String file_url; /**原文件 */
    /**
     * is_delete is a String but is_video_cover is an int, so checks on them need equals for the
     * first and == for the second.
     */
    private String is_delete; /**是否删除 */
    /**
     * height and width are ints and default to 0 when never set, so code that divides width by
     * height must handle a 0 height.
     */
    private int  height; /** 高度*/
    private int  width; /**宽度 */
    private String resource_type; /**资源类型 */
    private int  is_video_cover; /**是否是视频封面标识 */

    public String getResource_type() {
        return resource_type;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }

    public int getIs_video_cover() {
        return is_video_cover;
    }

    public void setIs_video_cover(int is_video_cover) {
        this.is_video_cover = is_video_cover;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Img_list() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The stream order is id, comment_id, img_url, file_url, is_delete, height, width,
     * resource_type, is_video_cover. resource_type sits after the two ints, so the constructor
     * must also read it after them; otherwise the int data would be read as a string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.comment_id);
        dest.writeString(this.img_url);
        dest.writeString(this.file_url);
        dest.writeString(this.is_delete);
        dest.writeInt(this.height);
        dest.writeInt(this.width);
        dest.writeString(this.resource_type);
        dest.writeInt(this.is_video_cover);
    }

    protected Img_list(Parcel in) {
        this.id = in.readString();
        this.comment_id = in.readString();
        this.img_url = in.readString();
        this.file_url = in.readString();
        this.is_delete = in.readString();
        this.height = in.readInt();
        this.width = in.readInt();
        this.resource_type = in.readString();
        this.is_video_cover = in.readInt();
    }

    /**
     * Besides rebuilding single objects, this CREATOR is what CommentItemDto passes to
     * createTypedArrayList to rebuild each entry of its img_list.
     */
    public static final Parcelable.Creator<Img_list> CREATOR = new Parcelable.Creator<Img_list>() {
        @Override
        public Img_list createFromParcel(Parcel source) {
            return new Img_list(source);
        }

        @Override
        public Img_list[] newArray(int size) {
            return new Img_list[size];
        }
    };
}
