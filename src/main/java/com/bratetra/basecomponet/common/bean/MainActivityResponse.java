/*
 * Response wrapper whose Result carries activity_status and is_show_vip_ad as strings, two image
 * URL fields with similar names, an int interval and a url, all read-only.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 首页活动弹窗
 */
public class MainActivityResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private String activity_status;
        /**
         * activity_image_url and activity_img_url are distinct fields, and reading one never falls
         * back to the other.
         */
        private String activity_image_url;
        private String activity_img_url;
        /**
         * interval is an int that defaults to 0 when unset.
         */
        private int interval;
        private String is_show_vip_ad;
        private String url;

        public String getActivity_status() {
            return activity_status;
        }

        public String getActivity_image_url() {
            return activity_image_url;
        }

        public String getActivity_img_url() {
            return activity_img_url;
        }

        public int getInterval() {
            return interval;
        }

        public String getIs_show_vip_ad() {
            return is_show_vip_ad;
        }

        public String getUrl() {
            return url;
        }

    }

}
