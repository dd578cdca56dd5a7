/*
 * Response wrapper whose nested Result exposes only an activity image URL string; result stays
 * null unless something populates it.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 登录活动
 */
public class CheckLoginActResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private String activity_image_url;

        public String getActivity_image_url() {
            return activity_image_url;
        }

    }

}
