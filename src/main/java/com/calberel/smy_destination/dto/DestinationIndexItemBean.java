/*
 * Holds one comment entry with its author, text, images and a nested list of replies of the same
 * type. The entry can be flattened into an android.os.Parcel and rebuilt from one. writeToParcel
 * and the Parcel constructor walk the same fields in the same order, and the Img_list entries and
 * nested replies go through their CREATOR objects. Because replies are the same class, a whole
 * reply tree is written and read back recursively, to any depth.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

/**
 * 目的地首页 目的地评论
 */
public class DestinationIndexItemBean extends BaseEntity {
    /**
     * The fields below are written to the Parcel in this same declaration order, so a new field
     * must be added to both writeToParcel and the Parcel constructor at the same position.
     */
    private String id;
    private String cdate;
    private String user_id;
    private String content;
    private String nickname;
    private String headerimg;
    /**
     * The count is stored as a String, so callers must parse it before doing any arithmetic on it.
     */
    private String upvote_cnt;
    private List<Img_list> img_list;
    /**
     * A plain int that defaults to 0 when never set and is written with writeInt.
     */
    private int click;
    private String reply_id;
    private String parent_nickname;
    /**
     * Each element is parcelled with this class's own CREATOR, so nested replies can themselves
     * hold replies.
     */
    private List<DestinationIndexItemBean> reply_list;//回复列表
    private String city_id;
    private String is_good;
    private String op_status;
    private String obj_title;
    private String obj_headerimg;
    private String type;
    private String comment_id;
    private String from;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    public String getObj_headerimg() {
        return obj_headerimg;
    }

    public void setObj_headerimg(String obj_headerimg) {
        this.obj_headerimg = obj_headerimg;
    }

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public String getParent_nickname() {
        return parent_nickname;
    }

    public void setParent_nickname(String parent_nickname) {
        this.parent_nickname = parent_nickname;
    }

    public List<DestinationIndexItemBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<DestinationIndexItemBean> reply_list) {
        this.reply_list = reply_list;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getIs_good() {
        return is_good;
    }

    public void setIs_good(String is_good) {
        this.is_good = is_good;
    }

    public String getOp_status() {
        return op_status;
    }

    public void setOp_status(String op_status) {
        this.op_status = op_status;
    }

    /**
     * An image attached to a comment, with its pixel size kept as ints that are 0 until set. Its
     * four strings and then its two ints must be read in the order they are written.
     */
    public static class Img_list extends BaseEntity {
        private String id;
        private String comment_id;
        private String img_url;
        private String is_delete;
        private int height;
        private int width;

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

        @Override
        public int describeContents() {
            // Returning 0 tells the Parcel framework that no file descriptors or other special
            // objects are inside.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Img_list(Parcel) constructor reads these six values in exactly this order.
            dest.writeString(this.id);
            dest.writeString(this.comment_id);
            dest.writeString(this.img_url);
            dest.writeString(this.is_delete);
            dest.writeInt(this.height);
            dest.writeInt(this.width);
        }

        public Img_list() {
        }

        protected Img_list(Parcel in) {
            this.id = in.readString();
            this.comment_id = in.readString();
            this.img_url = in.readString();
            this.is_delete = in.readString();
            this.height = in.readInt();
            this.width = in.readInt();
        }

        /**
         * Passed to createTypedArrayList when the outer bean reads its img_list, so every element
         * is built through the protected Parcel constructor.
         */
        public static final Creator<Img_list> CREATOR = new Creator<Img_list>() {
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getHeaderimg() {
        return headerimg;
    }

    public void setHeaderimg(String headerimg) {
        this.headerimg = headerimg;
    }

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    public List<Img_list> getImg_list() {
        return img_list;
    }

    public void setImg_list(List<Img_list> img_list) {
        this.img_list = img_list;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public DestinationIndexItemBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.cdate);
        dest.writeString(this.user_id);
        dest.writeString(this.content);
        dest.writeString(this.nickname);
        dest.writeString(this.headerimg);
        dest.writeString(this.upvote_cnt);
        // writeTypedList writes a count and then each element, or -1 for a null list.
        // createTypedArrayList turns -1 back into null, so a null img_list stays null after a
        // round trip.
        dest.writeTypedList(this.img_list);
        dest.writeInt(this.click);
        dest.writeString(this.reply_id);
        dest.writeString(this.parent_nickname);
        // This recurses into writeToParcel for every reply, so the Parcel grows with the size of
        // the whole reply tree.
        dest.writeTypedList(this.reply_list);
        dest.writeString(this.city_id);
        dest.writeString(this.is_good);
        dest.writeString(this.op_status);
        dest.writeString(this.obj_title);
        dest.writeString(this.obj_headerimg);
        dest.writeString(this.type);
        dest.writeString(this.comment_id);
        dest.writeString(this.from);
    }

    protected DestinationIndexItemBean(Parcel in) {
        this.id = in.readString();
        this.cdate = in.readString();
        this.user_id = in.readString();
        this.content = in.readString();
        this.nickname = in.readString();
        this.headerimg = in.readString();
        this.upvote_cnt = in.readString();
        // Must sit between upvote_cnt and click to match the write order; reading out of order
        // would shift every later field.
        this.img_list = in.createTypedArrayList(Img_list.CREATOR);
        this.click = in.readInt();
        this.reply_id = in.readString();
        this.parent_nickname = in.readString();
        // Uses this class's own CREATOR, which rebuilds nested replies recursively in the same way
        // they were written.
        this.reply_list = in.createTypedArrayList(DestinationIndexItemBean.CREATOR);
        this.city_id = in.readString();
        this.is_good = in.readString();
        this.op_status = in.readString();
        this.obj_title = in.readString();
        this.obj_headerimg = in.readString();
        this.type = in.readString();
        this.comment_id = in.readString();
        this.from = in.readString();
    }

    /**
     * Referenced from inside the Parcel constructor for reply_list, so this class serves as its
     * own element factory.
     */
    public static final Creator<DestinationIndexItemBean> CREATOR = new Creator<DestinationIndexItemBean>() {
        @Override
        public DestinationIndexItemBean createFromParcel(Parcel source) {
            return new DestinationIndexItemBean(source);
        }

        @Override
        public DestinationIndexItemBean[] newArray(int size) {
            return new DestinationIndexItemBean[size];
        }
    };
}
