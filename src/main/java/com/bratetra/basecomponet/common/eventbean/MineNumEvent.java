/*
 * Refresh event for the numbers on the mine page: an isUpdate flag and a type string. The getter
 * is named getIsUpdate, after the field, rather than isUpdate.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * “我的”页数字需要刷新
 */
public class MineNumEvent {

    private boolean isUpdate;
    private String type;

    public boolean getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
