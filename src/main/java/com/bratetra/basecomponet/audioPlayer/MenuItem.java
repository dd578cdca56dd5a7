/*
 * Serializable id and name pair for one menu_list entry, with getters and setters only.
 */
package com.bratetra.basecomponet.audioPlayer;

import java.io.Serializable;

/**
 * 电台接口返回的 menu_list 条目。
 */
public class MenuItem implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
