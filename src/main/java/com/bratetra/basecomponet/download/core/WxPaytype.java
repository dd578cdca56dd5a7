/*
 * Holds string codes for payment kinds, "1" through "3".
 */
package com.bratetra.basecomponet.download.core;

public class WxPaytype {

    //购买国家或景点
    public static String BUYSCENICORCOUNTRY = "1";

    //充值
    public static String RECHARGE = "2";

    //支付课程
    public static String PAY_COURSE = "3";

}
