/*
 * Wraps a ScenicDetailBean in the nested Result holder on top of BaseResponseBean.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ScenicDetailResponseBean extends BaseResponseBean {
    private Result             result;

    public Result getResult() {
        return result;
    }

    /**
     * Ignores null, so once a result is stored this setter cannot clear it; Result.setScenic
     * follows the same rule.
     */
    public void setResult(Result result) {
        if (result != null) {
            this.result = result;
        }
    }

    public static class Result implements Serializable {

        public ScenicDetailBean getScenic() {
            return scenic;
        }

        public void setScenic(ScenicDetailBean scenic) {
            if (scenic != null) {
                this.scenic = scenic;
            }
        }

        private ScenicDetailBean scenic;
    }
}
