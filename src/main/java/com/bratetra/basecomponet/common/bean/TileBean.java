/*
 * One tile of a hand-drawn map: grid row and col at a level, its image url and the id of the
 * scenic area it belongs to. Only row and col have setters, so callers can move a tile while
 * level, url and scenic_id stay as received.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 手绘地图瓦片
 */
public class TileBean implements Serializable {

    private int row;
    private int col;
    private int level;
    private String url;
    private int scenic_id;

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public int getLevel() {
        return level;
    }

    public String getUrl() {
        return url;
    }

    public int getScenic_id() {
        return scenic_id;
    }

}
