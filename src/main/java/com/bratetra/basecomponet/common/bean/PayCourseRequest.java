/*
 * Order request for a course or product, built up with setters rather than a constructor. It
 * carries phone, price type, product number, payment type, order id, source, coupon and trade
 * number.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 课程/商品下单
 */
public class PayCourseRequest extends BaseRequestBean {

    private String phone;
    private String price_type;
    private String product_no;
    /**
     * pay_type is an int code and stays 0 if it is never set.
     */
    private int pay_type;
    private String order_id;
    private String biz_from;
    private String coupon_id;
    /**
     * Named in camel case while the other fields use underscores. Any name-based serialization
     * uses this exact spelling.
     */
    private String outTradeNo;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setBiz_from(String biz_from) {
        this.biz_from = biz_from;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * Builds a one-line debug form of the fields set here, leaving out outTradeNo.
     */
    @Override
    public String toString() {
        return "PayCourseRequest{phone='" + phone + "', price_type='" + price_type + "', product_no='" + product_no
                + "', pay_type=" + pay_type + ", order_id='" + order_id + "', biz_from='" + biz_from + "', coupon_id='" + coupon_id + "'}";
    }
}
