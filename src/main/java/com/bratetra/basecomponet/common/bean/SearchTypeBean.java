/*
 * One category of search results: id, type code, display name, and num, an int that stays 0 when
 * unset.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 搜索结果分类
 */
public class SearchTypeBean implements Serializable {

    private String id;
    private String type;
    private String type_name;
    private int num;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public int getNum() {
        return num;
    }

}
