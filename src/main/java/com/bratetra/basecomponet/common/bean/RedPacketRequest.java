/*
 * Request for the red packet activity; its only value is the access token inherited from
 * BaseRequestBean.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 红包活动
 */
public class RedPacketRequest extends BaseRequestBean {

    public RedPacketRequest(String access_token) {
        this.access_token = access_token;
    }
}
