/*
 * Payment order reply. Result carries out_trade_no, the signed parameter set (appid, partnerid,
 * prepayid, noncestr, timestamp, package, sign) and scenic.
 */
package com.bratetra.basecomponet.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信支付下单
 */
public class WeixinResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private String out_trade_no;
        private String sign;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * timestamp is a string, so it passes through unchanged with no numeric parsing.
         */
        private String timestamp;
        /**
         * package is a Java keyword, so the field is named packageX and Gson's SerializedName maps
         * it to the JSON key package.
         */
        @SerializedName("package")
        private String packageX;
        private String scenic;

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

        public String getScenic() {
            return scenic;
        }

    }

}
