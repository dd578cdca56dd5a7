/*
 * Activity query request. type and version_code have setters and no getters, so they are written
 * through the setters only.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 活动查询
 */
public class singleActivityRequest extends BaseRequestBean {

    private String type;
    private String version_code;

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

}
