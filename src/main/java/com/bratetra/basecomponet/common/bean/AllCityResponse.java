/*
 * Response listing country groups. Each group has a country name and its CityEntity list, and both
 * are read-only.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 全部城市（按国家分组）
 */
public class AllCityResponse extends BaseResponseBean {

    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private String country_name;
        /**
         * The field is named citys and its getter follows that name.
         */
        private List<CityEntity> citys;

        public String getCountry_name() {
            return country_name;
        }

        public List<CityEntity> getCitys() {
            return citys;
        }

    }

}
