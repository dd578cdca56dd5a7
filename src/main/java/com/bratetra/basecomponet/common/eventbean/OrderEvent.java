/*
 * Payment result event. pay is fixed by the constructor and has no setter. out_trade_no and
 * order_id are optional extras set afterwards, and they stay null if skipped.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * 支付结果
 */
public class OrderEvent {

    private boolean pay;
    private String out_trade_no;
    private String order_id;

    public OrderEvent(boolean pay) {
        this.pay = pay;
    }

    public boolean getPay() {
        return pay;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

}
