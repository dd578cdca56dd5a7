/*
 * Response wrapper whose result holds one page of exhibitions, the list of exhibition types and
 * the pagination data. The item and pagination types are the nested ones from
 * ExhibitionMsgResponse, so both responses use the same shape for list items.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class ShowResponse extends BaseResponseBean {

    /**
     * Starts as an empty Result, so getResult returns null only after setResult(null); the lists
     * inside stay null until set.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Serializable, so the page can go into a Bundle or Intent extra, but only if the nested types
     * it holds are serializable too.
     */
    public static class Result implements Serializable{
        private ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.PaginationBean pagination;
        List<ExhibitionTypeBean>    exhibition_type;
        List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> exhibition;

        public List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> getExhibition() {
            return this.exhibition;
        }

        public void setExhibition(List<ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean> exhibition) {
            this.exhibition = exhibition;
        }

        public List<ExhibitionTypeBean> getExhibition_type() {
            return this.exhibition_type;
        }

        public void setExhibition_type(List<ExhibitionTypeBean> exhibition_type) {
            this.exhibition_type = exhibition_type;
        }

        public ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.PaginationBean pagination) {
            this.pagination = pagination;
        }
    }
}
