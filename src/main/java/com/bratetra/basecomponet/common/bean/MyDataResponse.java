/*
 * Personal data response whose orders sit four levels down.
 * getResult().getScenic_order().getResult().getItems() yields the SimpleScenicOrderBean list.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的数据（收藏、订单）
 */
public class MyDataResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        /**
         * No level of the chain is initialised here, so a caller should check each step for null.
         */
        private Scenic_order scenic_order;

        public Scenic_order getScenic_order() {
            return scenic_order;
        }

    }

    /**
     * Wrapper whose result field is an Items object rather than a list. The list itself is one
     * more getter away.
     */
    public static class Scenic_order implements Serializable {

        private Items result;

        public Items getResult() {
            return result;
        }

    }

    public static class Items implements Serializable {

        private List<SimpleScenicOrderBean> items;

        public List<SimpleScenicOrderBean> getItems() {
            return items;
        }

    }

}
