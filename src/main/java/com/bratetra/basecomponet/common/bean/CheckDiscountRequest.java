/*
 * Stores an access token and a price string for a discount check; toParams returns null rather
 * than encoding them.
 */
package com.bratetra.basecomponet.common.bean;

public class CheckDiscountRequest extends BaseRequestBean {
    private String access_token;
    private String price;

    public CheckDiscountRequest(  String access_token, String price) {
        this.access_token = access_token;
        this.price = price;
    }

    @Override
    public String toParams() {
        return null;
    }
}
