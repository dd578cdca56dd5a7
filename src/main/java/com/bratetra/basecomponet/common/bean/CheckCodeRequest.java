/*
 * Request wrapping a Param with a verification code, a telephone number and an integer sendType,
 * all as public fields set through constructors.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 校验短信验证码
 */
public class CheckCodeRequest extends BaseRequestBean {

    public Param param;

    public CheckCodeRequest(Param param) {
        this.param = param;
    }

    public static class Param implements Serializable {

        public String verification;
        public String telephone;
        public int sendType;

        public Param(String verification, String telephone, int sendType) {
            this.verification = verification;
            this.telephone = telephone;
            this.sendType = sendType;
        }
    }

}
