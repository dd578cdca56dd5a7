/*
 * Serializable city record with string id, name and pid plus a nested SingleCountryBean; unlike
 * most beans in this package, every field has a setter.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 热门城市
 */
public class HotCityBean implements Serializable {

    private String id;
    private String name;
    private String pid;
    /**
     * The country is held by reference, and setCountry stores the given object without copying it.
     */
    private SingleCountryBean country;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public SingleCountryBean getCountry() {
        return country;
    }

    public void setCountry(SingleCountryBean country) {
        this.country = country;
    }

}
