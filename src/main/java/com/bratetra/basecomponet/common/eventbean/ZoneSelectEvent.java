/*
 * Event carrying the selected administrative zone as one string, null until setSelectZone is
 * called.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * Title:行政区选择
 */
public class ZoneSelectEvent {
    String selectZone;

    public String getSelectZone() {
        return selectZone;
    }

    public void setSelectZone(String selectZone) {
        this.selectZone = selectZone;
    }
}
