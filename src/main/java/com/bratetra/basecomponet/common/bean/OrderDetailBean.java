/*
 * Order detail response. result holds one Order with its prices, payment status, validity and
 * obj_infos, the list of purchased items. The whole result can be replaced through setResult.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {

        private Order order;

        public Order getOrder() {
            return order;
        }

    }

    public static class Order implements Serializable {

        private String order_id;
        private String create_time;
        /**
         * price, discount and should_pay are separate doubles taken as received. Nothing here
         * derives one from the others; for example, 100.0 and 20.0 are not combined into 80.0 by
         * this class.
         */
        private double price;
        private double discount;
        private double should_pay;
        private String pay_status;
        private String telephone;
        private String out_trade_no;
        private String valid_end_date;
        /**
         * Expiry flag kept as a string, so checks must compare text.
         */
        private String is_expire;
        /**
         * Purchased items. The list is not initialised here, so it can be null.
         */
        private List<OrderDetailObjInfosBean> obj_infos;

        public String getOrder_id() {
            return order_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public double getPrice() {
            return price;
        }

        public double getDiscount() {
            return discount;
        }

        public double getShould_pay() {
            return should_pay;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public String getValid_end_date() {
            return valid_end_date;
        }

        public String getIs_expire() {
            return is_expire;
        }

        public List<OrderDetailObjInfosBean> getObj_infos() {
            return obj_infos;
        }

    }

}
