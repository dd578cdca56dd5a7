/*
 * Serializable tag with a string id and name, both read-only.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 城市标签
 */
public class CityTags implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
