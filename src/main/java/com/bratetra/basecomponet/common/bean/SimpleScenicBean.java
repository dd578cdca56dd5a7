/*
 * Serializable pair of a scenic id and its online flag, both plain strings kept as given, with no
 * parsing or defaults.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

public class SimpleScenicBean implements Serializable{
    String id;
    String is_museum_online;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }
}
