/*
 * Response model for image lists, nesting Result, then ImageResult, then ItemsResult, which holds
 * PicBean items and an FmPagination. Result has three slots, imgs, comment_img and
 * zhanlan_comment_imgs, which all share the same ImageResult shape. A reader walks getResult(),
 * then one slot, then getResult().getItems(), and any slot left unset is null along the way.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.audioPlayer.FmPagination;
import com.bratetra.basecomponet.showBigPhoto.PicBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageListResponse extends BaseResponseBean implements Serializable {
    /**
     * A new response starts with an empty Result instead of null, so getResult() is non-null until
     * setResult(null) is called.
     */
    private Result result = new Result();
    public Result getResult() {
        return result;
    }
    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Static, so a Result can be created without an enclosing ImageListResponse.
     */
    public static class Result implements Serializable {
        private ImageResult imgs;
        private ImageResult comment_img;
        private ImageResult zhanlan_comment_imgs;
        public ImageResult getImgs() {
            return imgs;
        }
        public void setImgs(ImageResult imgs) {
            this.imgs = imgs;
        }

        public ImageResult getComment_img() {
            return comment_img;
        }

        public void setComment_img(ImageResult comment_img) {
            this.comment_img = comment_img;
        }
        public ImageResult getZhanlan_comment_imgs() {
            return zhanlan_comment_imgs;
        }

        public void setZhanlan_comment_imgs(ImageResult zhanlan_comment_imgs) {
            this.zhanlan_comment_imgs = zhanlan_comment_imgs;
        }
    }
    /**
     * This is a non-static inner class, so every instance keeps a reference to its enclosing
     * ImageListResponse, and serializing it also serializes that outer object.
     */
    public class ImageResult implements Serializable {
        private ItemsResult result;
        public ItemsResult getResult() {
            return result;
        }
        public void setResult(ItemsResult result) {
            this.result = result;
        }
    }

    public class ItemsResult implements Serializable {
        /**
         * Public and set to an empty list, so getItems() returns an empty list, not null, until it
         * is replaced.
         */
        public List<PicBean> items = new ArrayList<>();
        private FmPagination pagination;
        public List<PicBean> getItems() {
            return items;
        }
        public void setItems(List<PicBean> items) {
            this.items = items;
        }
        public FmPagination getPagination() {
            return pagination;
        }
        public void setPagination(FmPagination pagination) {
            this.pagination = pagination;
        }

    }
}
