/*
 * Serializable floor entry pairing an int scenic_id with a name, both read-only.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 楼层（室内景区）
 */
public class FloorBean implements Serializable {

    private int scenic_id;
    private String name;

    public int getScenic_id() {
        return scenic_id;
    }

    public String getName() {
        return name;
    }

}
