/*
 * Serializable description of one downloadable scenic zip package, as delivered in the result list
 * of DownloadListBean. Besides the plain server fields, it keeps local display state: a checked
 * flag that starts false, a status that starts at 7 and a float progress. getScenicId falls back
 * to the id field when no scenic id is set.
 */
package com.bratetra.basecomponet.download.bean;

import java.io.Serializable;

public class ScenicZip implements Serializable {

    private int id;
    private int cityId;
    private int scenicId;
    private String intro;
    private String md5;
    private String dataUrl;
    private String zpiHttpsHost;
    private int versionId;
    private long zipSize;
    private long updateTime;
    private long createTime;
    private String scenicName;

    private String cityName;//所属城市名称

    private int countryId;
    private float progress;


    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getZpiHttpsHost() {
        return zpiHttpsHost;
    }

    public void setZpiHttpsHost(String zpiHttpsHost) {
        this.zpiHttpsHost = zpiHttpsHost;
    }

    /**
     * Local selection state. toString leaves it out, and its setter is named setIsChecked.
     */
    private boolean isChecked = false;

    /**
     * Every new instance starts with status 7 until setStatus changes it.
     */
    private int status = 7;


    public int getId() {
        return id;
    }

    public int getCityId() {
        return cityId;
    }

    /**
     * Any scenicId below 1 counts as unset: scenicId 0 with id 12 returns 12, while scenicId 5
     * returns 5.
     */
    public int getScenicId() {
        int id = this.scenicId;
        if (id < 1) {
            id = this.id;
        }
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getMd5() {
        return md5;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public int getVersionId() {
        return versionId;
    }

    public long getZipSize() {
        return zipSize;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public void setZipSize(long zipSize) {
        this.zipSize = zipSize;
    }

    /**
     * Both setUpdateTime overloads write the same long field. An int argument picks this one and
     * is widened, while setCreateTime has only the int form.
     */
    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        // Prints the raw scenicId field, not the getScenicId fallback, under the label scenic_id,
        // and prints scenicName as name. It leaves out cityName, countryId, zpiHttpsHost,
        // progress, status and isChecked.
        return "ScenicZip{" +
                "id=" + id +
                ", cityId=" + cityId +
                ", scenic_id=" + scenicId +
                ", intro='" + intro + '\'' +
                ", md5='" + md5 + '\'' +
                ", data_url='" + dataUrl + '\'' +
                ", versionId=" + versionId +
                ", zipSize=" + zipSize +
                ", updateTime=" + updateTime +
                ", createTime=" + createTime +
                ", name='" + scenicName + '\'' +
                '}';
    }
}
