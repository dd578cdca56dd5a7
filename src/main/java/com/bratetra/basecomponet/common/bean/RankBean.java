/*
 * Leaderboard group with an int type, a name, an image URL and its list of TitleBean entries, each
 * of which carries id, title and name.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 排行榜
 */
public class RankBean implements Serializable {

    /**
     * Int code. No meaning for its values is defined here.
     */
    private int type;
    private String name;
    private String img_url;
    /**
     * Not initialised, so it is null until filled.
     */
    private List<TitleBean> items;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public List<TitleBean> getItems() {
        return items;
    }

    public static class TitleBean implements Serializable {

        private String id;
        private String title;
        private String name;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

    }

}
