/*
 * Serializable page of map data that pairs a list of ScenicCoordinateBean items with the
 * pagination bean for that page.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Scenic Map Bean
 */
public class ScenicMapBean implements Serializable{

    /**
     * Starts as an empty list, so getItems returns non-null until setItems is given null;
     * pagination starts null.
     */
    private List<ScenicCoordinateBean> items = new ArrayList<>();
    private ScenicMapPaginationBean pagination;

    public List<ScenicCoordinateBean> getItems() {
        return items;
    }

    public void setItems(List<ScenicCoordinateBean> items) {
        this.items = items;
    }

    public ScenicMapPaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(ScenicMapPaginationBean pagination) {
        this.pagination = pagination;
    }
}
