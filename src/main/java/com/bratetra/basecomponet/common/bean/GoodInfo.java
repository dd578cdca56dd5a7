/*
 * Serializable product record with product_no, sell_price and original_price; the prices are kept
 * as strings that callers must parse before comparing.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 商品信息（售价）
 */
public class GoodInfo implements Serializable {

    private String product_no;
    private String sell_price;
    private String original_price;

    public String getProduct_no() {
        return product_no;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

}
