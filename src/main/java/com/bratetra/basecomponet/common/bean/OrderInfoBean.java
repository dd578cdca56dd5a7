/*
 * Order reference attached to a course: order_id, out_trade_no and pay_status, all read-only
 * strings. pay_status is checked as text.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 课程的订单信息
 */
public class OrderInfoBean implements Serializable {

    private String order_id;
    private String out_trade_no;
    private String pay_status;

    public String getOrder_id() {
        return order_id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPay_status() {
        return pay_status;
    }

}
