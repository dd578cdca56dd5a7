/*
 * Request body for changing nickname and gender. The inherited access_token is set in the
 * constructor, and the nested Param carries the new values.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 修改昵称/性别
 */
public class ModifyNickSexRequestBean extends BaseRequestBean {

    public Param param;

    public ModifyNickSexRequestBean(String access_token, Param param) {
        this.access_token = access_token;
        this.param = param;
    }

    public static class Param implements Serializable {

        public String nickName;
        /**
         * Gender is an int code, and this class defines no meaning for its values.
         */
        public int gender;

        public Param(String nickName, int gender) {
            this.nickName = nickName;
            this.gender = gender;
        }
    }

}
