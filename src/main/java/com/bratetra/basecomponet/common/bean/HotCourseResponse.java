/*
 * Serializable section holding a title and its list of HotCourseBean items; it does not extend
 * BaseResponseBean.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程列表（首页各栏目）
 */
public class HotCourseResponse implements Serializable {

    private String title;
    private List<HotCourseBean> items;

    public String getTitle() {
        return title;
    }

    public List<HotCourseBean> getItems() {
        return items;
    }

}
