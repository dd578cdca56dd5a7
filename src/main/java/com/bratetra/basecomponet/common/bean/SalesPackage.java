/*
 * A sold package as returned by the server: ids, product name, picture, several price strings,
 * scenic count and payment state. Every field except check has only a getter, so those values are
 * set by reflection or deserialization. check is the only value callers can change.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 讲解包（商品）
 */
public class SalesPackage implements Serializable {

    private int obj_id;
    private int obj_type;
    private String product_no;
    private String product_name;
    private String pic_url;
    /**
     * All four prices are strings, so they keep the server's formatting and must be parsed before
     * any comparison or arithmetic.
     */
    private String price;
    private String sell_price;
    private String original_price;
    private String save_price;
    private int scenic_count;
    /**
     * has_pay is an int flag and stays 0 when it is unset.
     */
    private int has_pay;
    private String orderId;
    private String content;
    private String description;
    private String description2;
    private String price_type;
    /**
     * check holds local selection state. It defaults to false and is never derived from any other
     * field.
     */
    private boolean check;

    public int getObj_id() {
        return obj_id;
    }

    public int getObj_type() {
        return obj_type;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPrice() {
        return price;
    }

    public String getSell_price() {
        return sell_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSave_price() {
        return save_price;
    }

    public int getScenic_count() {
        return scenic_count;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription2() {
        return description2;
    }

    public String getPrice_type() {
        return price_type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
