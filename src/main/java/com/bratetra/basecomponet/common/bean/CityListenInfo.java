/*
 * Serializable pair of a listen id and a title, exposed only through getters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 城市听单
 */
public class CityListenInfo implements Serializable {

    private String listenId;
    private String title;

    public String getListenId() {
        return listenId;
    }

    public String getTitle() {
        return title;
    }

}
