/*
 * Paged order list request. status filters the orders and page and page_size select the slice. The
 * constructor sets the inherited access_token.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 我的订单
 */
public class MyOrderRequest extends BaseRequestBean {

    public String status;
    public int page;
    public int page_size;

    public MyOrderRequest(String access_token, String status, int page, int page_size) {
        this.access_token = access_token;
        this.status = status;
        this.page = page;
        this.page_size = page_size;
    }
}
