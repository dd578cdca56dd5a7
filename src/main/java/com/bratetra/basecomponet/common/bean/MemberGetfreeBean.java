/*
 * Response model for member free-use offers, with Result holding two pairs of display text and
 * URL: share_free_use and good_comment_return. It has no logic beyond storing values through
 * getters and setters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class MemberGetfreeBean extends BaseResponseBean {
    /**
     * Has no initializer, so getResult() returns null until setResult is called, and callers must
     * check for that before reading any offer.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }


    /**
     * Static, so Result instances can be created without an enclosing MemberGetfreeBean.
     */
    public static class Result implements Serializable {
        /**
         * Each _info field goes with the _url field of the same prefix.
         */
        private String share_free_use_info;
        private String share_free_use_url;
        private String good_comment_return_info;
        private String good_comment_return_url;

        public String getShare_free_use_info() {
            return share_free_use_info;
        }

        public void setShare_free_use_info(String share_free_use_info) {
            this.share_free_use_info = share_free_use_info;
        }

        public String getShare_free_use_url() {
            return share_free_use_url;
        }

        public void setShare_free_use_url(String share_free_use_url) {
            this.share_free_use_url = share_free_use_url;
        }

        public String getGood_comment_return_info() {
            return good_comment_return_info;
        }

        public void setGood_comment_return_info(String good_comment_return_info) {
            this.good_comment_return_info = good_comment_return_info;
        }

        public String getGood_comment_return_url() {
            return good_comment_return_url;
        }

        public void setGood_comment_return_url(String good_comment_return_url) {
            this.good_comment_return_url = good_comment_return_url;
        }
    }
}
