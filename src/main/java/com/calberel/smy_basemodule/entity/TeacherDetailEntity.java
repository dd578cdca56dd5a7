/*
 * Wraps a single GuiderInfoBean in a BaseEntity; the getter returns the same reference the setter
 * stored, and it returns null until a bean is set.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;

public class TeacherDetailEntity extends BaseEntity {
    GuiderInfoBean bean;

    public GuiderInfoBean getBean() {
        return bean;
    }

    public void setBean(GuiderInfoBean bean) {
        this.bean = bean;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Because this is the only constructor, there is no no-argument constructor; CREATOR's
     * createFromParcel passes its Parcel here.
     */
    protected TeacherDetailEntity(Parcel in) {
    }

    public static final Parcelable.Creator<TeacherDetailEntity> CREATOR = new Parcelable.Creator<TeacherDetailEntity>() {
        @Override
        public TeacherDetailEntity createFromParcel(Parcel source) {
            return new TeacherDetailEntity(source);
        }

        @Override
        public TeacherDetailEntity[] newArray(int size) {
            return new TeacherDetailEntity[size];
        }
    };
}
