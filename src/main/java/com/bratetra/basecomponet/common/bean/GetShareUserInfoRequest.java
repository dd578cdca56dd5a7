/*
 * Holds a share code for a request built on BaseRequestBean. The code is set once in the
 * constructor and can be replaced with the setter, and toParams returns null.
 */
package com.bratetra.basecomponet.common.bean;

public class GetShareUserInfoRequest extends BaseRequestBean {
    private String share_code;

    public GetShareUserInfoRequest(String share_code) {
        super();
        this.share_code = share_code;
    }

    public String getShare_code() {
        return share_code;
    }

    public void setShare_code(String share_code) {
        this.share_code = share_code;
    }

    @Override
    public String toParams() {
        return null;
    }
}
