/*
 * Response body for a paged list of paintings, built on BaseResponseBean. Result holds
 * exhibition_tag_data, an FmPagination, and two BaoBean lists, items and data.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.audioPlayer.FmPagination;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaintingListResponse extends BaseResponseBean implements Serializable {

    /**
     * Created up front, so getResult is non-null unless setResult(null) is called.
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
         * exhibition_tag_data and pagination start null, unlike the two lists below.
         */
        PaintingTypeData exhibition_tag_data;
        private FmPagination pagination;
        /**
         * items and data start as empty ArrayLists, so their getters return an empty list rather
         * than null until a setter replaces them. Passing null to a setter brings null back.
         */
        private List<BaoBean> items = new ArrayList<>();
        private List<BaoBean> data = new ArrayList<>();

        public PaintingTypeData getExhibition_tag_data() {
            return exhibition_tag_data;
        }

        public void setExhibition_tag_data(PaintingTypeData exhibition_tag_data) {
            this.exhibition_tag_data = exhibition_tag_data;
        }

        public List<BaoBean> getItems() {
            return items;
        }

        public void setItems(List<BaoBean> items) {
            this.items = items;
        }

        public List<BaoBean> getData() {
            return data;
        }

        public void setData(List<BaoBean> data) {
            this.data = data;
        }

        public FmPagination getPagination() {
            return pagination;
        }

        public void setPagination(FmPagination pagination) {
            this.pagination = pagination;
        }
    }
}
