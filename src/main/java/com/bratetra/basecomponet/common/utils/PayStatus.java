/*
 * Public static integer codes that identify the payment type, one per field.
 */
package com.bratetra.basecomponet.common.utils;

public class PayStatus {

    public static int PAYTYPE_WECHAT = 1;  //微信支付
    public static int PAYTYPE_ALIPAY = 5;     //支付宝支付
    public static int PAYTYPE_WALLET = 3;     //余额支付

}
