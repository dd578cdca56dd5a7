/*
 * Response body for lists of BaoBean items, built on BaseResponseBean. Result carries two lists,
 * data and treasure_detail. Date groups items under a date string together with a boolean isGONE
 * flag.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class BaoBeanListResponse extends BaseResponseBean implements Serializable {
    /**
     * Starts as an empty Result, so getResult returns non-null unless setResult(null) is called.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        /**
         * Both lists start null, and their getters return null until a setter is called.
         */
        private List<BaoBean> data;
        private List<BaoBean> treasure_detail;

        public List<BaoBean> getData() {
            return data;
        }

        public void setData(List<BaoBean> data) {
            this.data = data;
        }

        public List<BaoBean> getTreasure_detail() {
            return treasure_detail;
        }

        public void setTreasure_detail(List<BaoBean> treasure_detail) {
            this.treasure_detail = treasure_detail;
        }
    }

    /**
     * Not static, so a Date can only be created through an existing BaoBeanListResponse instance.
     */
    public class Date {
        String date;
        private List<BaoBean> date_list;
        /**
         * Defaults to false until setGONE is called.
         */
        boolean isGONE;

        public boolean isGONE() {
            return isGONE;
        }

        public void setGONE(boolean GONE) {
            isGONE = GONE;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<BaoBean> getDate_list() {
            return date_list;
        }

        public void setDate_list(List<BaoBean> date_list) {
            // The given list is not stored.
        }
    }
}
