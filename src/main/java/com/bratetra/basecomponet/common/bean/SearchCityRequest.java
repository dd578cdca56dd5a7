/*
 * City search request; the keyword is a public field set by the constructor.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 搜索城市
 */
public class SearchCityRequest extends BaseRequestBean {

    public String keyword;

    public SearchCityRequest(String keyword) {
        this.keyword = keyword;
    }
}
