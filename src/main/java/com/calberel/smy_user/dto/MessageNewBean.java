/*
 * Represents one message in a message list, with text, time, jump data and an unread count. It
 * serves two roles. As a MultiItemEntity it tells a BaseRecyclerViewAdapterHelper adapter which
 * row type to use. As a Parcelable it can be passed between Android components. The row type comes
 * straight from msg_group_id, whose values the constants below name. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bratetra.basecomponet.common.base.BaseEntity;

public class MessageNewBean extends BaseEntity implements MultiItemEntity {


    private String title;//标题
    private String content;//内容
    private String time;
    /**
     * This is kept apart from msg_group_id, and getItemType does not use it.
     */
    private int msg_type;
    private int msg_group_id;//分组，对应下面的消息类型
    private String jump_type;//跳转类型
    private String jump_str;//跳转参数
    private String format_date;//格式化时间
    /**
     * It is stored as a string, so any numeric use needs the caller to parse it first.
     */
    private String no_read_count;//未读数量
    private String activity_status;//活动状态
    private String id;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(String activity_status) {
        this.activity_status = activity_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public int getMsg_group_id() {
        return msg_group_id;
    }

    public void setMsg_group_id(int msg_group_id) {
        this.msg_group_id = msg_group_id;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_str() {
        return jump_str;
    }

    public void setJump_str(String jump_str) {
        this.jump_str = jump_str;
    }

    public String getFormat_date() {
        return format_date;
    }

    public void setFormat_date(String format_date) {
        this.format_date = format_date;
    }

    public String getNo_read_count() {
        return no_read_count;
    }

    public void setNo_read_count(String no_read_count) {
        this.no_read_count = no_read_count;
    }

    public MessageNewBean() {
    }

    /*
     * 消息类型
     * */
    public static final int MSG_XT = 1;  //系统
    public static final int MSG_YHHD = 2; //优惠活动
    public static final int MSG_DD = 3; //订单
    public static final int MSG_HD = 4; //活动
    public static final int MSG_RW = 5; //任务


    /**
     * An adapter built on MultiItemEntity picks each row's type by this value. For example, an
     * entry whose msg_group_id is 3 is matched to the type registered for MSG_DD (3), and 5 to
     * MSG_RW.
     */
    @Override
    public int getItemType() {
        return msg_group_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.time);
        dest.writeInt(this.msg_type);
        dest.writeInt(this.msg_group_id);
        dest.writeString(this.jump_type);
        dest.writeString(this.jump_str);
        dest.writeString(this.format_date);
        dest.writeString(this.no_read_count);
        dest.writeString(this.activity_status);
        dest.writeString(this.id);
    }

    /**
     * Must read in the writeToParcel order. msg_type and msg_group_id are both ints, so swapping
     * them here would exchange the two values without any error.
     */
    protected MessageNewBean(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.time = in.readString();
        this.msg_type = in.readInt();
        this.msg_group_id = in.readInt();
        this.jump_type = in.readString();
        this.jump_str = in.readString();
        this.format_date = in.readString();
        this.no_read_count = in.readString();
        this.activity_status = in.readString();
        this.id = in.readString();
    }

    public static final Parcelable.Creator<MessageNewBean> CREATOR = new Parcelable.Creator<MessageNewBean>() {
        @Override
        public MessageNewBean createFromParcel(Parcel source) {
            return new MessageNewBean(source);
        }

        @Override
        public MessageNewBean[] newArray(int size) {
            return new MessageNewBean[size];
        }
    };
}
