/*
 * Describes what to share: the target channels, whether to share as a mini program (appid, page
 * url, tag_id), and an icon or image. Most fields have setters so callers can adjust the content.
 * biz_from, content_type and image_url are read-only.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 当前分享内容（小程序、图片）
 */
public class ShareBean implements Serializable {

    private List<String> channel;
    /**
     * is_product_miniprogram is an int flag, not a boolean, and stays 0 when unset.
     */
    private int is_product_miniprogram;
    private String appid;
    private String biz_from;
    private String tag_id;
    private String miniprogram_page_url;
    private String icon;
    private String content_type;
    private String image_url;

    public List<String> getChannel() {
        return channel;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    public int getIs_product_miniprogram() {
        return is_product_miniprogram;
    }

    public void setIs_product_miniprogram(int is_product_miniprogram) {
        this.is_product_miniprogram = is_product_miniprogram;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getBiz_from() {
        return biz_from;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getMiniprogram_page_url() {
        return miniprogram_page_url;
    }

    public void setMiniprogram_page_url(String miniprogram_page_url) {
        this.miniprogram_page_url = miniprogram_page_url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getImage_url() {
        return image_url;
    }

    /**
     * toString leaves out biz_from, icon and image_url, so logs built from it never show those
     * values.
     */
    @Override
    public String toString() {
        // channel is printed through List.toString, for example [a, b], or as null when unset.
        return "ShareBean{channel=" + channel + ", is_product_miniprogram=" + is_product_miniprogram + ", appid='" + appid
                + "', tag_id='" + tag_id + "', miniprogram_page_url='" + miniprogram_page_url + "', content_type='" + content_type + "'}";
    }
}
