/*
 * Search reply: Result groups the type list, result items, products and destinations. Items is a
 * separate wrapper, so each element of Result's items holds its own nested list of
 * SearchResultItem.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class SearchResultResponseNew extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private List<SearchTypeBean> type_list;
        private List<Items> items;
        /**
         * product is declared as an ArrayList rather than a List, so getProduct returns the
         * concrete type.
         */
        private ArrayList<SalesPackage> product;
        private List<SearchDestinationBean> destination;

        public List<SearchTypeBean> getType_list() {
            return type_list;
        }

        public List<Items> getItems() {
            return items;
        }

        public ArrayList<SalesPackage> getProduct() {
            return product;
        }

        public List<SearchDestinationBean> getDestination() {
            return destination;
        }

    }

    /**
     * Items is nested in the outer class rather than in Result, and in this class only Result
     * refers to it.
     */
    public static class Items implements Serializable {

        private List<SearchResultItem> items;

        public List<SearchResultItem> getItems() {
            return items;
        }

    }

}
