/*
 * Models the list response: result wraps a date and two lists of BaoListDataBean. Both toString
 * methods fold the inherited error fields and the nested result into one log line. Every class
 * here implements Serializable, so the whole graph serializes with Java serialization as long as
 * the list elements do too.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 按月份的宝物/画作列表。data 是按日期分组的列表，date 是下一次加载更多要用的日期；
 * 新版宝物列表用 treasure_list。result 和 data 一开始就是空对象，可以直接往里加。
 */
public class BaoListResponse extends BaseResponseBean implements Serializable {

    /**
     * Created eagerly, so getResult never returns null unless setResult(null) is called.
     */
    public Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "errorCode= " + errorCode + " errorMsg= " + errorMsg + " BaoListResponse{result=" + result + '}';
    }

    public static class Result implements Serializable {
        private String date;
        private List<BaoListDataBean> data = new ArrayList<>();
        /**
         * Unlike data, treasure_list has no initializer and stays null until set, so readers must
         * null-check it.
         */
        private List<BaoListDataBean> treasure_list;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<BaoListDataBean> getData() {
            return data;
        }

        public void setData(List<BaoListDataBean> data) {
            this.data = data;
        }

        public List<BaoListDataBean> getTreasure_list() {
            return treasure_list;
        }

        public void setTreasure_list(List<BaoListDataBean> treasure_list) {
            this.treasure_list = treasure_list;
        }

        @Override
        public String toString() {
            return "Result{date='" + date + "', data=" + data + ", treasure_list=" + treasure_list + '}';
        }
    }
}
