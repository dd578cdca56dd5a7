/*
 * Response model for the listen area's main page: banner ads, a menu list, a paged audio list and
 * extras that hold a navigation bar text. The readers go from getResult() into these parts, for
 * example getExtras().getNavigation_bar().getText().
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.audioPlayer.FmPagination;
import com.bratetra.basecomponet.audioPlayer.MenuItem;
import com.bratetra.basecomponet.common.view.widget.bannerview.BannerBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListenAreaMainResponse extends BaseResponseBean {
    /**
     * Starts as a new Result, so getResult() is not null on a freshly built response.
     */
    private Result result = new Result();

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }


    public class Result implements Serializable {
        /**
         * Both lists start empty, so the banner and menu can be iterated without null checks
         * unless a setter replaces them with null.
         */
        private List<BannerBean> ad_info = new ArrayList<>();
        private List<MenuItem> menu_list = new ArrayList<>();

        /**
         * audio_list and extras have no initializer and stay null until set, so a chain such as
         * getExtras().getNavigation_bar() needs a check at each link.
         */
        ResultList audio_list;
        Extra extras;

        public List<BannerBean> getAd_info() {
            return ad_info;
        }

        public void setAd_info(List<BannerBean> ad_info) {
            this.ad_info = ad_info;
        }

        public List<MenuItem> getMenu_list() {
            return menu_list;
        }

        public void setMenu_list(List<MenuItem> menu_list) {
            this.menu_list = menu_list;
        }

        public ResultList getAudio_list() {
            return audio_list;
        }

        public void setAudio_list(ResultList audio_list) {
            this.audio_list = audio_list;
        }

        public Extra getExtras() {
            return extras;
        }

        public void setExtras(Extra extras) {
            this.extras = extras;
        }
    }

    /**
     * ResultList, Extra and Info are non-static inner classes, so each instance holds a reference
     * to an enclosing ListenAreaMainResponse.
     */
    public class ResultList implements Serializable {
        private List<FmAudioItemBean> items = new ArrayList<>();
        private FmPagination pagination;

        public List<FmAudioItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmAudioItemBean> items) {
            this.items = items;
        }

        public FmPagination getPagination() {
            return pagination;
        }

        public void setPagination(FmPagination pagination) {
            this.pagination = pagination;
        }
    }

    public class Extra implements Serializable {
        Info navigation_bar;

        public Info getNavigation_bar() {
            return navigation_bar;
        }

        public void setNavigation_bar(Info navigation_bar) {
            this.navigation_bar = navigation_bar;
        }
    }

    public class Info implements Serializable {
        String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

}
