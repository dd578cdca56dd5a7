/*
 * Event carrying one city id as a string, null until setCity_id is called.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * Title:目的地选择
 */
public class DestinationSelectEvent {
    String city_id;

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
