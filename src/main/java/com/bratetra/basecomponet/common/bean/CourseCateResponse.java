/*
 * Serializable holder for a list of Menu_list items, returned as-is by getItems.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程分类
 */
public class CourseCateResponse implements Serializable {

    private List<Menu_list> items;

    public List<Menu_list> getItems() {
        return items;
    }

}
