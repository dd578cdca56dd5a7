/*
 * Playback speed change for the item with the given id. speed is a boxed Float, so it is null
 * until set, and unboxing it while null throws NullPointerException.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * 播放倍速变化
 */
public class SpeedEvent {

    private String id;
    private Float speed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Float getSpeed() {
        return speed;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

}
