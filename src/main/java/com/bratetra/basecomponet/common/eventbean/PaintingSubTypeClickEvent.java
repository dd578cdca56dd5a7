/*
 * Subtype click event holding type_id and sub_type_id as strings, both null until their setters
 * are called.
 */
package com.bratetra.basecomponet.common.eventbean;

/**
 * 点击画作子分类
 */
public class PaintingSubTypeClickEvent {

    private String type_id;
    private String sub_type_id;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getSub_type_id() {
        return sub_type_id;
    }

    public void setSub_type_id(String sub_type_id) {
        this.sub_type_id = sub_type_id;
    }

}
