/*
 * Request built through setters for city, province and country ids and a type, all strings; any
 * field left unset stays null.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 目的地景区列表
 */
public class DestinationListRequestBean extends BaseRequestBean {

    private String city_id;
    private String province_id;
    private String country_id;
    private String type;

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setType(String type) {
        this.type = type;
    }

}
