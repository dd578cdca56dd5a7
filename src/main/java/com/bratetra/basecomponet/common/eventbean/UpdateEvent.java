/*
 * Refresh event naming one data type as a string, which is null until set.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * 需要刷新的数据类型
 */
public class UpdateEvent {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
