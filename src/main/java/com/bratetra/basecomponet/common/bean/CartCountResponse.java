/*
 * Response whose result nests a single read-only count.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 购物车数量
 */
public class CartCountResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private int count;

        public int getCount() {
            return count;
        }

    }

}
