/*
 * Share content for one platform: title, description, url, icon, audio, the target channel, and
 * the same mini program fields that ShareBean has. All values are read-only and are filled by
 * reflection or deserialization.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 各平台分享内容
 */
public class ShareInfoBean implements Serializable {

    private String title;
    private String desc;
    private String url;
    private String icon;
    private String audio;
    /**
     * The field and its getter are spelled chanel, so a mapper that matches by field name expects
     * that spelling in the data.
     */
    private String chanel;
    private int is_product_miniprogram;
    private String appid;
    private String tag_id;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getAudio() {
        return audio;
    }

    public String getChanel() {
        return chanel;
    }

    public int getIs_product_miniprogram() {
        return is_product_miniprogram;
    }

    public String getAppid() {
        return appid;
    }

    public String getTag_id() {
        return tag_id;
    }

}
