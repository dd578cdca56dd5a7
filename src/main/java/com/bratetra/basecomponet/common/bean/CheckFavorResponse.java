/*
 * Response whose result nests one read-only is_fav flag. Its getter is named is_fav(), not
 * isFav().
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 是否已收藏
 */
public class CheckFavorResponse extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {

        private boolean is_fav;

        public boolean is_fav() {
            return is_fav;
        }
    }

}
