/*
 * A single url string for one uploaded file; null until set.
 */
package com.calberel.smy_basemodule.dto;

/**
 * 上传文件接口返回的一项：文件在服务端的地址
 */
public class UploadImage {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
