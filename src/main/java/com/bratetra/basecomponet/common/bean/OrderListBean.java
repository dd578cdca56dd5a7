/*
 * Paged order list response. Both result and its order list start as empty objects, so until
 * something replaces them, getOrder() returns an empty list rather than null. pagination has no
 * default and can be null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListBean extends BaseResponseBean {

    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private List<OrderBean> order = new ArrayList<>();
        private FmPagination pagination;

        public List<OrderBean> getOrder() {
            return order;
        }

        public FmPagination getPagination() {
            return pagination;
        }

    }

}
