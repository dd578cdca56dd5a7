/*
 * Request carrying a city name. toParams puts it under the key "city_name" in a map and passes
 * that map to TextUtil.mapToString; a null city name is still put into the map.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.utils.TextUtil;

import java.util.HashMap;

public class WeatherRequest extends BaseRequestBean {
    private String city_name;

    public WeatherRequest(String cityName) {
        this.city_name = cityName;
    }

    public String getCityName() {
        return city_name;
    }

    public void setCityName(String cityName) {
        this.city_name = cityName;
    }

    @Override
    public String toParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("city_name", city_name);
        return TextUtil.mapToString(params);
    }
}
