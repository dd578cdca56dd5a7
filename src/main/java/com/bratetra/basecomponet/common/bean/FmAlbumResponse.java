/*
 * Response holding a paged album list, in which result wraps the pagination, a menu list and the
 * album items. result has no initializer, so getResult returns null until setResult is called,
 * while the nested lists start empty.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.audioPlayer.MenuItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FmAlbumResponse extends BaseResponse{

    private FmAlbumResponseResult result;

    public FmAlbumResponseResult getResult() {
        return result;
    }

    public void setResult(FmAlbumResponseResult result) {
        this.result = result;
    }

    /**
     * Static nested Serializable class; serializing it also requires its pagination, menu items
     * and album items to be serializable at runtime.
     */
    public static class FmAlbumResponseResult implements Serializable {
        private FmPagination pagination;
        private List<MenuItem> menu_list = new ArrayList<>();
        private List<FmAlbumItemBean> items = new ArrayList<>();

        public FmPagination getPagination() {
            return pagination;
        }

        public void setPagination(FmPagination pagination) {
            this.pagination = pagination;
        }

        public List<FmAlbumItemBean> getItems() {
            return items;
        }

        public void setItems(List<FmAlbumItemBean> items) {
            this.items = items;
        }

        public List<MenuItem> getMenu_list() {
            return menu_list;
        }

        public void setMenu_list(List<MenuItem> menu_list) {
            this.menu_list = menu_list;
        }
    }

}
