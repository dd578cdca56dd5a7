/*
 * Museum search response. result wraps one page of MuseumBean items together with the FmPagination
 * data that describes the paging. Neither list nor pagination is initialised here, so both can be
 * null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 展馆搜索结果
 */
public class MuseumListResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private List<MuseumBean> items;
        private FmPagination pagination;

        public List<MuseumBean> getItems() {
            return items;
        }

        public FmPagination getPagination() {
            return pagination;
        }

    }

}
