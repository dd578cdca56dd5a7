/*
 * Single-method contract for a payment channel that starts paying an order string.
 */
package com.calberel.smy_basemodule.pay;

public interface IPay {
    void start(String orderInfo);
}
