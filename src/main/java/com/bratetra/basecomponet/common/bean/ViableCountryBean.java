/*
 * Response wrapper whose result groups location lists: hot countries, hot cities, all cities and
 * countries, hot cities split into domestic and abroad, and provinces. Each list is only stored
 * and returned; nothing here fills, filters or merges them. Any list may be null if it was never
 * set.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class ViableCountryBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Declared as a non-static inner class, so each Result instance is tied to an enclosing
     * ViableCountryBean and cannot be created without one.
     */
    public class Result implements Serializable {

        private List<HotCountryBean> hot_countrys;
        private List<HotCityBean> hot_citys;
        /**
         * Uses HotCityBean, the same element type as the hot city lists.
         */
        private List<HotCityBean> all_citys;
        private List<SingleCountryBean> all_countrys;
        private List<HotCityBean> hot_citys_domestic;
        private List<HotCityBean> hot_citys_abroad;
        /**
         * Reuses the SingleCountryBean type of all_countrys, so one item class serves both lists.
         */
        private List<SingleCountryBean> provinces;

        public List<HotCityBean> getHot_citys_domestic() {
            return hot_citys_domestic;
        }

        public void setHot_citys_domestic(List<HotCityBean> hot_citys_domestic) {
            this.hot_citys_domestic = hot_citys_domestic;
        }

        public List<HotCityBean> getHot_citys_abroad() {
            return hot_citys_abroad;
        }

        public void setHot_citys_abroad(List<HotCityBean> hot_citys_abroad) {
            this.hot_citys_abroad = hot_citys_abroad;
        }

        public List<SingleCountryBean> getProvinces() {
            return provinces;
        }

        public void setProvinces(List<SingleCountryBean> provinces) {
            this.provinces = provinces;
        }

        public List<HotCityBean> getAll_citys() {
            return all_citys;
        }

        public void setAll_citys(List<HotCityBean> all_citys) {
            this.all_citys = all_citys;
        }

        public List<SingleCountryBean> getAll_countrys() {
            return all_countrys;
        }

        public void setAll_countrys(List<SingleCountryBean> all_countrys) {
            this.all_countrys = all_countrys;
        }

        public List<HotCountryBean> getHot_countrys() {
            return hot_countrys;
        }

        public void setHot_countrys(List<HotCountryBean> hot_countrys) {
            this.hot_countrys = hot_countrys;
        }

        public List<HotCityBean> getHot_citys() {
            return hot_citys;
        }

        public void setHot_citys(List<HotCityBean> hot_citys) {
            this.hot_citys = hot_citys;
        }


    }
}
