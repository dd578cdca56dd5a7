/*
 * Posts MineNumEvent instances on the default EventBus so subscribers refresh their counts; the
 * no-argument form asks for a general refresh and the other one carries a type to narrow it.
 */
package com.bratetra.basecomponet.common.presenter;

import com.bratetra.basecomponet.common.eventbean.MineNumEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新视图用
 */

public class EventManager {

    public static void updateMineNum() {
        MineNumEvent mineNumEvent = new MineNumEvent();
        mineNumEvent.setIsUpdate(true);
        EventBus.getDefault().post(mineNumEvent);
    }

    /**
     * 刷新指定类型
     *
     * @param type 要刷新的类型
     */
    public static void updateMineNum(String type) {
        // Same event as updateMineNum(), with the type set so subscribers can limit the refresh.
        MineNumEvent mineNumEvent = new MineNumEvent();
        mineNumEvent.setIsUpdate(true);
        mineNumEvent.setType(type);
        EventBus.getDefault().post(mineNumEvent);
    }
}
