/*
 * Exchange rate request carrying from, to and appkey. This constructor leaves the inherited
 * access_token unset.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 汇率换算
 */
public class MoneyRequestbean extends BaseRequestBean {

    public String from;
    public String to;
    public String appkey;

    public MoneyRequestbean(String from, String to, String appkey) {
        this.from = from;
        this.to = to;
        this.appkey = appkey;
    }
}
