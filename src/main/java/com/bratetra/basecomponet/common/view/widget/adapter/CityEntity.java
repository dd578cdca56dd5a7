/*
 * Serializable city record exposing id, name, pingyin and en_name; no code here assigns the
 * fields, so they stay 0 or null until something such as deserialization fills them.
 */
package com.bratetra.basecomponet.common.view.widget.adapter;

import java.io.Serializable;

/**
 * 城市
 */
public class CityEntity implements Serializable {

    private int id;
    private String name;
    private String pingyin;
    private String en_name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPingyin() {
        return pingyin;
    }

    public String getEn_name() {
        return en_name;
    }

}
