/*
 * Paged request for the scenic spots inside an order. Fields are set through setters, and
 * page_size is a fixed class constant of 20.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 订单内景区分页
 */
public class OrderCityRequest extends BaseRequestBean {

    private String order_id;
    private String type;
    private String city_id;
    /**
     * Page number. The page size is not a per-request field; it is the shared constant below.
     */
    private int page;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    // 每页条数
    public static final int page_size = 20;
}
