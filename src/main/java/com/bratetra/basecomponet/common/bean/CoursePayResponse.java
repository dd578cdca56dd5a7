/*
 * Models the nested reply to a course payment request. The prepay data sits four levels deep:
 * getResult().getUnifiedorder().getResult().getPrepay_info(). The outer result is created up
 * front, but each deeper level stays null until it is set, so a caller walking the chain must
 * check unifiedorder and its result for null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class CoursePayResponse extends BaseResponseBean {
    /**
     * Created at construction, so getResult() returns non-null unless setResult(null) was called.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Also extends BaseResponseBean, so this inner level carries the base response fields as well
     * as prepay_info.
     */
    public static class PrePayInfoResult extends BaseResponseBean implements Serializable {
        PrePayInfo prepay_info;

        public PrePayInfo getPrepay_info() {
            return prepay_info;
        }

        public void setPrepay_info(PrePayInfo prepay_info) {
            this.prepay_info = prepay_info;
        }
    }


    public static class CoursePayInfoResponse extends BaseResponseBean implements Serializable {
        PrePayInfoResult result;

        public PrePayInfoResult getResult() {
            return result;
        }

        public void setResult(PrePayInfoResult result) {
            this.result = result;
        }
    }

    public static class Result implements Serializable {
        CoursePayInfoResponse unifiedorder;

        public CoursePayInfoResponse getUnifiedorder() {
            return unifiedorder;
        }

        public void setUnifiedorder(CoursePayInfoResponse unifiedorder) {
            this.unifiedorder = unifiedorder;
        }
    }

}
