/*
 * Model for one museum entry, combining values from the server with client-side download and
 * display state. The server values are id, name, data size, feature flags stored as strings, and
 * the parent's id, name, image and flags. The client state is status, state, versionId, zipSize,
 * progress, index and position. Through ar_list an entry can hold child entries of the same type,
 * so one bean can describe a whole tree. The class is Serializable, so serializing a parent writes
 * its whole ar_list subtree, and clone() makes a shallow copy.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MuseumBean implements Serializable ,Cloneable{
    String id;
    String name;
    String cyrerix_data_size;
    String cyrerix_data_size_numeric;
    /**
     * Public and also exposed through an accessor pair, so it can be changed with or without the
     * setter; is_museum_online_parent is the same.
     */
    public String is_museum_online;
    String is_ocr_code_available;
    String is_cyrerix_available;
    String cyrerix_data_url;
    String intro_pic_id;
    String is_ai_available;
    String is_ocr_available;
    int index;
    /**
     * Starts at 7 until setStatus is called, while state starts at 1, and both are ints.
     */
    private int status=7;
    int state=1;
    private int versionId;
    /**
     * A long, so sizes above the int limit of about 2.1 GB still fit.
     */
    private long zipSize;
    /**
     * Stored as a float, and only the setter changes it.
     */
    private float progress;
    private String parentName;
    String is_ocr_code_available_parent;
    public String is_museum_online_parent;
    private String parentId;
    private String parentImg;
    private String markerPath;

    public String getIs_ocr_available() {
        return is_ocr_available;
    }

    public void setIs_ocr_available(String is_ocr_available) {
        this.is_ocr_available = is_ocr_available;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getIs_ocr_code_available_parent() {
        return is_ocr_code_available_parent;
    }

    public void setIs_ocr_code_available_parent(String is_ocr_code_available_parent) {
        this.is_ocr_code_available_parent = is_ocr_code_available_parent;
    }

    public String getIs_museum_online_parent() {
        return is_museum_online_parent;
    }

    public void setIs_museum_online_parent(String is_museum_online_parent) {
        this.is_museum_online_parent = is_museum_online_parent;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentImg() {
        return parentImg;
    }

    public void setParentImg(String parentImg) {
        this.parentImg = parentImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCyrerix_data_url() {
        return cyrerix_data_url;
    }

    public void setCyrerix_data_url(String cyrerix_data_url) {
        this.cyrerix_data_url = cyrerix_data_url;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    /**
     * Kept separate from index, and each has its own accessor pair.
     */
    int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
    /**
     * Child entries of the same type, null until setAr_list is called; a child can have its own
     * ar_list, so the depth has no fixed limit.
     */
    private ArrayList<MuseumBean> ar_list;

    public String getIs_ai_available() {
        return is_ai_available;
    }

    public void setIs_ai_available(String is_ai_available) {
        this.is_ai_available = is_ai_available;
    }

    public String getIs_ocr_code_available() {
        return is_ocr_code_available;
    }

    public void setIs_ocr_code_available(String is_ocr_code_available) {
        this.is_ocr_code_available = is_ocr_code_available;
    }

    public String getIs_cyrerix_available() {
        return is_cyrerix_available;
    }

    public void setIs_cyrerix_available(String is_cyrerix_available) {
        this.is_cyrerix_available = is_cyrerix_available;
    }

    public String getCyrerix_data_size() {
        return cyrerix_data_size;
    }

    public void setCyrerix_data_size(String cyrerix_data_size) {
        this.cyrerix_data_size = cyrerix_data_size;
    }

    public String getCyrerix_data_size_numeric() {
        return cyrerix_data_size_numeric;
    }

    public void setCyrerix_data_size_numeric(String cyrerix_data_size_numeric) {
        this.cyrerix_data_size_numeric = cyrerix_data_size_numeric;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public long getZipSize() {
        return zipSize;
    }

    public void setZipSize(long zipSize) {
        this.zipSize = zipSize;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public ArrayList<MuseumBean> getAr_list() {
        return ar_list;
    }

    public void setAr_list(ArrayList<MuseumBean> ar_list) {
        this.ar_list = ar_list;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Object.clone copies field values only, so the copy shares the same ar_list object as the
     * original, and adding a child to one adds it to the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        MuseumBean museumBean=null;
        // Cannot throw CloneNotSupportedException here, because the class implements Cloneable.
        museumBean=(MuseumBean)super.clone();
        return museumBean;
    }
}
