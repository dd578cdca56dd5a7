/*
 * Wallet top-up order response. Result combines top-up details (has_rechare, recharge_money,
 * give_money and the max_purse_recharge tier) with the same signed payment fields that a pre-pay
 * order carries. Money values are floats, so an amount like 0.1f cannot be stored exactly, and
 * displays should round.
 */
package com.bratetra.basecomponet.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 钱包充值下单
 */
public class PurseBeanResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        /**
         * Flag stored as a string and spelled has_rechare. The getter keeps that spelling.
         */
        private String has_rechare;
        private float recharge_money;
        private float give_money;
        private Max_purse_recharge max_purse_recharge;
        private String out_trade_no;
        private String sign;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * Gson reads the package key into packageX through this annotation, since package cannot
         * be a Java field name.
         */
        @SerializedName("package")
        private String packageX;

        public String getHas_rechare() {
            return has_rechare;
        }

        public float getRecharge_money() {
            return recharge_money;
        }

        public float getGive_money() {
            return give_money;
        }

        public Max_purse_recharge getMax_purse_recharge() {
            return max_purse_recharge;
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

    /**
     * Top tier. excharge and give are floats as received, and no total is computed here; for
     * example, 100 and 20 are not summed to 120.
     */
    public static class Max_purse_recharge implements Serializable {

        private float excharge;
        private float give;

        public float getExcharge() {
            return excharge;
        }

        public float getGive() {
            return give;
        }

    }

}
