/*
 * Response wrapper whose result is a nested CityBean with a string id and name, both read-only
 * through getters.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 城市信息
 */
public class CityInfoBean extends BaseResponseBean {

    private CityBean result;

    public CityBean getResult() {
        return result;
    }

    public static class CityBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }

}
