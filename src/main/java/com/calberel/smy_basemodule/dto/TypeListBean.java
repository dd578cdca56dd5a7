/*
 * A category entry with counts that travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * is how Parcelable readers rebuild it. The ischeck flag is parceled too, so a selection survives
 * the trip.
 */
package com.calberel.smy_basemodule.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 分类标签：类型名及其数量；ischeck 为界面上的选中状态，不来自服务端
 */
public class TypeListBean extends BaseEntity implements Parcelable {
    private String type;
    private int type_id;
    private int num;
    private String name;
    private int comment_count;
    private int total;
    /**
     * Public, with a getter but no setter, so code writes it directly; it is parceled as one byte.
     */
    public boolean ischeck;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public TypeListBean() {
    }

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type, type_id, num, name, comment_count, total, then ischeck. A new field must go at
     * the same position in the constructor below, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeInt(this.type_id);
        dest.writeInt(this.num);
        dest.writeString(this.name);
        dest.writeInt(this.comment_count);
        dest.writeInt(this.total);
        // The boolean is written as a byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.ischeck ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel wrote.
     */
    protected TypeListBean(Parcel in) {
        this.type = in.readString();
        this.type_id = in.readInt();
        this.num = in.readInt();
        this.name = in.readString();
        this.comment_count = in.readInt();
        this.total = in.readInt();
        // Any nonzero byte reads back as true, so the 1 written for true restores true.
        this.ischeck = in.readByte() != 0;
    }

    /**
     * Android finds this static field by name to build instances and arrays from a Parcel.
     */
    public static final Creator<TypeListBean> CREATOR = new Creator<TypeListBean>() {
        @Override
        public TypeListBean createFromParcel(Parcel source) {
            return new TypeListBean(source);
        }

        @Override
        public TypeListBean[] newArray(int size) {
            return new TypeListBean[size];
        }
    };
}
