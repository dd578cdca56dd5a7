/*
 * Request body holding only the coupon code. The constructor sets it, and the setter can replace
 * it before the request is sent.
 */
package com.calberel.smy_user.request;

import com.bratetra.basecomponet.common.base.BaseEntity;

/**
 * 兑换优惠券（user/exchange_coupon 的请求体）：只有兑换码 code。
 */
public class exchange_couponRequest extends BaseEntity {

    private String code;

    public exchange_couponRequest(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
