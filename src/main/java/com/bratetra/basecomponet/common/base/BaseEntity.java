/*
 * A field-less base that meets both Parcelable and Serializable. Its writeToParcel writes nothing
 * and its Parcel constructor reads nothing, so a subclass must override both in matching order.
 */
package com.bratetra.basecomponet.common.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 实体基类：可放入 Intent/Bundle（Parcelable），也可序列化保存（Serializable）。
 * 有字段的子类自己实现 writeToParcel 与 Parcel 构造方法。
 */
public class BaseEntity implements Parcelable, Serializable {

    public BaseEntity() {
    }

    /**
     * Reads nothing, matching the empty writeToParcel; subclasses call it first and then read
     * their own fields.
     */
    protected BaseEntity(Parcel in) {
    }

    @Override
    public int describeContents() {
        // 0 marks that no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
