/*
 * Describes a single comment record of string, int and list fields, and carries it across Android
 * Parcels. Every field has a plain getter and setter with no validation. writeToParcel and the
 * Parcel constructor must visit the fields in the same sequence, because a Parcel stores bare
 * values with no names. Replies are held as a nested list of the same type, so a whole reply tree
 * is written and rebuilt in one pass. Attached files go through Img_list's own Parcelable
 * implementation.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.calberel.smy_basemodule.dto.Img_list;

import java.util.List;

public class CommentBean implements Parcelable {

    /**
     * Field declaration order has no effect on the parcel layout; only the sequence in
     * writeToParcel and the Parcel constructor matters. comment_video_url, though declared first,
     * is the 27th of the 31 values written.
     */
    private String comment_video_url;
    private String id;
    private String cdate;
    private String obj_type_id;
    private String content;
    private String nickname;
    private String upvote_cnt;
    private String obj_title;
    private String headimg;
    /**
     * headimg and head_img are separate fields, each with its own accessors and its own parcel
     * slot, so setting one leaves the other untouched.
     */
    private String head_img;
    private String mdate;
    private String has_click;
    private String from;
    /**
     * Counts and flags are split between int fields, such as is_upvote, and String fields, such as
     * upvote_cnt. The int fields default to 0 on a new object, while the String fields default to
     * null.
     */
    private int is_upvote;
    /**
     * Holds elements of this same class, which makes the type recursive: parceling a comment also
     * parcels each nested reply, and so on for as many levels as the data contains.
     */
    private List<CommentBean> reply_list;
    private String city_name;
    private String city_id;
    private String is_museum_online;
    private String obj_id;
    private int is_good;
    private int like_count;
    private int reply_count;
    private String reply_nickname;
    private int is_like;
    private String score;
    private String relation_id;

    private String target_img_url;
    private String target_title;
    private String user_id;

    private String show_destination_title;
    private List<Img_list> file_list;

    public List<Img_list> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<Img_list> file_list) {
        this.file_list = file_list;
    }

    public String getShow_destination_title() {
        return show_destination_title;
    }

    public void setShow_destination_title(String show_destination_title) {
        this.show_destination_title = show_destination_title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTarget_title() {
        return target_title;
    }

    public void setTarget_title(String target_title) {
        this.target_title = target_title;
    }

    public String getTarget_img_url() {
        return target_img_url;
    }

    public void setTarget_img_url(String target_img_url) {
        this.target_img_url = target_img_url;
    }

    public String getComment_video_url() {
        return comment_video_url;
    }

    public void setComment_video_url(String comment_video_url) {
        this.comment_video_url = comment_video_url;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getReply_nickname() {
        return reply_nickname;
    }

    public void setReply_nickname(String reply_nickname) {
        this.reply_nickname = reply_nickname;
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

    public String getObj_type_id() {
        return obj_type_id;
    }

    public void setObj_type_id(String obj_type_id) {
        this.obj_type_id = obj_type_id;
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

    public String getUpvote_cnt() {
        return upvote_cnt;
    }

    public void setUpvote_cnt(String upvote_cnt) {
        this.upvote_cnt = upvote_cnt;
    }

    public String getObj_title() {
        return obj_title;
    }

    public void setObj_title(String obj_title) {
        this.obj_title = obj_title;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getMdate() {
        return mdate;
    }

    public void setMdate(String mdate) {
        this.mdate = mdate;
    }

    public String getHas_click() {
        return has_click;
    }

    public void setHas_click(String has_click) {
        this.has_click = has_click;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getIs_upvote() {
        return is_upvote;
    }

    public void setIs_upvote(int is_upvote) {
        this.is_upvote = is_upvote;
    }

    public List<CommentBean> getReply_list() {
        return reply_list;
    }

    public void setReply_list(List<CommentBean> reply_list) {
        this.reply_list = reply_list;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public String getObj_id() {
        return obj_id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getReply_count() {
        return reply_count;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }



    /**
     * Leaves every String and List field null and every int field 0; callers fill the object
     * through the setters.
     */
    public CommentBean() {
    }


    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All 31 fields are written. A null String is recorded as null and read back as null, not
        // as an empty string.
        dest.writeString(this.id);
        dest.writeString(this.cdate);
        dest.writeString(this.obj_type_id);
        dest.writeString(this.content);
        dest.writeString(this.nickname);
        dest.writeString(this.upvote_cnt);
        dest.writeString(this.obj_title);
        dest.writeString(this.headimg);
        dest.writeString(this.head_img);
        dest.writeString(this.mdate);
        dest.writeString(this.has_click);
        dest.writeString(this.from);
        // writeTypedList records the element count and then calls each Img_list's own
        // writeToParcel. For a null list it records -1, which createTypedArrayList turns back into
        // null rather than an empty list.
        dest.writeTypedList(this.file_list);
        dest.writeInt(this.is_upvote);
        // Each nested reply is written by this same method, so a reply that has its own replies
        // adds another level of recursion.
        dest.writeTypedList(this.reply_list);
        dest.writeString(this.city_name);
        dest.writeString(this.city_id);
        dest.writeString(this.is_museum_online);
        dest.writeString(this.obj_id);
        dest.writeInt(this.is_good);
        dest.writeInt(this.like_count);
        dest.writeInt(this.reply_count);
        dest.writeString(this.reply_nickname);
        dest.writeInt(this.is_like);
        dest.writeString(this.score);
        dest.writeString(this.relation_id);
        dest.writeString(this.comment_video_url);
        dest.writeString(this.target_img_url);
        dest.writeString(this.target_title);
        dest.writeString(this.user_id);
        dest.writeString(this.show_destination_title);
    }

    /**
     * Reads must follow exactly the order used in writeToParcel. For example, swapping the first
     * two reads would silently put the cdate value into id, because both are strings. Reading an
     * int where a string was written would shift and corrupt every field after it.
     */
    protected CommentBean(Parcel in) {
        this.id = in.readString();
        this.cdate = in.readString();
        this.obj_type_id = in.readString();
        this.content = in.readString();
        this.nickname = in.readString();
        this.upvote_cnt = in.readString();
        this.obj_title = in.readString();
        this.headimg = in.readString();
        this.head_img = in.readString();
        this.mdate = in.readString();
        this.has_click = in.readString();
        this.from = in.readString();
        // Must use the creator for the element type written into the file_list slot;
        // createTypedArrayList rebuilds each element through Img_list.CREATOR.
        this.file_list = in.createTypedArrayList(Img_list.CREATOR);
        this.is_upvote = in.readInt();
        // The static CREATOR is assigned during class initialisation, which finishes before any
        // constructor runs, so this recursive reference is never null here.
        this.reply_list = in.createTypedArrayList(CommentBean.CREATOR);
        this.city_name = in.readString();
        this.city_id = in.readString();
        this.is_museum_online = in.readString();
        this.obj_id = in.readString();
        this.is_good = in.readInt();
        this.like_count = in.readInt();
        this.reply_count = in.readInt();
        this.reply_nickname = in.readString();
        this.is_like = in.readInt();
        this.score = in.readString();
        this.relation_id = in.readString();
        this.comment_video_url = in.readString();
        this.target_img_url = in.readString();
        this.target_title = in.readString();
        this.user_id = in.readString();
        this.show_destination_title = in.readString();
    }

    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        public CommentBean createFromParcel(Parcel source) {
            return new CommentBean(source);
        }

        @Override
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };
}
