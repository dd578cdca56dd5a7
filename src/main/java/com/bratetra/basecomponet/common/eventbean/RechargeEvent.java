/*
 * Event reporting a recharge: a boxed Boolean flag starting at false and an out_trade_no string,
 * null until set. setIsRecharge(null) is accepted, and unboxing that getter result throws
 * NullPointerException.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * Title:充值成功提示
 */
public class RechargeEvent {

    private Boolean isRecharge = false;

    private String out_trade_no;

    public Boolean getIsRecharge() {
        return isRecharge;
    }

    public void setIsRecharge(Boolean recharge) {
        isRecharge = recharge;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
