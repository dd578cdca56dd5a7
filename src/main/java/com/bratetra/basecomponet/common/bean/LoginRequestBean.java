/*
 * Request wrapping a nested Params of account and password in a public params field; both levels
 * take their values through constructors.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 账号密码登录
 */
public class LoginRequestBean extends BaseRequestBean {

    public Params params;

    public LoginRequestBean(Params params) {
        this.params = params;
    }

    public static class Params implements Serializable {

        public String account;
        public String password;

        public Params(String account, String password) {
            this.account = account;
            this.password = password;
        }
    }

}
