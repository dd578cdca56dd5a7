/*
 * One destination found by search. level is a string here, unlike the int level in
 * Reverse_GeoResponse. is_destination is an int that stays 0 when unset.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 搜索到的目的地
 */
public class SearchDestinationBean implements Serializable {

    private String id;
    private String name;
    private String level;
    private String province_id;
    private int is_destination;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLevel() {
        return level;
    }

    public String getProvince_id() {
        return province_id;
    }

    public int getIs_destination() {
        return is_destination;
    }

}
