/*
 * Event carrying one auto-play flag, which stays true unless setOpenAuto(false) is called.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * Title:自动播放标识
 */
public class AutoAudioEvent {
    private boolean openAuto = true;

    public boolean isOpenAuto() {
        return openAuto;
    }

    public void setOpenAuto(boolean openAuto) {
        this.openAuto = openAuto;
    }
}
