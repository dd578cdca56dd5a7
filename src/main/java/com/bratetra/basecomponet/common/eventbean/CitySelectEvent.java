/*
 * Event carrying a selected CityInfoBean.CityBean and two source flags: fromCity defaults to true
 * and fromLocate to false. The flags are independent, so both may be true or both false. cityBean
 * is null until set.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.CityInfoBean;

/**
 * Title:城市选择
 */
public class CitySelectEvent {
    CityInfoBean.CityBean cityBean;
    boolean fromCity = true;
    boolean fromLocate = false;

    public CityInfoBean.CityBean getCityBean() {
        return cityBean;
    }

    public void setCityBean(CityInfoBean.CityBean cityBean) {
        this.cityBean = cityBean;
    }

    public boolean isFromCity() {
        return fromCity;
    }

    public void setFromCity(boolean fromCity) {
        this.fromCity = fromCity;
    }

    public boolean isFromLocate() {
        return fromLocate;
    }

    public void setFromLocate(boolean fromLocate) {
        this.fromLocate = fromLocate;
    }
}
