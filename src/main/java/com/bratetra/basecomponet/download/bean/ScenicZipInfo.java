/*
 * ORMLite-mapped record, stored in the scenicZip table, describing one download task: its URL,
 * folder and file name, total and loaded byte counts, download status, error message, and its
 * scenic, city, country and file ids. Fields marked with @DatabaseField become columns, and the
 * database generates id on insert. EventMsg reads these records in every download callback, so the
 * values here decide each posted event's id, progress and location ids.
 */
package com.bratetra.basecomponet.download.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "scenicZip")
public class ScenicZipInfo implements Serializable {
    public static final String TEMP_FILE_SUFFIX = ".download";

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    private boolean isChecked = false;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * ORMLite assigns this on insert. The paused callback in EventMsg reports this id rather than
     * scenicId or fileId.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * Used as the event id in place of scenicId when fileType is "cyrerix".
     */
    @DatabaseField(columnName = "fileId")
    private int fileId;

    /**
     * EventMsg treats "fm" and "cyrerix" specially: "fm" takes its progress from the progress field,
     * and "cyrerix" is identified by fileId. A null type falls into the scenicId path.
     */
    @DatabaseField(columnName = "fileType")
    private String fileType;

    @DatabaseField(columnName = "parentId")
    private int parentId;

    @DatabaseField(columnName = "idx")
    private int idx;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }


    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    /**
     * Copied into failure events as their error message.
     */
    @DatabaseField(columnName = "errorMsg")
    private String errorMsg;

    @DatabaseField(columnName = "scenicId")
    private int scenicId;

    @DatabaseField(columnName = "scenicName")
    private String scenicName;
    /**
     * Must be non-null for failed downloads, because EventMsg keys the service's downloader maps
     * by the hashCode of this string.
     */
    @DatabaseField(columnName = "url")

    private String url;
    @DatabaseField(columnName = "downloadStatus")

    private int downloadStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    @DatabaseField(columnName = "folder")

    private String folder;
    /**
     * Reported to subscribers as the event's pid, while countryId becomes cid.
     */
    @DatabaseField(columnName = "cityId")

    private int cityId;
    @DatabaseField(columnName = "countryId")

    private int countryId;
    /**
     * Total size in bytes. EventMsg treats 0 as unknown: it skips progress and paused events and
     * posts failures without progress.
     */
    @DatabaseField(columnName = "originalFileLength")

    private long originalFileLength;
    /**
     * Bytes received so far. Progress is this value times 100 divided by originalFileLength, so
     * 5000 of 20000 gives 25.
     */
    @DatabaseField(columnName = "loadedFileLength")

    private long loadedFileLength;

    public long getLoadedFileLength() {
        return loadedFileLength;
    }

    @DatabaseField(columnName = "fileName")
    private String fileName;
    @DatabaseField(columnName = "versionId")

    private int versionId;
    /**
     * Stored percentage that EventMsg reads directly only for "fm" files. Other types get their
     * progress from the two lengths.
     */
    @DatabaseField(columnName = "progress")

    private float progress;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getId() {
        return id;
    }

    public int getScenicId() {
        return scenicId;
    }

    public String getScenicName() {
        return scenicName;
    }

    public String getUrl() {
        return url;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public long getOriginalFileLength() {
        return originalFileLength;
    }

    public int getCountryId() {
        return countryId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setOriginalFileLength(long originalFileLength) {
        this.originalFileLength = originalFileLength;
    }

    public void setLoadedFileLength(long loadedFileLength) {
        this.loadedFileLength = loadedFileLength;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }
    @DatabaseField(columnName = "json")
    private String json;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
    @DatabaseField(columnName = "listenId")
    private String listenId;

    public String getListenId() {
        return listenId;
    }

    public void setListenId(String listenId) {
        this.listenId = listenId;
    }
}
