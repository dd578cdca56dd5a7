/*
 * Exhibit deletion event with a position, an index and a MuseumBean. position and index have
 * setters but no getters here, so receivers can read back only the bean.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.MuseumBean;

/**
 * 删除已下载的展馆 AR 资源
 */
public class DeleteExhibitEvent {

    private int position;
    private int index;
    private MuseumBean bean;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public MuseumBean getBean() {
        return bean;
    }

    public void setBean(MuseumBean bean) {
        this.bean = bean;
    }

}
