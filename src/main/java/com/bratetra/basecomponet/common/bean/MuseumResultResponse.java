/*
 * Museum detail response nested three levels deep. result holds museum_detail_poi, which in turn
 * holds the ScenicDetailBean. The data is reached via
 * getResult().getMuseum_detail_poi().getResult().
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 博物馆详情
 */
public class MuseumResultResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private Museum_detail_poi museum_detail_poi;

        public Museum_detail_poi getMuseum_detail_poi() {
            return museum_detail_poi;
        }

    }

    /**
     * Inner wrapper. No level of the chain is initialised in this class, so each getter's value
     * can be null.
     */
    public static class Museum_detail_poi implements Serializable {

        private ScenicDetailBean result;

        public ScenicDetailBean getResult() {
            return result;
        }

    }

}
