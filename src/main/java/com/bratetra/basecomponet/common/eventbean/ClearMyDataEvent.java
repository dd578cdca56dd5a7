/*
 * Event carrying one reloadData flag, which stays false unless it is set.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * 清除“我的”数据
 */
public class ClearMyDataEvent {

    private boolean reloadData;

    public boolean isReloadData() {
        return reloadData;
    }

    public void setReloadData(boolean reloadData) {
        this.reloadData = reloadData;
    }

}
