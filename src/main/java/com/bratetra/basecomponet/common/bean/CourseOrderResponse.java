/*
 * Response wrapper whose Result pairs a list of CourseOrderBean items with FmPagination paging
 * data; both are read-only and null unless populated.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程订单列表
 */
public class CourseOrderResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private List<CourseOrderBean> items;
        private FmPagination pagination;

        public List<CourseOrderBean> getItems() {
            return items;
        }

        public FmPagination getPagination() {
            return pagination;
        }

    }

}
