/*
 * Order detail request. It pairs the inherited access_token with out_trade_no, obj_id and
 * order_id, all placed in public fields by the constructor.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 订单详情
 */
public class MyOrderDetailRequest extends BaseRequestBean {

    public String out_trade_no;
    public String obj_id;
    public String order_id;

    public MyOrderDetailRequest(String access_token, String out_trade_no, String obj_id, String order_id) {
        this.access_token = access_token;
        this.out_trade_no = out_trade_no;
        this.obj_id = obj_id;
        this.order_id = order_id;
    }
}
