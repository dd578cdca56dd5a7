/*
 * Event carrying one ScenicDetailBean for a click on a locked spot. The bean is null until set and
 * is stored by reference.
 */
package com.bratetra.basecomponet.common.eventbean;

import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

/**
 * Title:锁定景点点击事件
 */
public class LockSpotClickEvent {
    ScenicDetailBean scenicDetailBean;

    public ScenicDetailBean getScenicDetailBean() {
        return scenicDetailBean;
    }

    public void setScenicDetailBean(ScenicDetailBean scenicDetailBean) {
        this.scenicDetailBean = scenicDetailBean;
    }
}
