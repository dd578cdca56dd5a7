/*
 * Adds nothing to BaseResponseBean. Its Parcel constructor passes through, so errorCode and
 * errorMsg are still read.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;

/**
 * FM 等接口返回的基类，与 BaseResponseBean 相同的 errorCode/errorMsg
 */
public class BaseResponse extends BaseResponseBean {

    public BaseResponse() {
    }

    protected BaseResponse(Parcel in) {
        super(in);
    }
}
