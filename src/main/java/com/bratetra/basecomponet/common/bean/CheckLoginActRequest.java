/*
 * Request that carries only the inherited access_token, set by its constructor.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 登录活动查询
 */
public class CheckLoginActRequest extends BaseRequestBean {

    public CheckLoginActRequest(String access_token) {
        this.access_token = access_token;
    }
}
