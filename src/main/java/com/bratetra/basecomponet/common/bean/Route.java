/*
 * A tour route holding a list of RouteNode points and a selection flag for the UI.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游览路线
 */
public class Route implements Serializable {

    private String id;
    private String title;
    private int spot_cnt;
    private String duration;
    private List<RouteNode> nodes;
    /**
     * isSelected is public and has no setter, so it is written directly; isSelected() reads the
     * same field.
     */
    public boolean isSelected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getSpot_cnt() {
        return spot_cnt;
    }

    public String getDuration() {
        return duration;
    }

    public List<RouteNode> getNodes() {
        return nodes;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
