/*
 * Third-party login request carrying a Param with account, img, nick and type. The constructor
 * fills only those four fields. telephone, captcha, secret and send_type are public and stay null
 * unless they are assigned directly afterwards.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 第三方登录
 */
public class OtherRequestBean extends BaseRequestBean {

    public Param param;

    public OtherRequestBean(Param param) {
        this.param = param;
    }

    public static class Param implements Serializable {

        public String account;
        public String img;
        public String nick;
        public int type;
        public String telephone;
        public String captcha;
        public String secret;
        public String send_type;

        public Param(String account, String img, String nick, int type) {
            this.account = account;
            this.img = img;
            this.nick = nick;
            this.type = type;
        }
    }

}
