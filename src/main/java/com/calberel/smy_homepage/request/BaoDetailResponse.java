/*
 * Response body for a single BaoBean nested three levels deep: getResult().getDetail().getResult()
 * reaches the item.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;

public class BaoDetailResponse extends BaseResponseBean implements Serializable {

    /**
     * Only this outer Result is created up front. detail and its BaoBean start null, so each step
     * of the chain needs a null check.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        Detail detail;

        public Detail getDetail() {
            return detail;
        }

        public void setDetail(Detail detail) {
            this.detail = detail;
        }
    }

    public static class Detail implements Serializable {
        BaoBean result;

        public BaoBean getResult() {
            return result;
        }

        public void setResult(BaoBean result) {
            this.result = result;
        }
    }
}
