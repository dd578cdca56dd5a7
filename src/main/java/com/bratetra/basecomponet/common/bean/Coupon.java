/*
 * Serializable coupon record whose discount and limit price are stored as strings. The float
 * getters parse them and fall back to 0 on bad input, and checked is the only field with a setter.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 优惠券（可放入 Intent，Serializable）
 */
public class Coupon implements Serializable {

    private int id;
    private String name;
    private int type;
    private int status;
    private String discount;
    private String limit_price;
    private String need_more;
    private String description;
    private String start_time;
    private String end_time;
    /**
     * Selection flag, changed through setChecked; no other field here has a setter, and id is set
     * only by the constructor.
     */
    private boolean checked;

    public Coupon() {
    }

    /**
     * id 为 0 表示“不使用优惠券”
     */
    public Coupon(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getDiscount() {
        return discount;
    }

    public String getLimit_price() {
        return limit_price;
    }

    public String getNeed_more() {
        return need_more;
    }

    public String getDescription() {
        return description;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Parses value as a float, and any exception, including one from a null or non-numeric string,
     * yields 0; for example "12.5" gives 12.5f and "abc" gives 0.
     */
    private static float toFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Because toFloat maps unparsable text to 0, a missing or malformed discount cannot be told
     * apart from a real zero discount.
     */
    public float getFloatDiscount() {
        return toFloat(discount);
    }

    public float getFloatLimit_price() {
        return toFloat(limit_price);
    }
}
