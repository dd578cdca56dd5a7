/*
 * Response wrapper whose Result pairs a list of CourseBean items with FmPagination data, so
 * callers read both the courses and the paging from one object.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程列表返回
 */
public class CourseListResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private List<CourseBean> items;
        private FmPagination pagination;

        public List<CourseBean> getItems() {
            return items;
        }

        public FmPagination getPagination() {
            return pagination;
        }

    }

}
