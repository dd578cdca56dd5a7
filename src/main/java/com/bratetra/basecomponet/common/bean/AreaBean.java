/*
 * Read-only pair of a numeric id and a name, with no setters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 所属区域（国家、城市）
 */
public class AreaBean implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
