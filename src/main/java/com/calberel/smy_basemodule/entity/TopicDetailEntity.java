/*
 * A plain bean for one topic detail: string id and title, the body in content, share data, and the
 * following topics held as a list of VideoEntity.
 */
package com.calberel.smy_basemodule.entity;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.common.bean.VideoEntity;

import java.util.List;

/**
 * 专题详情：URL 编码的 HTML 正文、分享信息和下一篇专题
 */
public class TopicDetailEntity extends BaseEntity {
    /**
     * The id is a String, unlike the int ids of Imgs and Promote_by_geo_list.
     */
    private String id;
    private String title;
    private String content;
    private ShareInfoAll share_info;
    /**
     * Held as a list even where only one next topic is expected; it may be null when the response
     * omits it.
     */
    private List<VideoEntity> next_topic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    public List<VideoEntity> getNext_topic() {
        return next_topic;
    }

    public void setNext_topic(List<VideoEntity> next_topic) {
        this.next_topic = next_topic;
    }
}
