/*
 * Event carrying one int id, which is 0 when unset.
 */
package com.bratetra.basecomponet.common.eventbean;

public class AutoDownExhibitEvent {
    int id;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
