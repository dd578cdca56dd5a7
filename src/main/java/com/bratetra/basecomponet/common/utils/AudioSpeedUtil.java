/*
 * Keeps playback speed per audio id in a static map that is created lazily. Reads default to 1;
 * each save is announced to subscribers as a SpeedEvent on the default EventBus.
 */
package com.bratetra.basecomponet.common.utils;

import com.bratetra.basecomponet.common.eventbean.SpeedEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AudioSpeedUtil {
    public static HashMap<String,Float> audio_speed_map;

    public static void setAudio_speed_map(HashMap<String, Float> audio_speed_map) {
        AudioSpeedUtil.audio_speed_map = audio_speed_map;
    }

    /**
     * Returns 1 for an unknown id, but returns null if the id was stored with a null speed,
     * because containsKey is true for it.
     */
    public static Float getSpeed(String id){
        if(audio_speed_map == null){
            audio_speed_map = new HashMap<>();
        }

        Float speed = 1f;
        if(audio_speed_map.containsKey(id)){
            speed = audio_speed_map.get(id);
        }

        return speed;
    }

    /**
     * The map is updated before the event is posted, so a subscriber calling getSpeed sees the new
     * value.
     */
    public static void saveSpeed(String id, Float speed){
        if(audio_speed_map == null){
            audio_speed_map = new HashMap<>();
        }

        audio_speed_map.put(id, speed);
        SpeedEvent se = new SpeedEvent();
        se.setId(id);
        se.setSpeed(speed);
        EventBus.getDefault().post(se);
    }
}
