/*
 * Response bean that adds a public Result holding three public lists of city, scenic and country
 * tags; both toString methods print the lists as they stand, with null shown as null.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 标签tag 数据
 */
public class SearchTagsResponse extends BaseResponseBean {

    public Result result;

    @Override
    public String toString() {
        return "SearchTagsResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * This class is Serializable, so every element type in its lists must also be Serializable for
     * Java serialization to succeed.
     */
    public static class Result implements Serializable{
        public List<CityTags> city_tags;
        public List<ScenicTags> scenic_tags;
        public List<CountryTags> country_tags;

        @Override
        public String toString() {
            return "Result{" +
                    "city_tags=" + city_tags +
                    ", scenic_tags=" + scenic_tags +
                    ", country_tags=" + country_tags +
                    '}';
        }
    }
}
