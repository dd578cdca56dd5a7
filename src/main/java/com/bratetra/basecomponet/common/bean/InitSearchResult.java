/*
 * Response model for the initial search screen, holding hot keyword tags, a list of keyword
 * strings and a search_tag string under result. The accessor names do not match the field names,
 * so code using the getters sees different names than anything that maps fields directly.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class InitSearchResult extends BaseResponseBean {
    /**
     * Has no initializer, so getResult() returns null until setResult is called.
     */
    Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public class Result implements Serializable {


        /**
         * The field is named index, but it is read and written only through getHot_keyword_tags
         * and setHot_keyword_tags.
         */
        private List<NewSearchDataBean.Result.HotKeywordTagsBean>  index;
        /**
         * Exposed as getItems and setItems, not under the field name keyword.
         */
        List<String> keyword;

        public List<NewSearchDataBean.Result.HotKeywordTagsBean> getHot_keyword_tags() {
            return index;
        }

        public void setHot_keyword_tags(List<NewSearchDataBean.Result.HotKeywordTagsBean> hot_keyword_tags) {
            this.index = hot_keyword_tags;
        }

        public List<String>  getItems() {
            return keyword;
        }

        public void setItems(List<String>  items) {
            this.keyword = items;
        }

        public String getSearch_tag() {
            return search_tag;
        }

        public void setSearch_tag(String search_tag) {
            this.search_tag = search_tag;
        }

        String search_tag;
    }
}
