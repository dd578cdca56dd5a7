/*
 * Scenic category reply whose result is a list of Menu_list entries, or null if it is never set.
 */
package com.bratetra.basecomponet.common.bean;

import java.util.List;

/**
 * 景区分类
 */
public class ScenicsCateBean extends BaseResponseBean {

    private List<Menu_list> result;

    public List<Menu_list> getResult() {
        return result;
    }

}
