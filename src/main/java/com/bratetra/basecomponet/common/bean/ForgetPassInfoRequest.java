/*
 * Request carrying telephone, password, repeat_password, captcha, verification and sendType, all
 * public strings set together by one constructor; nothing here checks that password equals
 * repeat_password.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 找回密码
 */
public class ForgetPassInfoRequest extends BaseRequestBean {

    public String telephone;
    public String password;
    public String repeat_password;
    public String captcha;
    public String verification;
    public String sendType;

    public ForgetPassInfoRequest(String telephone, String password, String repeat_password, String captcha, String verification, String sendType) {
        this.telephone = telephone;
        this.password = password;
        this.repeat_password = repeat_password;
        this.captcha = captcha;
        this.verification = verification;
        this.sendType = sendType;
    }
}
