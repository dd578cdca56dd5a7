/*
 * Share response whose result nests a title, a link and a content string, all read-only through
 * getters. errorCode and errorMsg come from BaseResponseBean.
 */
package com.bratetra.basecomponet.common;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;

/**
 * 分享 App
 */
public class ShareAppBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Serializable, so it can be placed into an Intent or Bundle as a Serializable extra.
     */
    public static class Result implements Serializable {

        private String share_title;
        private String share_url;
        private String share_content;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_content() {
            return share_content;
        }

    }

}
