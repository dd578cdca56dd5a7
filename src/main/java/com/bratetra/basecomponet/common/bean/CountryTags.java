/*
 * Serializable tag with a string id and name, both read-only through getters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 国家标签
 */
public class CountryTags implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
