/*
 * Response unwrapped in three steps: getResult, then getDestination_scenic, then its own
 * getResult, which yields the ScenicCoordinateBean list. Any level is null if it was not
 * populated.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 目的地景区地图
 */
public class DiscriptionScenicMapBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private Destination_scenic destination_scenic;

        public Destination_scenic getDestination_scenic() {
            return destination_scenic;
        }

    }

    public static class Destination_scenic implements Serializable {

        private List<ScenicCoordinateBean> result;

        public List<ScenicCoordinateBean> getResult() {
            return result;
        }

    }

}
