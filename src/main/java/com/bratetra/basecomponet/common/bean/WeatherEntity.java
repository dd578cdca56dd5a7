/*
 * Holds one day's weather text, day, high, low and code, all as strings.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class WeatherEntity implements Serializable{

    public String text;
    public String day;
    public String high;
    public String code;
    public String low;

    /**
     * Formats low then high with degree signs. For example, low "12" and high "20" give "12℃-20℃",
     * and a null field prints as "null".
     */
    public String getWeather() {
        return low+"℃-"+high+"℃";
    }

    @Override
    public String toString() {
        return "WeatherEntity{" +
                "text='" + text + '\'' +
                ", day='" + day + '\'' +
                ", high='" + high + '\'' +
                ", code='" + code + '\'' +
                ", low='" + low + '\'' +
                '}';
    }
}
