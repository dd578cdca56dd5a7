/*
 * Plain event object. The poster fills in the clicked BaoBean, an int item style and an int source
 * list, and subscribers read them back through the getters. The fields stay null and 0 until they
 * are set.
 */
package com.calberel.smy_homepage.request;

import com.bratetra.basecomponet.common.bean.BaoBean;

/**
 * 宝物/画作格子被点时经 EventBus 发出：点的是哪件（baoBean），条目样式 type，来自哪个列表 from。
 */
public class BaoGridItemClickEvent {

    private BaoBean baoBean;
    private int type;
    private int from;

    public BaoGridItemClickEvent() {
    }

    public BaoBean getBaoBean() {
        return baoBean;
    }

    public void setBaoBean(BaoBean baoBean) {
        this.baoBean = baoBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
