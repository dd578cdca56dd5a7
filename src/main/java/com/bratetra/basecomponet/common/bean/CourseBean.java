/*
 * Serializable course with a string id and title plus a chapter list; getChapter returns the
 * stored list reference itself, which may be null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程（含章节）
 */
public class CourseBean implements Serializable {

    private String id;
    private String title;
    private List<ChapterBean> chapter;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ChapterBean> getChapter() {
        return chapter;
    }

}
