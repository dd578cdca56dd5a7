/*
 * Maps one downloaded FM album or listen list to a row of the fmAlbum table through ORMLite
 * annotations, with each column named like its field. ORMLite builds instances through the
 * implicit no-argument constructor and reads and writes the annotated fields directly. The class
 * is Serializable, so instances can be written with Java serialization. downloadedNum and
 * downloadedMb hold the totals for the album's downloaded items.
 */
package com.bratetra.basecomponet.download.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 已下载的 FM 专辑（或听单，albumId 为 0、listenId 有值），ORMLite 表 "fmAlbum"
 */
@DatabaseTable(tableName = "fmAlbum")
public class FmAlbumDBean implements Serializable {

    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "albumId")
    private int albumId;
    @DatabaseField(columnName = "listenId")
    private String listenId;
    @DatabaseField(columnName = "title")
    private String title;
    /**
     * Has no setter; ORMLite fills it from the column when a row is read.
     */
    @DatabaseField(columnName = "image")
    private String image;
    @DatabaseField(columnName = "downloadedNum")
    private int downloadedNum;
    @DatabaseField(columnName = "downloadedMb")
    private float downloadedMb;
    //入库时间
    @DatabaseField(columnName = "cdate")
    private long cdate;

    public int getId() {
        return id;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public String getListenId() {
        return listenId;
    }

    public void setListenId(String listenId) {
        this.listenId = listenId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public int getDownloadedNum() {
        return downloadedNum;
    }

    public void setDownloadedNum(int downloadedNum) {
        this.downloadedNum = downloadedNum;
    }

    public float getDownloadedMb() {
        return downloadedMb;
    }

    public void setDownloadedMb(float downloadedMb) {
        this.downloadedMb = downloadedMb;
    }

    public long getCdate() {
        return cdate;
    }

    public void setCdate(long cdate) {
        this.cdate = cdate;
    }
}
