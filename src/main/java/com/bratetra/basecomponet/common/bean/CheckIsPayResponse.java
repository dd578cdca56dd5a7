/*
 * Response wrapper whose nested Result holds an int pay status and a price kept as a string;
 * nothing here assigns them, so unset values read as null or 0.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 是否已购买
 */
public class CheckIsPayResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private int pay_status;
        private String price;

        public int getPay_status() {
            return pay_status;
        }

        public String getPrice() {
            return price;
        }

    }

}
