/*
 * Serializable holder for a single scenic_id, kept as a String with a plain getter and setter.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class ScenicMyDataBean implements Serializable {
    String scenic_id;

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }
}
