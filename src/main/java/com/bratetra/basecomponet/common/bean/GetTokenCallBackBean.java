/*
 * Serializable holder for a single callback string, null until set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class GetTokenCallBackBean implements Serializable{
    String callback;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
