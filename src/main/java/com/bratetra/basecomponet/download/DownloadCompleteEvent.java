/*
 * Carries the MuseumBean whose download finished, held in a package-visible field with a plain
 * getter and setter.
 */
package com.bratetra.basecomponet.download;

import com.bratetra.basecomponet.common.bean.MuseumBean;

/**
 * 下载完成
 */

public class DownloadCompleteEvent {

    /**
     * 下载完成博物馆
     */
    MuseumBean bean;

    public MuseumBean getBean() {
        return bean;
    }

    public void setBean(MuseumBean bean) {
        this.bean = bean;
    }
}
