/*
 * Response bean whose payload is a single Result holding three flag values, kept as strings and
 * never parsed or checked here.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class singleActivityResponse extends BaseResponseBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Result is an inner class, not a static one. Each instance is tied to an enclosing
     * singleActivityResponse and must be built from one, and serializing a Result also writes that
     * enclosing object.
     */
    public class Result implements Serializable {
        String is_show_img;
        String activity_status;
        String is_show_vip_ad;

        public String getIs_show_vip_ad() {
            return is_show_vip_ad;
        }

        public void setIs_show_vip_ad(String is_show_vip_ad) {
            this.is_show_vip_ad = is_show_vip_ad;
        }

        public String getActivity_status() {
            return activity_status;
        }

        public void setActivity_status(String activity_status) {
            this.activity_status = activity_status;
        }

        public String getIs_show_img() {
            return is_show_img;
        }

        public void setIs_show_img(String is_show_img) {
            this.is_show_img = is_show_img;
        }
    }
}
