/*
 * Holds a response, built on BaseResponseBean, whose payload is nested two levels deep. Area
 * carries one Result, and Result carries one Data record of string fields: name, picture, video
 * and audio URLs, city id, intro, icon, audio time, topic URL and two language values. Result and
 * Data are non-static inner classes, so each instance is tied to an enclosing instance, and code
 * that creates one directly needs the outer object, as in area.new Result(). The toString methods
 * chain down through the nesting to print every level.
 */
package com.calberel.smy_homepage.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;

public class Area extends BaseResponseBean {
    /**
     * Stays null until setResult is called; toString then prints result=null instead of failing,
     * because string concatenation turns a null reference into the text "null".
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Area{" +
                "result=" + result +
                '}';
    }

    public class Result implements Serializable{
        /**
         * Null until set; Result.toString prints data=null in that case, and getData returns null
         * to the caller.
         */
        private Data data;

        @Override
        public String toString() {
            return "Result{" +
                    "data=" + data +
                    '}';
        }

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        /**
         * Every field is a String, including city_id and audio_time, so nothing is parsed or
         * range-checked here; callers convert values themselves if they need numbers or durations.
         */
        public class Data implements Serializable{
            private String name;
            private String pic_url;
            private String vod_url;
            private String city_id;
            private String audio_url;
            private String audio_desc;
            private String intro;
            private String icon;
            private String audio_time;
            private String topic_url;

            @Override
            public String toString() {
                // Prints all twelve fields, including language and language2, which are declared
                // below this method. A new field appears in the output only if it is added here by
                // hand, and unset fields show as 'null' inside the quotes.
                return "Data{" +
                        "name='" + name + '\'' +
                        ", pic_url='" + pic_url + '\'' +
                        ", vod_url='" + vod_url + '\'' +
                        ", city_id='" + city_id + '\'' +
                        ", audio_url='" + audio_url + '\'' +
                        ", audio_desc='" + audio_desc + '\'' +
                        ", intro='" + intro + '\'' +
                        ", icon='" + icon + '\'' +
                        ", audio_time='" + audio_time + '\'' +
                        ", topic_url='" + topic_url + '\'' +
                        ", language='" + language + '\'' +
                        ", language2='" + language2 + '\'' +
                        '}';
            }

            /**
             * Declared after toString but still part of Data. Source position has no effect on
             * output order, which the toString above fixes by hand.
             */
            private  String language;
            private  String language2;

            public String getLanguage2() {
                return language2;
            }

            public void setLanguage2(String language2) {
                this.language2 = language2;
            }

            public String getTopic_url() {
                return topic_url;
            }

            public void setTopic_url(String topic_url) {
                this.topic_url = topic_url;
            }

            public String getLanguage() {
                return language;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public String getVod_url() {
                return vod_url;
            }

            public void setVod_url(String vod_url) {
                this.vod_url = vod_url;
            }

            public String getAudio_time() {
                return audio_time;
            }

            public void setAudio_time(String audio_time) {
                this.audio_time = audio_time;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return this.name;
            }

            public void setPic_url(String pic_url) {
                this.pic_url = pic_url;
            }

            public String getPic_url() {
                return this.pic_url;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getCity_id() {
                return this.city_id;
            }

            public void setAudio_url(String audio_url) {
                this.audio_url = audio_url;
            }

            public String getAudio_url() {
                return this.audio_url;
            }

            public void setAudio_desc(String audio_desc) {
                this.audio_desc = audio_desc;
            }

            public String getAudio_desc() {
                return this.audio_desc;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getIntro() {
                return this.intro;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getIcon() {
                return this.icon;
            }

        }

    }
}
