/*
 * Common response part holding errorCode and errorMsg. It parcels both as two strings in a fixed
 * order, and subclasses add their own result field.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 服务端返回的公共部分：errorCode（"1" 为成功）与 errorMsg；result 由各子类声明
 */
public class BaseResponseBean extends BaseEntity {

    protected String errorCode;
    protected String errorMsg;

    public BaseResponseBean() {
    }

    public BaseResponseBean(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * Must read in the same order as writeToParcel writes: errorCode, then errorMsg.
     */
    protected BaseResponseBean(Parcel in) {
        this.errorCode = in.readString();
        this.errorMsg = in.readString();
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Replaces BaseEntity's empty write. A subclass with more fields must call super first to
        // keep this order.
        dest.writeString(this.errorCode);
        dest.writeString(this.errorMsg);
    }

    @Override
    public String toString() {
        // A null field shows as "null", for example "errorCode=null errorMsg=null".
        return "errorCode=" + errorCode + " errorMsg=" + errorMsg;
    }
}
