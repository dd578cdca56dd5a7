/*
 * Order record in a list. It identifies the purchased object by obj_type, obj_id and obj_names,
 * keeps that object's scenic entries in obj_info, and carries payment and validity data. Only id,
 * obj_type and obj_info have setters; every other field is read-only. Status fields such as
 * pay_status and is_expire are strings, so checks compare text rather than booleans.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单
 */
public class OrderBean implements Serializable {

    private int id;
    private String type;
    private String obj_type;
    private String obj_id;
    private String obj_names;
    /**
     * Holds the ScenicBean details. It is not initialised, so it can be null until set.
     */
    private List<ScenicBean> obj_info;
    private String create_time;
    private String telephone;
    /**
     * The amount is a double, so sums can show binary rounding. For example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double should_pay;
    private String pay_status;
    private String is_expire;
    /**
     * Validity dates are plain strings. Comparing or ordering them needs parsing unless their
     * format happens to sort as text.
     */
    private String valid_start_date;
    private String valid_end_date;
    private String out_trade_no;
    private String product_no;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getObj_type() {
        return obj_type;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public String getObj_id() {
        return obj_id;
    }

    public String getObj_names() {
        return obj_names;
    }

    public List<ScenicBean> getObj_info() {
        return obj_info;
    }

    public void setObj_info(List<ScenicBean> obj_info) {
        this.obj_info = obj_info;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTelephone() {
        return telephone;
    }

    public double getShould_pay() {
        return should_pay;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getIs_expire() {
        return is_expire;
    }

    public String getValid_start_date() {
        return valid_start_date;
    }

    public String getValid_end_date() {
        return valid_end_date;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getProduct_no() {
        return product_no;
    }

}
