// Stand-in for the LargeImageView fork used by this app (com.shizhefei.view.largeimage), written from its callers.
package com.shizhefei.view.largeimage;

/** One tile of a tiled picture: its row and column and where its image is. */
public class Tile {

    private int row;
    private int col;
    private String imgurl;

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

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
