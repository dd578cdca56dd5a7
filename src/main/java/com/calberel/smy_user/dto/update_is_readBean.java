/*
 * Request bean that adds an is_all flag, a message id and a group id to the fields inherited from
 * BaseRequestBean. When parcelled, it writes the base fields first and its own three strings
 * after, and reads them back in the same sequence.
 */
package com.calberel.smy_user.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.bean.BaseRequestBean;

public class update_is_readBean extends BaseRequestBean {

    private String is_all;//是否读取所有
    private String msg_id;//消息id
    /**
     * Unlike the int msg_group_id in MessageNewBean, this one is a string, so callers convert the
     * value when filling the request.
     */
    private String msg_group_id;

    public String getMsg_group_id() {
        return msg_group_id;
    }

    public void setMsg_group_id(String msg_group_id) {
        this.msg_group_id = msg_group_id;
    }

    public String getIs_all() {
        return is_all;
    }

    public void setIs_all(String is_all) {
        this.is_all = is_all;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }


    public update_is_readBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first so that super(in) in the constructor consumes exactly them
        // before this class reads its own three strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.is_all);
        dest.writeString(this.msg_id);
        dest.writeString(this.msg_group_id);
    }

    protected update_is_readBean(Parcel in) {
        // This call has to come first both by language rule and because the parcel begins with the
        // base fields.
        super(in);
        this.is_all = in.readString();
        this.msg_id = in.readString();
        this.msg_group_id = in.readString();
    }

    public static final Parcelable.Creator<update_is_readBean> CREATOR = new Parcelable.Creator<update_is_readBean>() {
        @Override
        public update_is_readBean createFromParcel(Parcel source) {
            return new update_is_readBean(source);
        }

        @Override
        public update_is_readBean[] newArray(int size) {
            return new update_is_readBean[size];
        }
    };
}
