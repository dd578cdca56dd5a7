/*
 * Read-only wrapper around a list of CourseBean items.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 章节详情
 */
public class ChapterDetailBean implements Serializable {

    private List<CourseBean> items;

    public List<CourseBean> getItems() {
        return items;
    }

}
