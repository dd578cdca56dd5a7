/*
 * Wallet screen response. result holds the current purse balance, the list of top-up tiers, a
 * description block and the number of usable coupons. Balance and tier money are floats while
 * donate_money is a string, so they must be converted to a common type before they are added.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 钱包与充值档位
 */
public class RechargeDataBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private Purse purse;
        private List<PurseRechargeBean> purse_recharge;
        private Dis dis;
        /**
         * Int count that stays 0 if never set.
         */
        private int coupon_can_use_num;

        public Purse getPurse() {
            return purse;
        }

        public List<PurseRechargeBean> getPurse_recharge() {
            return purse_recharge;
        }

        public Dis getDis() {
            return dis;
        }

        public int getCoupon_can_use_num() {
            return coupon_can_use_num;
        }

    }

    public static class Purse implements Serializable {

        private float money;

        public float getMoney() {
            return money;
        }

    }

    public static class PurseRechargeBean implements Serializable {

        private String id;
        private float money;
        /**
         * Differs in type from money. For example, money 100.0f and donate_money "20" cannot be
         * added without first parsing the string.
         */
        private String donate_money;

        public String getId() {
            return id;
        }

        public float getMoney() {
            return money;
        }

        public String getDonate_money() {
            return donate_money;
        }

    }

    public static class Dis implements Serializable {

        private String description;

        public String getDescription() {
            return description;
        }

    }

}
