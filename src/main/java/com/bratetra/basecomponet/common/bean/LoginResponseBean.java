/*
 * result is public, so it can be read or assigned without getResult.
 */
package com.bratetra.basecomponet.common.bean;

/**
 * 登录返回，result 为账户信息
 */
public class LoginResponseBean extends BaseResponseBean {

    public AccountInfoBean result;

    public AccountInfoBean getResult() {
        return result;
    }

}
