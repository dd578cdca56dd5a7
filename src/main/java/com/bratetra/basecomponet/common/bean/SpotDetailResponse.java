/*
 * Spot detail reply nested three levels deep: Result holds Scenic_info, whose own result field
 * holds the GuiderBean. Reaching the guide takes getResult().getScenic_info().getResult(), with a
 * null check at each step.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 讲解点详情
 */
public class SpotDetailResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private Scenic_info scenic_info;

        public Scenic_info getScenic_info() {
            return scenic_info;
        }

    }

    public static class Scenic_info implements Serializable {

        private GuiderBean result;

        public GuiderBean getResult() {
            return result;
        }

    }

}
