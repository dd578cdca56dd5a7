/*
 * One search result entry: id, title, the type as both a name and a numeric id, and a list of tag
 * strings.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果条目
 */
public class SearchResultItem implements Serializable {

    private String id;
    private String title;
    private String type_name;
    private int type_id;
    /**
     * tag stays null when it is unset, so check it before use.
     */
    private List<String> tag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType_name() {
        return type_name;
    }

    public int getType_id() {
        return type_id;
    }

    public List<String> getTag() {
        return tag;
    }

}
