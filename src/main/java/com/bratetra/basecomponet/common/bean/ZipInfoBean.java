/*
 * Keeps a list of area zip entries. The getter lazily stores an empty list so it never returns
 * null, and the setter ignores null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 压缩包信息
 */

public class ZipInfoBean implements Serializable{
    List<AreaZip> area_zips;

    public List<AreaZip> getArea_zips() {
        if (area_zips == null)
            area_zips = new ArrayList<>();
        return area_zips;
    }

    public void setArea_zips(List<AreaZip> area_zips) {
        if (area_zips != null)
            this.area_zips = area_zips;
    }
}
