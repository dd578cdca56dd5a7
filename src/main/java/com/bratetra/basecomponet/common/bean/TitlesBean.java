/*
 * Title and sub_title pair; both are read-only strings and null when unset.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 标题
 */
public class TitlesBean implements Serializable {

    private String title;
    private String sub_title;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

}
