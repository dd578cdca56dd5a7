/*
 * Request that carries only the inherited access_token, set by its constructor.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 我的优惠券
 */
public class CouponListRequest extends BaseRequestBean {

    public CouponListRequest(String access_token) {
        this.access_token = access_token;
    }
}
