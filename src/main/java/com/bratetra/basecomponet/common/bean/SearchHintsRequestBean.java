/*
 * Search hint request carrying one keyword, which the constructor sets into a public field.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 搜索提示
 */
public class SearchHintsRequestBean extends BaseRequestBean {

    public String keyword;

    public SearchHintsRequestBean(String keyword) {
        this.keyword = keyword;
    }
}
