/*
 * Serializable, read-only record of a home page column with id, key, name, title and free_num.
 * There are no setters, so the values are set from outside the class.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 首页栏目
 */
public class MenuBean implements Serializable {

    private String id;
    private String key;
    private String name;
    private String title;
    /**
     * This is a string, so a caller must parse it before doing any arithmetic with it.
     */
    private String free_num;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getFree_num() {
        return free_num;
    }

}
