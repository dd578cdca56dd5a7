/*
 * Request pairing the inherited access_token with a public coupon code string, both set by the
 * constructor.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 兑换优惠券
 */
public class ExchangeCouponRequest extends BaseRequestBean {

    public String code;

    public ExchangeCouponRequest(String access_token, String code) {
        this.access_token = access_token;
        this.code = code;
    }
}
