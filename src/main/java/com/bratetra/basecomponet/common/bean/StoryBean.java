/*
 * A story with its id, title and image list. imgs stays null when unset, so check it before
 * iterating.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 故事
 */
public class StoryBean implements Serializable {

    private String id;
    private String title;
    private List<ImageBean> imgs;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ImageBean> getImgs() {
        return imgs;
    }

}
