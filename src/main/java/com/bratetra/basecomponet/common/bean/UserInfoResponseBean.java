/*
 * Response wrapper carrying account info as its result, readable directly through the public field
 * or through the accessors.
 */
package com.bratetra.basecomponet.common.bean;

public class UserInfoResponseBean extends BaseResponseBean{

    public AccountInfoBean result;

    public AccountInfoBean getResult() {
        return result;
    }

    public void setResult(AccountInfoBean result) {
        this.result = result;
    }
}
