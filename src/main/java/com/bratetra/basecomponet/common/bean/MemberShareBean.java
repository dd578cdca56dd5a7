/*
 * Holds one read-only string result on top of the base response fields.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 会员分享
 */
public class MemberShareBean extends BaseResponseBean {

    private String result;

    public String getResult() {
        return result;
    }

}
