/*
 * Models the topic response as nested static types. The response holds a Result, Result holds two
 * lists of the same Items type plus header strings, and each Items holds its own list of
 * Reply_list entries. Result, Items and Reply_list are Serializable, so a topic with its replies
 * can be written as one object graph; the playing flag is left out of that. Counts arrive as ints
 * and times as strings, and neither is converted here.
 */
package com.calberel.smy_basemodule.dto;

import com.bratetra.basecomponet.common.bean.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 话题列表/话题详情接口返回：话题（items）、热门话题（hot_list），每个话题带语音回复列表
 */
public class Topic extends BaseResponseBean {
    /**
     * Null until set, so reading items or hot_list needs a null check on this first.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {
        /**
         * Shares the Items type with hot_list, so code that handles one list also handles the
         * other.
         */
        private List<Items> items;
        private List<Items> hot_list;
        private String hot_list_name;
        /**
         * Held as a String with no date parsing here; any formatting happens where it is read.
         */
        private String last_update_time;
        private String header_cover_img;

        public List<Items> getItems() {
            return items;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }

        public List<Items> getHot_list() {
            return hot_list;
        }

        public void setHot_list(List<Items> hot_list) {
            this.hot_list = hot_list;
        }

        public String getHot_list_name() {
            return hot_list_name;
        }

        public void setHot_list_name(String hot_list_name) {
            this.hot_list_name = hot_list_name;
        }

        public String getLast_update_time() {
            return last_update_time;
        }

        public void setLast_update_time(String last_update_time) {
            this.last_update_time = last_update_time;
        }

        public String getHeader_cover_img() {
            return header_cover_img;
        }

        public void setHeader_cover_img(String header_cover_img) {
            this.header_cover_img = header_cover_img;
        }

        /**
         * 一个话题
         */
        public static class Items implements Serializable {
            private String id;
            private String content;
            private String headerimg;
            /**
             * Primitive ints default to 0, so a count that was never set reads as 0, not null.
             */
            private int listen_num;
            private int reply_num;
            /**
             * Raw string; this class does not parse it.
             */
            private String cdate;
            /**
             * Each topic owns its reply list, which keeps replies tied to one topic; null until
             * set.
             */
            private List<Reply_list> reply_list;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getHeaderimg() {
                return headerimg;
            }

            public void setHeaderimg(String headerimg) {
                this.headerimg = headerimg;
            }

            public int getListen_num() {
                return listen_num;
            }

            public void setListen_num(int listen_num) {
                this.listen_num = listen_num;
            }

            public int getReply_num() {
                return reply_num;
            }

            public void setReply_num(int reply_num) {
                this.reply_num = reply_num;
            }

            public String getCdate() {
                return cdate;
            }

            public void setCdate(String cdate) {
                this.cdate = cdate;
            }

            public List<Reply_list> getReply_list() {
                return reply_list;
            }

            public void setReply_list(List<Reply_list> reply_list) {
                this.reply_list = reply_list;
            }

            /**
             * 一条语音回复；playing 为播放状态，只在界面上使用
             */
            public static class Reply_list implements Serializable {
                private String id;
                private String headerimg;
                private String audio_url;
                /**
                 * Plain int length of the recording; reads 0 if never set.
                 */
                private int audio_time;
                private int upvote_cnt;
                /**
                 * An int rather than a boolean, so callers compare it as a number; 0 if never set.
                 */
                private int is_like;
                /**
                 * Transient, so Java serialization skips it and a deserialized reply always starts
                 * with playing false. It holds view state, not saved data.
                 */
                private transient boolean playing;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getHeaderimg() {
                    return headerimg;
                }

                public void setHeaderimg(String headerimg) {
                    this.headerimg = headerimg;
                }

                public String getAudio_url() {
                    return audio_url;
                }

                public void setAudio_url(String audio_url) {
                    this.audio_url = audio_url;
                }

                public int getAudio_time() {
                    return audio_time;
                }

                public void setAudio_time(int audio_time) {
                    this.audio_time = audio_time;
                }

                public int getUpvote_cnt() {
                    return upvote_cnt;
                }

                public void setUpvote_cnt(int upvote_cnt) {
                    this.upvote_cnt = upvote_cnt;
                }

                public int getIs_like() {
                    return is_like;
                }

                public void setIs_like(int is_like) {
                    this.is_like = is_like;
                }

                public boolean isPlaying() {
                    return playing;
                }

                /**
                 * Changes only this in-memory object; the flag is not part of any serialized form.
                 */
                public void setPlaying(boolean playing) {
                    this.playing = playing;
                }
            }
        }
    }
}
