/*
 * WeChat pre-payment data for an order. It holds the order ids plus the appid, partnerid,
 * prepayid, noncestr, timestamp, package and sign values used to start a payment. All fields are
 * read-only strings.
 */
package com.bratetra.basecomponet.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信预支付信息
 */
public class PrePayInfo implements Serializable {

    private String order_id;
    private String out_trade_no;
    private String sign;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * The timestamp is kept as a string, exactly as received.
     */
    private String timestamp;
    /**
     * package is a Java reserved word, so Gson maps that key onto packageX through this
     * annotation. Renaming the field keeps the mapping; removing the annotation loses it.
     */
    @SerializedName("package")
    private String packageX;

    public String getOrder_id() {
        return order_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getSign() {
        return sign;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

}
