package com.bratetra.basecomponet.common.utils;

import com.bratetra.basecomponet.common.eventbean.SpeedEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AudioSpeedUtil {
    public static HashMap<String,Float> audio_speed_list;

    public static void setAudio_speed_list(HashMap<String, Float> audio_speed_list) {
        AudioSpeedUtil.audio_speed_list = audio_speed_list;
    }

    /**
     * Unknown ids get 1f. An id stored with a null value returns null.
     */
    public static Float getSpeed(String id){
        if(audio_speed_list == null){
            audio_speed_list = new HashMap<>();
        }

        Float speed = 1f;
        if(audio_speed_list.containsKey(id)){
            speed = audio_speed_list.get(id);
        }

        return speed;
    }

    public static void saveSpeed(String id, Float speed){
        if(audio_speed_list == null){
            audio_speed_list = new HashMap<>();
        }

        // The map is updated before the event is posted, so subscribers calling getSpeed see the
        // new value.
        audio_speed_list.put(id, speed);
        SpeedEvent se = new SpeedEvent();
        se.setId(id);
        se.setSpeed(speed);
        EventBus.getDefault().post(se);
    }
}
