/*
 * One search hint with a string id, name and type. All three are read-only and are filled by
 * reflection or deserialization.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 搜索提示
 */
public class ResponseHint implements Serializable {

    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

}
