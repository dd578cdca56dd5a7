/*
 * Wallet transaction log response. result holds one page of Log entries along with FmPagination
 * for paging. Each Log keeps title, money and cdate as strings.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 钱包流水
 */
public class PurseLogsBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private List<Log> items;
        private FmPagination pagination;

        public List<Log> getItems() {
            return items;
        }

        public FmPagination getPagination() {
            return pagination;
        }

    }

    public static class Log implements Serializable {

        private String title;
        /**
         * Text as received. Summing "10" and "5" as strings concatenates to "105" instead of
         * giving 15, so parse the values first.
         */
        private String money;
        private String cdate;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCdate() {
            return cdate;
        }

    }

}
