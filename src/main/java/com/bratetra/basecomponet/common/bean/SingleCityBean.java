/*
 * Current city as a numeric id and a name. id is 0 when unset.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 所在城市
 */
public class SingleCityBean implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
