/*
 * Response listing what an order covers, split into single, city and country packages. Each
 * Package has three lists, scenics, citys and countrys, so a caller picks the package first and
 * then the list matching its kind. countrys reuses ScenicBean rather than a dedicated country
 * type.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.view.widget.adapter.CityEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单包含的景区/城市/国家
 */
public class OrderCityBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private Package single_package;
        private Package city_package;
        private Package country_package;

        public Package getSingle_package() {
            return single_package;
        }

        public Package getCity_package() {
            return city_package;
        }

        public Package getCountry_package() {
            return country_package;
        }

    }

    public static class Package implements Serializable {

        private List<ScenicBean> scenics;
        /**
         * City entries use CityEntity from the widget adapter package instead of ScenicBean.
         */
        private List<CityEntity> citys;
        private List<ScenicBean> countrys;

        public List<ScenicBean> getScenics() {
            return scenics;
        }

        public List<CityEntity> getCitys() {
            return citys;
        }

        public List<ScenicBean> getCountrys() {
            return countrys;
        }

    }

}
