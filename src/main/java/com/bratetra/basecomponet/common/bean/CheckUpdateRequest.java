/*
 * Request carrying a public app string, set once by the constructor.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 检查更新
 */
public class CheckUpdateRequest extends BaseRequestBean {

    public String app;

    public CheckUpdateRequest(String app) {
        this.app = app;
    }
}
