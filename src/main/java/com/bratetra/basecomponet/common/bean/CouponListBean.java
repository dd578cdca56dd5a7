/*
 * Response bean for a coupon list; result starts as an empty Result whose coupon list, count
 * string, usable count and telephone stay unset until filled in.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class CouponListBean extends BaseResponseBean {

    private Result result = new Result();



    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Returns an empty string, so printing or logging this response shows none of its data.
        return "";
    }

    /**
     * Non-static inner class: each Result holds a reference to its enclosing CouponListBean, which
     * is serialized along with it.
     */
    public class Result implements Serializable {
        private List<Coupon> coupon;
        private String       coupon_num;
        private int          can_use_num;
        private String       telephone;

        public List<Coupon> getCoupon() {
            return coupon;
        }

        public String getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(String coupon_num) {
            this.coupon_num = coupon_num;
        }

        public void setCoupon(List<Coupon> coupon) {
            this.coupon = coupon;
        }

        public int getCan_use_num() {
            return can_use_num;
        }

        public void setCan_use_num(int can_use_num) {
            this.can_use_num = can_use_num;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }


}
