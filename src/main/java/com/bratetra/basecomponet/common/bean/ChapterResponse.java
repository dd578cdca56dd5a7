/*
 * Wraps a chapter detail response in a Result object; result starts as an empty Result, so
 * getResult is non-null unless setResult(null) is called, while detail stays null until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ChapterResponse extends BaseResponseBean implements Serializable {

    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        ChapterDetailResponse detail;

        public ChapterDetailResponse getDetail() {
            return detail;
        }

        public void setDetail(ChapterDetailResponse detail) {
            this.detail = detail;
        }
    }

    /**
     * Non-static inner class, so each instance needs and keeps a hidden reference to an enclosing
     * ChapterResponse, and being Serializable it serializes that outer object along with its own
     * fields.
     */
    public class ChapterDetailResponse extends BaseResponseBean implements Serializable {

        private ChapterDetailBean result = new ChapterDetailBean();

        public ChapterDetailBean getResult() {
            return result;
        }

        public void setResult(ChapterDetailBean result) {
            this.result = result;
        }

    }
}
