/*
 * Response bean that adds four string values to BaseResponseBean. Each is stored and returned by a
 * plain accessor with no checks, so any of them may be null.
 */
package com.bratetra.basecomponet.common.bean;

public class pushToScenicBean extends BaseResponseBean {

    /**
     * None of these values is parsed or trimmed; each is kept exactly as set.
     */
    private String scenic_id;
    private String callback;
    private String biz_from;
    private String tag_id;

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public String getBiz_from() {
        return biz_from;
    }

    public void setBiz_from(String biz_from) {
        this.biz_from = biz_from;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }
}
