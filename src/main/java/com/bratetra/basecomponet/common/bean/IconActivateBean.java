/*
 * Serializable pair of an icon string and a url, both read-only through getters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 活动图标
 */
public class IconActivateBean implements Serializable {

    private String icon;
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

}
