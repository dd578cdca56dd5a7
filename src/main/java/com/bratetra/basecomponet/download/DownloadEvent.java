/*
 * Mutable value object that describes one download's progress or outcome, with a getter and setter
 * for each field and no other logic. Fields a sender leaves unset stay 0, 0.0 or null. A receiver
 * should therefore read only the fields that matter for the given status, such as progress while
 * downloading or errorCode and errorMsg on failure. pid and cid locate the scenic area by city and
 * country, and fileId identifies the file separately from id.
 */
package com.bratetra.basecomponet.download;

/**
 * 下载状态事件（EventBus）。status：2 下载中，3 暂停，4 取消，5 完成，11 删除完成，14 非 wifi，20 删除；
 * 失败时为错误码。景区下载的 id 为景区 id，AR 为文件 id。
 */
public class DownloadEvent {

    private int id;
    private int status;
    private float progress;
    private String fileType;
    private String scenicName;
    private String url;
    //城市 id
    private int pid;
    //国家 id
    private int cid;
    private int fileId;
    private long loadedFileLenght;
    private String errorCode;
    private String errorMsg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public long getLoadedFileLenght() {
        return loadedFileLenght;
    }

    public void setLoadedFileLenght(long loadedFileLenght) {
        this.loadedFileLenght = loadedFileLenght;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
