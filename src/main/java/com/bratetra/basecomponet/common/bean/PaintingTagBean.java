/*
 * Read-only painting tag with an id and a display name.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 画作标签
 */
public class PaintingTagBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
