/*
 * Request for changing a password, holding a public Serializable Param with phone number,
 * verification code, new password and a send type.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 修改密码
 */

public class ChangePWRequestBean extends BaseRequestBean {

    public Param param;

    public ChangePWRequestBean(Param param) {
        this.param = param;

    }

    @Override
    public String toParams() {

        // Returns null instead of a parameter string; the data lives only in the public param
        // field.
        return null;
    }


    public static class Param implements Serializable {

        public String telephone;

        public String verification;

        public String password;
        /**
         * Defaults to 1 for the three-argument constructor; the four-argument one, or a direct
         * write to this public field, sets another value.
         */
        public int sendType=1;

        public Param(String telephone, String verification, String password) {
            this.telephone = telephone;
            this.verification = verification;
            this.password = password;
        }

        public Param(String telephone, String verification, String password,int sendType) {
            this.telephone = telephone;
            this.verification = verification;
            this.password = password;
            this.sendType=sendType;
        }
    }

}
