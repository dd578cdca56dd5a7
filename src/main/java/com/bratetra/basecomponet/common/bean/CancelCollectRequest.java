/*
 * Request carrying the inherited access_token plus a Param of the favorite id and its type, all in
 * public fields.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 取消收藏
 */
public class CancelCollectRequest extends BaseRequestBean {

    public Param param;

    public CancelCollectRequest(String access_token, Param param) {
        // access_token is declared in BaseRequestBean and assigned directly here.
        this.access_token = access_token;
        this.param = param;
    }

    public static class Param implements Serializable {

        public int fav_id;
        public int type;

        public Param(int fav_id, int type) {
            this.fav_id = fav_id;
            this.type = type;
        }
    }

}
