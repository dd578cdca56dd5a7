/*
 * Holds one area record with its numeric attributes, a checked flag for selection and the
 * ScenicZip entries under it. It is Serializable, so all of its fields are written along with it.
 * getZips and setZips work together so that the list is never handed out as null.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.download.bean.ScenicZip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaZip implements Serializable {
    private int id;
    private String name;
    private int pid;
    private int level;
    private int code;
    private int hot;
    private int status;
    private int internal;
    private int is_capital;
    private int sort;
    /**
     * Selection state kept alongside the area data; toString leaves it out.
     */
    private boolean isChecked;
    private List<ScenicZip> zips;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPid() {
        return pid;
    }

    public int getLevel() {
        return level;
    }

    public int getCode() {
        return code;
    }

    public int getHot() {
        return hot;
    }

    public int getStatus() {
        return status;
    }

    public int getInternal() {
        return internal;
    }

    public int getIs_capital() {
        return is_capital;
    }

    public int getSort() {
        return sort;
    }

    public List<ScenicZip> getZips() {
        // Creates and keeps an empty list the first time it is read with none set, so callers can
        // add to the returned list and the items stay attached to this object.
        if (zips == null) {
            zips = new ArrayList<ScenicZip>();
        }
        return zips;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setInternal(int internal) {
        this.internal = internal;
    }

    public void setIs_capital(int is_capital) {
        this.is_capital = is_capital;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setZips(List<ScenicZip> zips) {
        // A null argument is ignored, so the earlier list, or the one made lazily, stays in place;
        // passing null does not clear the zips.
        if (zips != null) {
            this.zips = zips;
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public String toString() {
        // Prints every field except isChecked; zips uses the list's own toString and shows as null
        // if getZips was never called and nothing was set.
        return "AreaZip{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", pid=" + pid +
                ", level=" + level +
                ", code=" + code +
                ", hot=" + hot +
                ", status=" + status +
                ", internal=" + internal +
                ", is_capital=" + is_capital +
                ", sort=" + sort +
                ", zips=" + zips +
                '}';
    }
}
