// Stand-in for the Aliyun one-tap phone login SDK (com.mobile.auth.gatewayauth), written from this app's
// callers. Carrier authentication cannot run here, so the environment reports unavailable and every token
// request fails with code 600008 (no cellular network); the app then falls back to its own phone/code login.
package com.mobile.auth.gatewayauth.model;

/** The JSON a token listener receives: code ("600000" = success), msg and token. */
public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
