/*
 * Wallet top-up request whose Param carries pay_type, price, biz_from and tag_id, all as strings.
 * This constructor does not set the inherited access_token.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 钱包充值
 */
public class RechargeAddRequest extends BaseRequestBean {

    public Param param;

    public RechargeAddRequest(Param param) {
        this.param = param;
    }

    public static class Param implements Serializable {

        public String pay_type;
        /**
         * Price is text, so formatting such as "10" versus "10.00" passes through unchanged.
         */
        public String price;
        public String biz_from;
        public String tag_id;

        public Param(String pay_type, String price, String biz_from, String tag_id) {
            this.pay_type = pay_type;
            this.price = price;
            this.biz_from = biz_from;
            this.tag_id = tag_id;
        }
    }

}
