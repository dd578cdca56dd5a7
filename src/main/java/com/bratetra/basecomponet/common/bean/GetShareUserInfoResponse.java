/*
 * Response whose result is an AccountInfoBean, read through getResult.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 分享人信息
 */
public class GetShareUserInfoResponse extends BaseResponseBean {

    private AccountInfoBean result;

    public AccountInfoBean getResult() {
        return result;
    }

}
