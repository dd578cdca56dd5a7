/*
 * Holds the layout of an image cut into a grid of tiles: row and column counts, the full image
 * width and height, a list of tile strings and a save directory. All values are set and read
 * through plain accessors, with no checks between them.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class TilesBean implements Serializable {

    private int tiles_row;
    private int tiles_col;
    private int img_width;
    private int img_height;
    /**
     * Nothing ties the list size to the grid. A 3 by 4 grid implies 12 entries only if the code
     * that fills the bean keeps to that.
     */
    private List<String> tiles_list;
    private String save_dir;

    public List<String> getTiles_list() {
        return tiles_list;
    }

    public void setTiles_list(List<String> tiles_list) {
        this.tiles_list = tiles_list;
    }

    public int getTiles_row() {
        return tiles_row;
    }

    public void setTiles_row(int tiles_row) {
        this.tiles_row = tiles_row;
    }

    public int getTiles_col() {
        return tiles_col;
    }

    public void setTiles_col(int tiles_col) {
        this.tiles_col = tiles_col;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }

    public String getSave_dir() {
        return save_dir;
    }

    public void setSave_dir(String save_dir) {
        this.save_dir = save_dir;
    }

    @Override
    public String toString() {
        // Prints tiles_list first, and wraps width, height and save_dir in single quotes.
        return "TilesBean{" +
                "tiles_list=" + tiles_list +
                ", tiles_row=" + tiles_row +
                ", tiles_col=" + tiles_col +
                ", img_width='" + img_width + '\'' +
                ", img_height='" + img_height + '\'' +
                ", save_dir='" + save_dir + '\'' +
                '}';
    }
}
