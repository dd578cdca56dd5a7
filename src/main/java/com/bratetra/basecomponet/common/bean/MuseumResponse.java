/*
 * Museum or scenic detail response that reuses ScenicDetailResponseBean.Result as its payload
 * type.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 博物馆（景区）详情
 */
public class MuseumResponse extends BaseResponseBean {

    private ScenicDetailResponseBean.Result result;

    public ScenicDetailResponseBean.Result getResult() {
        return result;
    }

}
