/*
 * Search page tag response. result carries three independent lists, course_tags,
 * course_keyword_tags and hot_keyword_tags, each with its own nested element type. The first two
 * element types have the same id and name fields but are distinct classes, so a list of one cannot
 * be passed where the other is expected. Hot keyword tags add type, type_name and clicks.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索页标签
 */
public class NewSearchDataBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        /**
         * None of the three lists is initialised here, so any of them can be null if it is never
         * filled.
         */
        private List<CourseTagsBean> course_tags;
        private List<CourseKeywordTagsBean> course_keyword_tags;
        private List<HotKeywordTagsBean> hot_keyword_tags;

        public List<CourseTagsBean> getCourse_tags() {
            return course_tags;
        }

        public List<CourseKeywordTagsBean> getCourse_keyword_tags() {
            return course_keyword_tags;
        }

        public List<HotKeywordTagsBean> getHot_keyword_tags() {
            return hot_keyword_tags;
        }

        /**
         * A separate class from CourseKeywordTagsBean despite having identical fields, so the two
         * kinds of tag stay distinct types.
         */
        public static class CourseTagsBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

        }

        /**
         * Same shape as CourseTagsBean, but a different type. Converting between the two needs an
         * explicit copy.
         */
        public static class CourseKeywordTagsBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

        }

        /**
         * Richer tag: type and type_name describe its kind, and clicks is a count stored as text.
         */
        public static class HotKeywordTagsBean implements Serializable {

            private String id;
            private String name;
            private String type;
            private String type_name;
            /**
             * Must be parsed before numeric sorting. Compared as strings, "9" sorts after "10".
             */
            private String clicks;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getType_name() {
                return type_name;
            }

            public String getClicks() {
                return clicks;
            }

        }

    }

}
