/*
 * Serializable country entry with an int id and a name, both read-only.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 热门国家
 */
public class HotCountryBean implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
